/*
 * Checks the two-step path from the channel list to playback. Each channel row of
 * Live_Cricket_Match must start Live_Match_Channel with FLAG n and a matching channel name. Each
 * of that screen's four link rows must start Show with the channel's link and a numbered title.
 * Show must then put the link into its VideoView and start it. Screens.start builds each activity
 * with its extras, idle runs posted main-thread work and nextStarted pops the next recorded
 * intent.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import static com.telsavik.livecricket.livescore.sports.livematch.Screens.idle;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.nextStarted;
import static com.telsavik.livecricket.livescore.sports.livematch.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import cricket.data.live.match.channel.source.ChannelLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAndShowTest {

    @Test
    public void eachChannelRowOpensItsChannelAfterTheFailedLoad() {
        Live_Cricket_Match activity = start(Live_Cricket_Match.class);
        int[] rows = {R.id.relative_channel_1, R.id.relative_channel_2, R.id.relative_channel_3};
        for (int n = 1; n <= 3; n++) {
            activity.findViewById(rows[n - 1]).performClick();
            // Runs the work posted to the main looper, such as the interstitial's load report,
            // before the started intent is read; the test expects the channel to open only after
            // that.
            idle();
            Intent intent = nextStarted(activity);
            assertEquals(Live_Match_Channel.class.getName(), intent.getComponent().getClassName());
            // FLAG is checked as a String extra, so an int put under the same key would make
            // getStringExtra return null and fail.
            assertEquals(String.valueOf(n), intent.getStringExtra("FLAG"));
            assertEquals("Live Match Channel - " + n, intent.getStringExtra("channel_name"));
        }
    }

    @Test
    public void eachLinkRowOpensShowWithItsChannelsLinkAndTitle() {
        List<List<String>> lists = Arrays.asList(
                ChannelLinks.channelOneLinks, ChannelLinks.channelTwoLinks, ChannelLinks.channelThreeLinks);
        int[] rows = {R.id.relative_link_1, R.id.relative_link_2, R.id.relative_link_3, R.id.relative_link_4};
        for (int n = 1; n <= 3; n++) {
            // Builds a fresh screen for each channel with the extras the channel row is expected
            // to send, so each channel's links are checked on their own.
            Live_Match_Channel activity = start(Live_Match_Channel.class,
                    "FLAG", String.valueOf(n), "channel_name", "Live Match Channel - " + n);
            assertEquals("Live Match Channel - " + n, ((TextView) activity.findViewById(R.id.title)).getText().toString());
            for (int k = 1; k <= 4; k++) {
                activity.findViewById(rows[k - 1]).performClick();
                idle();
                Intent intent = nextStarted(activity);
                assertEquals(Show.class.getName(), intent.getComponent().getClassName());
                // Row k of channel n must carry element k-1 of list n-1; for example, channel 2,
                // row 3 must give channelTwoLinks.get(2).
                assertEquals(lists.get(n - 1).get(k - 1), intent.getStringExtra("Link"));
                assertEquals("Live Match Channel Link - " + k, intent.getStringExtra("title"));
            }
        }
    }

    @Test
    public void showPlaysTheLinkUnderItsTitle() {
        String link = ChannelLinks.channelTwoLinks.get(2);
        Show show = start(Show.class, "Link", link, "title", "Live Match Channel Link - 3");
        assertEquals("Live Match Channel Link - 3", ((TextView) show.findViewById(R.id.title)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) show.findViewById(R.id.video_view));
        assertEquals(link, video.getVideoURIString());
        // ShadowVideoView records START once start() is called, so this proves that Show began
        // playback and did not only set the URI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
