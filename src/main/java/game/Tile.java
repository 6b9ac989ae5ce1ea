package game;

/** One numbered tile of the 2048 board at column x, row y. */
public class Tile {
    public final int x;
    public final int y;
    public final int value;

    public Tile(int x, int y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}
