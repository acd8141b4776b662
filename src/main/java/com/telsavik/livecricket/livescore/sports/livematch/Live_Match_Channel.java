/*
 * Lists up to four stream links for one channel chosen by the caller, and opens the tapped one in
 * the Show screen after an interstitial. onCreate reads the FLAG and channel_name extras and
 * copies the ChannelLinks list matching FLAG "1", "2" or "3" into links. It also titles the screen
 * with the name and wires the banner, rate and back buttons. Each of the four link rows runs the
 * same sequence as the previous screen: non-cancelable dialog, then interstitial load. Show opens
 * with links.get(index) when the load fails, or after the loaded ad is closed. Back runs the same
 * ad flow and then finishes the activity.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import cricket.data.live.match.channel.source.ChannelLinks;

import java.util.ArrayList;

public class Live_Match_Channel extends AppCompatActivity {

    /**
     * Set from the channel_name extra and used only as the title text; null if the caller omits
     * the extra.
     */
    public String channelName = "";
    /**
     * Selects which ChannelLinks list is copied. Any value other than "1", "2" or "3" leaves links
     * empty.
     */
    public String flag = "";
    public ImageView rateButton, backButton;
    public TextView titleView;
    /**
     * Row N opens links.get(N - 1) in Show, titled "Live Match Channel Link - N".
     */
    public RelativeLayout link1Layout, link2Layout, link3Layout, link4Layout;
    public Animation rateAnimation;
    public AdView adView;
    /**
     * Filled once in onCreate. The row handlers index into it directly, so it must hold at least
     * as many entries as the highest row tapped.
     */
    public ArrayList<String> links;


    /**
     * Does not call super, so the screen closes only through finish() in the callbacks below. That
     * returns to Live_Cricket_Match, which did not finish when it opened this screen.
     */
    @Override
    public void onBackPressed() {

        final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // The dialog blocks further taps until an ad callback dismisses it.
        progressDialog.show();

        // request a fresh interstitial; the listener shows it once it has loaded
        MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        MainActivity.interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // Closes even without an ad, so a failed load does not trap the user on this
                // screen.
                Live_Match_Channel.this.finish();
            }

            @Override
            public void onAdLoaded() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // finish() waits for onAdClosed, after the user dismisses the ad.
                MainActivity.interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                Live_Match_Channel.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_match_channel);

        MobileAds.initialize(this, getResources()
                .getString(R.string.admob_app_id));

        adView = findViewById(R.id.AD_View);

        // Replaces the shared static interstitial, the same field Live_Cricket_Match had set, with
        // one for this screen using the Interstitial_3 unit.
        MainActivity.interstitialAd = new InterstitialAd(this);
        MainActivity.interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_3));

        // addAll below copies the selected list's entries into this new list, so the ChannelLinks
        // lists themselves are not changed by this screen.
        links = new ArrayList<>();
        // Both extras are put by Live_Cricket_Match. flag must not be null, since equals is called
        // on it below.
        flag = getIntent().getStringExtra("FLAG");
        channelName = getIntent().getStringExtra("channel_name");

        rateButton = findViewById(R.id.img_rate);
        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.title);
        link1Layout = findViewById(R.id.relative_link_1);
        link2Layout = findViewById(R.id.relative_link_2);
        link3Layout = findViewById(R.id.relative_link_3);
        link4Layout = findViewById(R.id.relative_link_4);

        titleView.setText(channelName);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Example: tapping channel 2 on the previous screen sends FLAG "2", so this chain copies
        // channelTwoLinks. An unrecognised value skips every branch and links stays at size 0.
        if (flag.equals("1")) {
            links.addAll(ChannelLinks.channelOneLinks);
        } else if (flag.equals("2")) {
            links.addAll(ChannelLinks.channelTwoLinks);
        } else if (flag.equals("3")) {
            links.addAll(ChannelLinks.channelThreeLinks);
        }

        // Logs the count and then each link under one tag at error level. This is diagnostic
        // output only and has no effect on what the screen does.
        Log.e("LLLLLL_SIZE", links.size() + "");

        for (int q = 0; q < links.size(); q++) {
            Log.e("LLLLLL_SIZE", links.get(q));
        }
        // Hides the banner when it fails to load and shows it once loaded. Until then, the
        // layout's own visibility applies.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);

            }
        });

        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        rateButton.startAnimation(rateAnimation);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store listing through the market scheme; the catch below
                // handles devices with no app for it.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Live_Match_Channel.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button takes the same ad-then-finish path as the system back
                // key.
                onBackPressed();
            }
        });


        // Row 1 gates opening Show on the first link behind an interstitial. A fresh dialog and
        // listener are made per tap.
        link1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }


                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // links.get(0) is evaluated only when this callback runs. With an empty
                        // list, such as after an unrecognised FLAG, it throws
                        // IndexOutOfBoundsException.
                        intent.putExtra("Link", links.get(0));
                        intent.putExtra("title", "Live Match Channel Link - 1");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Show opens only in onAdClosed, after the ad is dismissed.
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {

                        // Same extras as the failure path, so Show gets the same link and title
                        // either way.
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", links.get(0));
                        intent.putExtra("title", "Live Match Channel Link - 1");
                        startActivity(intent);

                    }
                });


            }
        });

        // Row 2 mirrors row 1 with index 1.
        link2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // Index 1 is the second entry, so the list needs at least two entries.
                        intent.putExtra("Link", links.get(1));
                        intent.putExtra("title", "Live Match Channel Link - 2");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // Repeats the failure path's intent for the ad-closed case.
                        intent.putExtra("Link", links.get(1));
                        intent.putExtra("title", "Live Match Channel Link - 2");
                        startActivity(intent);

                    }
                });


            }
        });
        // Row 4 is registered before row 3; this has no effect, since each row has its own
        // listener. Index 3 is used here.
        link4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }


                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // Index 3 is the fourth entry. For example, a list of three entries has
                        // valid indexes 0 to 2, so this call throws.
                        intent.putExtra("Link", links.get(3));
                        intent.putExtra("title", "Live Match Channel Link - 4");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // Repeats the failure path's intent once the ad is closed.
                        intent.putExtra("Link", links.get(3));
                        intent.putExtra("title", "Live Match Channel Link - 4");
                        startActivity(intent);

                    }
                });

            }
        });
        // Row 3 mirrors row 1 with index 2.
        link3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        // Index 2 is the third entry, so the list needs at least three entries.
                        intent.putExtra("Link", links.get(2));
                        intent.putExtra("title", "Live Match Channel Link - 3");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {

                        // Repeats the failure path's intent once the ad is closed.
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", links.get(2));
                        intent.putExtra("title", "Live Match Channel Link - 3");
                        startActivity(intent);

                    }
                });

            }
        });

    }
}
