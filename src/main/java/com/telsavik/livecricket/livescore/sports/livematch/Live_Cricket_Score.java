/*
 * Shows a web page whose URL arrives in the "link" intent extra, with JavaScript enabled, below
 * the rate and back buttons and a banner ad. Back first steps through the WebView's own history.
 * Only when there is no earlier page does it run the interstitial flow, which finishes the
 * activity after the ad closes or fails to load. PageLoadClient covers each page load with a
 * non-cancelable progress dialog. The dialog appears at onPageStarted and goes away at
 * onPageFinished.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Live_Cricket_Score extends AppCompatActivity {

    public WebView webViewer;
    /**
     * Overwritten in onCreate by the "link" extra. If the caller omits the extra, getStringExtra
     * returns null and that null is what loadUrl receives.
     */
    public String link = "";
    public ImageView rateButton, backButton;
    public Animation rateAnimation;
    public AdView adView;


    @Override
    public void onBackPressed() {

        // Links followed inside the WebView build its history, so back undoes them one page at a
        // time. For example, after following two links, two presses step back before a third
        // starts the ad flow.
        if (webViewer.canGoBack()) {
            webViewer.goBack();
        } else {

            final ProgressDialog progressDialog = new ProgressDialog(Live_Cricket_Score.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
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
                    // finish() runs from both this callback and onAdClosed, so the screen closes
                    // whether or not an ad was shown.
                    Live_Cricket_Score.this.finish();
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
                    Live_Cricket_Score.this.finish();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_cricket_score);

        MobileAds.initialize(this, getResources()
                .getString(R.string.admob_app_id));

        adView = findViewById(R.id.AD_View);

        // Replaces the shared static interstitial with one for this screen, using the
        // Interstitial_2 unit.
        MainActivity.interstitialAd = new InterstitialAd(this);
        MainActivity.interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_2));

        backButton = findViewById(R.id.img_back);
        webViewer = findViewById(R.id.web_Viewer);
        rateButton = findViewById(R.id.img_rate);
        // Read before loadUrl below, which uses it as the start page.
        link = getIntent().getStringExtra("link");

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the button also steps back through page history
                // before leaving.
                onBackPressed();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Shown when no installed app handles market links, since startActivity then
                    // throws ActivityNotFoundException.
                    Toast.makeText(Live_Cricket_Score.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Pages that depend on scripts render correctly only with this setting on.
        webViewer.getSettings().setJavaScriptEnabled(true);
        webViewer.loadUrl(link);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // going to a separate browser. The client also drives the loading dialog.
        webViewer.setWebViewClient(new PageLoadClient());

    }

    /**
     * Inner, non-static class so it can build dialogs on the enclosing activity. onPageStarted and
     * onPageFinished share its single dialog field.
     */
    public class PageLoadClient extends WebViewClient {

        /**
         * Latest dialog shown; null until the first onPageStarted.
         */
        public ProgressDialog loadingDialog;

        public PageLoadClient() {
            super();
        }

        // this code makes the loadingDialog disappear
        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);

            // The null check covers a finish callback arriving before any start. The isShowing
            // check covers a dialog already dismissed by an earlier finish.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // A new dialog is created on every page start; one still showing from an unfinished
            // page is dismissed first, as the field keeps only the latest one.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            // Not cancelable, so the user cannot dismiss it while a page loads. Only
            // onPageFinished or the next onPageStarted clears it.
            loadingDialog = new ProgressDialog(Live_Cricket_Score.this);
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

    }

}
