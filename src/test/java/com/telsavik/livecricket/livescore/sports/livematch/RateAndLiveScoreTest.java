/*
 * Checks the rate image on each given screen and the WebView behaviour of Live_Cricket_Score. Rate
 * must start an ACTION_VIEW market intent for this app's package, and must toast when no activity
 * can handle that intent. The score screen must load its "link" extra with JavaScript on and show
 * a "Loading..." dialog at each page start, hiding it when the page finishes. On back it must step
 * through the WebView history instead of closing.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import static com.telsavik.livecricket.livescore.sports.livematch.Screens.GIVEN;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.SCORE_LINK;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.idle;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.latestDialog;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.nextStarted;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.pressBack;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.start;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.startGiven;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateAndLiveScoreTest {

    @Test
    public void rateOpensThisAppsMarketPageOrToastsWithoutAMarketApp() {
        for (Class<? extends Activity> screen : GIVEN) {
            Activity activity = startGiven(screen);
            // With activity checks off, Robolectric records the intent even though nothing
            // resolves it, so nextStarted can read it.
            shadowOf(activity.getApplication()).checkActivities(false);
            activity.findViewById(R.id.img_rate).performClick();
            Intent market = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.telsavik.livecricket.livescore.sports.livematch",
                    market.getDataString());

            ShadowToast.reset();
            // With checks on, startActivity throws ActivityNotFoundException for the market
            // intent, and the screen is expected to catch it and show the toast.
            shadowOf(activity.getApplication()).checkActivities(true);
            activity.findViewById(R.id.img_rate).performClick();
            // The expected text begins with a space, and the comparison is exact, space included.
            assertEquals(screen.getName(), " Unable to find market app", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void liveScoreLoadsTheLinkShowsLoadingPerPageAndBackWalksTheWebViewHistory() {
        Live_Cricket_Score activity = start(Live_Cricket_Score.class, "link", SCORE_LINK);
        WebView web = activity.findViewById(R.id.web_Viewer);
        assertEquals(SCORE_LINK, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, SCORE_LINK, null);
        ProgressDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        client.onPageFinished(web, SCORE_LINK);
        assertFalse(dialog.isShowing());

        // a redirect starts a second page before the first finishes
        client.onPageStarted(web, SCORE_LINK, null);
        // Keeps the dialog from the first start; both it and the newest dialog must be hidden once
        // the second page finishes, so no dialog from an unfinished start may stay on screen.
        ProgressDialog first = latestDialog();
        client.onPageStarted(web, SCORE_LINK + "/moved", null);
        client.onPageFinished(web, SCORE_LINK + "/moved");
        assertFalse(first.isShowing());
        assertFalse(latestDialog().isShowing());

        // a link followed inside the WebView
        shadowOf(web).pushEntryToHistory(SCORE_LINK);
        shadowOf(web).pushEntryToHistory(SCORE_LINK + "/next");
        pressBack(activity);
        idle();
        // With two history entries, back must call goBack exactly once, leaving the first URL
        // current and the activity open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(SCORE_LINK, web.getUrl());
        assertFalse(activity.isFinishing());
    }
}
