package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import almanac.lookup.AppUtils;

/** When the player is ready it loads the screen's video (plays it only while the screen is resumed, else cues it). */
public class YoutubePlayerListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayerActivity activity;

    public YoutubePlayerListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(bk.e_2 youTubePlayer) {
        AppUtils.loadVideo(youTubePlayer, activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED), activity.videoId, 0f);
    }
}
