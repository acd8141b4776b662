/*
 * Sends the launcher's two rows to the other screens: one starts Live_Cricket_Match with no
 * extras, the other starts Live_Cricket_Score with the score address taken from string resources.
 * Both listeners are set in onCreate after setContentView, because the rows are looked up in that
 * layout. Being static, interstitialAd outlives any one activity, and tests reach it through this
 * class.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher. Its two rows open the channel list and the live score. It also holds the
 * interstitial that every other screen replaces in its onCreate and then uses.
 */
public class MainActivity extends AppCompatActivity {

    public static InterstitialAd interstitialAd;

    public RelativeLayout liveMatchLayout, liveScoreLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById gives null when the layout lacks the id, and the setOnClickListener calls
        // below would then throw.
        liveMatchLayout = findViewById(R.id.relative_live_match);
        liveScoreLayout = findViewById(R.id.relative_live_score);

        liveMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Live_Cricket_Match.class));
            }
        });

        liveScoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Live_Cricket_Score.class);
                // "link" is the key Live_Cricket_Score reads.
                intent.putExtra("link", getResources().getString(R.string.live_score_link));
                startActivity(intent);
            }
        });
    }
}
