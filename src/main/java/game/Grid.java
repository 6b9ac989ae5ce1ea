package game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The board's cells (tiles[x][y]) and the snapshot an undo goes back to. */
public class Grid {
    public final Tile[][] tiles;
    public final Tile[][] undoTiles;

    public Grid(int size) {
        tiles = new Tile[size][size];
        undoTiles = new Tile[size][size];
    }

    void clear() {
        for (int x = 0; x < tiles.length; x++) {
            for (int y = 0; y < tiles.length; y++) {
                tiles[x][y] = null;
                undoTiles[x][y] = null;
            }
        }
    }

    /** Puts a 2 (nine times in ten) or a 4 on a random empty cell; false when the board is full. */
    boolean addRandomTile(Random random) {
        List<int[]> empty = new ArrayList<>();
        for (int x = 0; x < tiles.length; x++) {
            for (int y = 0; y < tiles.length; y++) {
                if (tiles[x][y] == null) {
                    empty.add(new int[]{x, y});
                }
            }
        }
        if (empty.isEmpty()) {
            return false;
        }
        int[] cell = empty.get(random.nextInt(empty.size()));
        tiles[cell[0]][cell[1]] = new Tile(cell[0], cell[1], random.nextInt(10) < 9 ? 2 : 4);
        return true;
    }

    /** True when some move can still change the board. */
    boolean canMove() {
        for (int x = 0; x < tiles.length; x++) {
            for (int y = 0; y < tiles.length; y++) {
                Tile tile = tiles[x][y];
                if (tile == null
                        || (x + 1 < tiles.length && tiles[x + 1][y] != null && tiles[x + 1][y].value == tile.value)
                        || (y + 1 < tiles.length && tiles[x][y + 1] != null && tiles[x][y + 1].value == tile.value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
