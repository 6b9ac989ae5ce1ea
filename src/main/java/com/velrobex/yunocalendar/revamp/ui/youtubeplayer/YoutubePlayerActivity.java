/*
 * Hosts a YouTube player screen for one video, whose id comes in the "VIDEO_ID" intent extra.
 * onCreate inflates the layout and finishes at once when the id is missing or empty. Otherwise it
 * ties the player view to the activity lifecycle and attaches a listener that is given this
 * activity. The back key and the close icon take the same path: a press first leaves full screen,
 * and only a press outside full screen goes back.
 */
package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velrobex.mexicocalendar.R;

import data.Result;

public class YoutubePlayerActivity extends AppCompatActivity {

    public Result playerHelper = new Result(this);
    /**
     * Starts empty so that the emptiness check in onCreate also covers an intent that carries no
     * extras at all.
     */
    public String videoId = "";
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onBackPressed() {
        // if in full screen, exit full screen
        if (youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen();
        }
        else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // dismiss the player's open popup when the configuration changes
        youTubePlayerView.getPlayerUiController().getMenu().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        findViewById(R.id.icon_text_view_close).setOnClickListener(v -> {onBackPressed();});

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoId = bundle.getString("VIDEO_ID", "");
        }

        // Returning here skips lifecycle and listener registration, so a missing id never starts
        // the player.
        if (TextUtils.isEmpty(videoId)) {
            finish();
            return;
        }

        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new YoutubePlayerListener(this));
    }
}
