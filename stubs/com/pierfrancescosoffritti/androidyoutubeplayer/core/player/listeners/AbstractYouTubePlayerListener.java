package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

/**
 * Stand-in for android-youtube-player's AbstractYouTubePlayerListener (library not served): hears that the player
 * is ready (the player is bk.e_2, the library's YouTubePlayer under its minified name).
 */
public abstract class AbstractYouTubePlayerListener {
    public void onReady(bk.e_2 youTubePlayer) {
    }
}
