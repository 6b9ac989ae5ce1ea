package bk;

/**
 * Stand-in: the android-youtube-player YouTubePlayer (not served) under a minified name; the
 * members the app calls.
 */
public interface e_2 {
    /** loadVideo: load and play from a second. */
    void f(String videoId, float startSeconds);

    /** cueVideo: load without playing. */
    void d(String videoId, float startSeconds);
}
