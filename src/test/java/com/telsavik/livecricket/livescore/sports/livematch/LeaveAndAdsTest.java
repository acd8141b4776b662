/*
 * Covers how the three given screens handle ads and leaving. Back, by key or by image, must show a
 * "Loading..." ProgressDialog and finish only once the posted ad report runs. The banner must hide
 * on its failed load and show again on a loaded report. A loaded interstitial must dismiss the
 * dialog and, when closed, reopen the tapped channel. The tests call the ad listeners directly
 * through getAdListener, because the ad classes used here only ever report failures and closes.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import static com.telsavik.livecricket.livescore.sports.livematch.Screens.GIVEN;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.idle;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.latestDialog;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.nextStarted;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.pressBack;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.startGiven;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveAndAdsTest {

    @Test
    public void backKeyAndBackImageShowLoadingThenCloseTheScreenAfterTheFailedLoad() {
        for (Class<? extends Activity> screen : GIVEN) {
            for (boolean image : new boolean[] {false, true}) {
                Activity activity = startGiven(screen);
                if (image) {
                    activity.findViewById(R.id.img_back).performClick();
                } else {
                    pressBack(activity);
                }
                ProgressDialog dialog = latestDialog();
                assertTrue(screen + " " + image, dialog.isShowing());
                assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
                // The activity must still be open before idle, which shows that the close waits on
                // the queued ad report and not on the tap itself.
                assertFalse(activity.isFinishing());

                idle();
                assertFalse(dialog.isShowing());
                assertTrue(screen + " " + image, activity.isFinishing());
            }
        }
    }

    @Test
    public void bannerHidesOnItsFailedLoadAndShowsWhenLoaded() {
        for (Class<? extends Activity> screen : GIVEN) {
            AdView banner = startGiven(screen).findViewById(R.id.AD_View);
            idle();
            assertEquals(screen.getName(), View.GONE, banner.getVisibility());
            // Calls the listener the screen installed, as a successful load would, so the visible
            // path is tested without an ad network.
            banner.getAdListener().onAdLoaded();
            assertEquals(screen.getName(), View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void loadedInterstitialIsShownAndItsCloseOpensTheSameScreen() {
        Activity activity = startGiven(Live_Cricket_Match.class);
        activity.findViewById(R.id.relative_channel_2).performClick();
        ProgressDialog dialog = latestDialog();

        // Reporting a load while the dialog is up must dismiss it; this runs before idle, so the
        // queued failure has not fired yet.
        MainActivity.interstitialAd.getAdListener().onAdLoaded();
        assertFalse(dialog.isShowing());

        // The stand-in's failed load, queued at the tap, opens the channel first; the shown ad's
        // close opens it again.
        idle();
        nextStarted(activity);
        // Two starts are expected in order; if only one channel intent were recorded, afterClose
        // would be null and getComponent would throw.
        Intent afterClose = nextStarted(activity);
        assertEquals(Live_Match_Channel.class.getName(), afterClose.getComponent().getClassName());
        assertEquals("2", afterClose.getStringExtra("FLAG"));
        assertEquals("Live Match Channel - 2", afterClose.getStringExtra("channel_name"));
    }
}
