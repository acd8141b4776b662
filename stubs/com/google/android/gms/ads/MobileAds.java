package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up. There is no ad network to reach here, so it does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
