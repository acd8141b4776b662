/*
 * Shows a screen with three channel rows plus rate and back buttons, and puts an interstitial ad
 * in front of each way of leaving it. onCreate loads the banner and replaces the shared
 * MainActivity.interstitialAd with a new instance bound to this activity. It then wires the click
 * listeners. Every channel tap and every back press follows the same path: show a non-cancelable
 * progress dialog, start an interstitial load, and install a listener. That listener shows the ad
 * once it loads, or carries on at once if loading fails. The onward step runs from
 * onAdFailedToLoad or onAdClosed, so it waits until the ad is dismissed or has failed. That step
 * either opens Live_Match_Channel with a channel number and title, or finishes this screen.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Live_Cricket_Match extends AppCompatActivity {


    /**
     * rateButton pulses with rate_animation from onCreate and opens the store listing. backButton
     * routes into onBackPressed, so both exits share the same ad flow.
     */
    public ImageView rateButton, backButton;
    public Animation rateAnimation;
    /**
     * Each layout acts as a button for one channel. The number in its id matches the FLAG extra
     * its click sends to Live_Match_Channel.
     */
    public RelativeLayout channel1Layout, channel3Layout, channel2Layout;

    /**
     * Banner loaded once in onCreate; its listener decides whether it takes up space.
     */
    public AdView adView;


    /**
     * super.onBackPressed is not called, so the activity closes only through finish() in the ad
     * callbacks. If neither onAdFailedToLoad nor onAdClosed runs, the screen stays open under the
     * dialog.
     */
    @Override
    public void onBackPressed() {

        final ProgressDialog progressDialog = new ProgressDialog(Live_Cricket_Match.this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the back key cannot dismiss it; only the ad listener below closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // request a fresh interstitial; the listener shows it once it has loaded
        MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The interstitial lives in a static field shared by several screens. The listener set
        // here becomes the one that receives its callbacks, replacing whatever a channel tap
        // installed earlier.
        MainActivity.interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // onAdFailedToLoad and onAdClosed both end in finish(), so the screen closes
                // whichever of the two fires. onAdLoaded closes the dialog and shows the ad.
                Live_Cricket_Match.this.finish();
            }

            @Override
            public void onAdLoaded() {
                // Dismiss before show() so the dialog does not sit over, or behind, the
                // full-screen ad.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                MainActivity.interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                Live_Cricket_Match.this.finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_cricket_match);

        // Initialises the Mobile Ads SDK with the app id from resources before any banner or
        // interstitial request on this screen.
        MobileAds.initialize(this, getResources()
                .getString(R.string.admob_app_id));

        adView = findViewById(R.id.AD_View);

        // Replaces the shared static interstitial with one created for this activity. Every tap
        // and back press below reloads this same object rather than creating a new one.
        MainActivity.interstitialAd = new InterstitialAd(this);
        // Each screen reads its own ad unit resource: Interstitial_4 here, Interstitial_2 and
        // Interstitial_3 on the other two screens.
        MainActivity.interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_4));

        rateButton = findViewById(R.id.img_rate);
        backButton = findViewById(R.id.img_back);
        channel1Layout = findViewById(R.id.relative_channel_1);
        channel3Layout = findViewById(R.id.relative_channel_3);
        channel2Layout = findViewById(R.id.relative_channel_2);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // onAdFailedToLoad hides the banner and onAdLoaded shows it again. Until either one
        // fires, its visibility is whatever the layout sets.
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

        // Started once here; whether it repeats is decided by the anim resource, not by this code.
        rateAnimation = AnimationUtils.loadAnimation(this, R.anim.rate_animation);
        rateButton.startAnimation(rateAnimation);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onBackPressed directly, so the on-screen button and the system back key
                // take the same ad-then-finish path.
                onBackPressed();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme plus this app's own package name asks whatever installed app
                // handles that scheme to open the app's listing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // market links. The toast reports it and the screen stays as it was.
                    Toast.makeText(Live_Cricket_Match.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        channel1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog and listener are built per tap, so each callback dismisses only
                // the dialog from its own tap.
                final ProgressDialog progressDialog = new ProgressDialog(Live_Cricket_Match.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Reloads the shared interstitial; the channel screen opens only after this load
                // fails or the loaded ad is closed.
                MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        // Load failed: open the channel screen right away without an ad. FLAG "1"
                        // makes Live_Match_Channel copy ChannelLinks.channelOneLinks, and
                        // channel_name becomes that screen's title.
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "1");
                        intent.putExtra("channel_name", "Live Match Channel - 1");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // The channel screen is not opened here; it waits for onAdClosed so the ad
                        // is seen first.
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        // Same intent as the failure path, so the user reaches the same screen
                        // whether or not an ad was shown. finish() is not called, so this screen
                        // stays on the back stack under the channel screen.
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "1");
                        intent.putExtra("channel_name", "Live Match Channel - 1");
                        startActivity(intent);
                    }
                });

            }
        });


        // Mirrors the channel 1 handler with FLAG "3". Registering it before channel 2 does not
        // change behaviour, since each layout has its own listener.
        channel3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Cricket_Match.this);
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
                        // FLAG "3" makes Live_Match_Channel copy ChannelLinks.channelThreeLinks.
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "3");
                        intent.putExtra("channel_name", "Live Match Channel - 3");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // As with channel 1, the channel screen waits for onAdClosed.
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "3");
                        intent.putExtra("channel_name", "Live Match Channel - 3");
                        startActivity(intent);
                    }
                });


            }
        });

        // Mirrors the channel 1 handler with FLAG "2" and the matching title.
        channel2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Cricket_Match.this);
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
                        // FLAG "2" makes Live_Match_Channel copy ChannelLinks.channelTwoLinks.
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "2");
                        intent.putExtra("channel_name", "Live Match Channel - 2");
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
                        // Repeats the failure path's intent, so a shown ad only delays navigation
                        // and does not change where it goes.
                        Intent intent = new Intent(Live_Cricket_Match.this, Live_Match_Channel.class);
                        intent.putExtra("FLAG", "2");
                        intent.putExtra("channel_name", "Live Match Channel - 2");
                        startActivity(intent);
                    }
                });
            }
        });

    }


}
