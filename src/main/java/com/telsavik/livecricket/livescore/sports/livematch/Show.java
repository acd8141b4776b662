/*
 * Plays one stream: onCreate reads the "title" and "Link" extras from its starting intent, shows
 * the title and starts the VideoView on the parsed address.
 */
package com.telsavik.livecricket.livescore.sports.livematch;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the stream given as "Link" under the given "title", the keys Live_Match_Channel writes.
 */
public class Show extends AppCompatActivity {

    public TextView titleView;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show);

        titleView = findViewById(R.id.title);
        videoView = findViewById(R.id.video_view);

        titleView.setText(getIntent().getStringExtra("title"));
        // Uri.parse throws on a null string, so starting this screen without a "Link" extra fails
        // in onCreate.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Link")));
        videoView.start();
    }
}
