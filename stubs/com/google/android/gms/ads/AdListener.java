package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener. Each callback does nothing unless overridden.
 */
public class AdListener {

    /** The ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** An ad loaded. */
    public void onAdLoaded() {
    }
}
