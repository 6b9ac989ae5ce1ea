package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-youtube-player's YouTubePlayerView (library not served; no YouTube here): a plain view
 * whose player is ready once its lifecycle owner has resumed, and shows the id of the video it was asked to load
 * or cue; it stops playing when the owner is destroyed. Full screen is a flag.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final TextView videoText;
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    private boolean fullScreen;
    private String videoId;
    private boolean playing;
    private boolean ready;

    private final bk.e_2 player = new bk.e_2() {
        @Override
        public void f(String id, float startSeconds) {
            show(id, true);
        }

        @Override
        public void d(String id, float startSeconds) {
            show(id, false);
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoText = new TextView(context);
        addView(videoText);
    }

    private void show(String id, boolean play) {
        videoId = id;
        playing = play;
        videoText.setText(id);
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        listeners.add(listener);
        if (ready) {
            listener.onReady(player);
        }
        return true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public void exitFullScreen() {
        fullScreen = false;
    }

    public PlayerUiController getPlayerUiController() {
        return () -> () -> { };
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (!ready) {
            ready = true;
            for (AbstractYouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady(player);
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        playing = false;
        listeners.clear();
    }

    /** The player's controls; only their menu is reached. */
    public interface PlayerUiController {
        Menu getMenu();
    }

    /** The controls' pop-up menu. */
    public interface Menu {
        void dismiss();
    }
}
