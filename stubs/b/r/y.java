package b.r;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up under its shrunk name. There is no ad network to reach here,
 * so it does nothing.
 */
public class y {

    public static void a(Context context, String appId) {
    }
}
