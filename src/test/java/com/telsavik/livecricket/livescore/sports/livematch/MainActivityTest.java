/*
 * Clicks both launcher rows and checks the intents they start: the first must target
 * Live_Cricket_Match, the second Live_Cricket_Score with a "link" extra equal to the
 * live_score_link string. No idle is called, because MainActivity starts both screens directly in
 * its listeners.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import static com.telsavik.livecricket.livescore.sports.livematch.Screens.nextStarted;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void rowsOpenTheChannelListAndTheLiveScoreWithItsLink() {
        MainActivity activity = start(MainActivity.class);

        activity.findViewById(R.id.relative_live_match).performClick();
        assertEquals(Live_Cricket_Match.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.relative_live_score).performClick();
        Intent score = nextStarted(activity);
        assertEquals(Live_Cricket_Score.class.getName(), score.getComponent().getClassName());
        assertEquals(activity.getString(R.string.live_score_link), score.getStringExtra("link"));
        // The https prefix check tests the resource value itself, so an edited string that drops
        // the scheme fails here too.
        assertTrue(score.getStringExtra("link").startsWith("https://"));
    }
}
