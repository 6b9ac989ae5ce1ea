package game;

/** What the 2048 board tells its screen. */
public interface GameListener {
    /** True while the game is over, so the restart button stands out. */
    void onLightUpChanged(boolean isLightUp);

    void onScoreChanged(long newScore);
}
