package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.g;

/**
 * Stand-in for the ad SDK's banner view. There is no ad network here, so every load is reported to
 * the listener as failed, later on the main thread, as the SDK does. The listener is kept, so a
 * test can drive the loaded path by calling its d().
 */
public class AdView extends View {

    public a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(g.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
