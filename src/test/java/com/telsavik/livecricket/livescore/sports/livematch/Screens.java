/*
 * Shared helpers for the Robolectric tests. start builds a screen through its full lifecycle with
 * string extras, and startGiven supplies every extra the three given screens read. idle drains the
 * main looper, and the remaining helpers read back dialogs and started intents. Tests call idle
 * after an action whenever the screen's reaction is posted rather than immediate.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Starts the screens as the app does, and reads what they did. */
final class Screens {

    static final String SCORE_LINK = "https://example.com/score";

    /** The three given screens, each with an interstitial, a banner, a back and a rate image. */
    static final List<Class<? extends Activity>> GIVEN = Arrays.asList(
            Live_Cricket_Match.class, Live_Match_Channel.class, Live_Cricket_Score.class);

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key, value pairs; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException, so three strings fail on the second pair.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs create, start, postCreate, resume and visible, so listeners set in onCreate
        // are ready when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A given screen, with the extras that each of them reads. */
    static Activity startGiven(Class<? extends Activity> screen) {
        return start(screen, "FLAG", "1", "channel_name", "Live Match Channel - 1", "link", SCORE_LINK);
    }

    /** Runs what the main thread has been handed, such as the ad stand-in's reports. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static ProgressDialog latestDialog() {
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
