package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial under its shrunk name. There is no ad network here, so
 * every load is reported to the listener as failed, later on the main thread, as the SDK does.
 * Showing reports the ad closed the same way. The listener is kept, so a test can drive the loaded
 * path by calling its d().
 */
public class g {

    /** The code that the SDK reports for a load that no network answered. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public final Loader a = new Loader();
    public a_2 listener;

    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads and shows the interstitial. */
    public class Loader {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public void a(c_2 request) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a(ERROR_CODE_NETWORK_ERROR);
                    }
                }
            });
        }

        public void b() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
        }
    }
}
