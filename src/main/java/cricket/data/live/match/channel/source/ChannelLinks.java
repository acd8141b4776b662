/*
 * Keeps three public, non-final lists that any class can read or change; ChannelAndShowTest
 * compares the "Link" extra of row k on channel n with element k-1 of list n-1.
 */
package cricket.data.live.match.channel.source;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The stream links of each channel, four each, in the order of the channel screen's link rows.
 */
public class ChannelLinks {

    /**
     * Wrapping Arrays.asList in an ArrayList makes the list growable, unlike the fixed-size view
     * that asList returns.
     */
    public static ArrayList<String> channelOneLinks = new ArrayList<>(Arrays.asList(
            "https://example.com/live/1/1.m3u8",
            "https://example.com/live/1/2.m3u8",
            "https://example.com/live/1/3.m3u8",
            "https://example.com/live/1/4.m3u8"));

    public static ArrayList<String> channelTwoLinks = new ArrayList<>(Arrays.asList(
            "https://example.com/live/2/1.m3u8",
            "https://example.com/live/2/2.m3u8",
            "https://example.com/live/2/3.m3u8",
            "https://example.com/live/2/4.m3u8"));

    public static ArrayList<String> channelThreeLinks = new ArrayList<>(Arrays.asList(
            "https://example.com/live/3/1.m3u8",
            "https://example.com/live/3/2.m3u8",
            "https://example.com/live/3/3.m3u8",
            "https://example.com/live/3/4.m3u8"));
}
