/*
 * Only build() exists here; the SDK's Builder also has setters for request options.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, built as {@code new AdRequest.Builder().build()}. It carries
 * nothing: there is no ad network here.
 */
public class AdRequest {

    /** The code that the SDK reports for a load that no network answered. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** The request's builder. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
