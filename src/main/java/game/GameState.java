/*
 * Keeps a 2048 board in a Grid. A move rebuilds each line starting from the edge the tiles slide
 * toward. Before adding a new tile, it saves the previous board, score and state for undo. After
 * each change it redraws the MainView and reports the score and the game-over flag to the
 * listener. Moves are ignored once the game is won or lost, until newGame resets the state.
 */
package game;

import com.velrobex.a2048.MainView;

import java.util.Random;

/** The 2048 rules: slide and merge on a move, score the merges, keep one undo step, end at 2048 or when stuck. */
public class GameState {
    public static final int GAME_LOST = -1;
    public static final int GAME_NORMAL = 0;
    public static final int GAME_WIN = 1;
    public static final int WINNING_VALUE = 2048;

    public final Grid store;
    public final TileAnimator animator = new TileAnimator();
    public final MainView view;
    public long score;
    /**
     * The best score so far; newGame resets score but leaves this value alone.
     */
    public long highScoreTemp;
    public long undoScore;
    public boolean canUndo;
    public int gameState = GAME_NORMAL;
    public int undoGameState = GAME_NORMAL;
    GameListener listener;
    Random random = new Random();

    /**
     * Places two starting tiles without calling changed, so the view and listener first hear of
     * the board after the first move or newGame.
     */
    public GameState(int size, MainView view, GameListener listener) {
        this.store = new Grid(size);
        this.view = view;
        this.listener = listener;
        store.addRandomTile(random);
        store.addRandomTile(random);
    }

    public void newGame() {
        animator.cancel();
        store.clear();
        score = 0;
        undoScore = 0;
        canUndo = false;
        gameState = GAME_NORMAL;
        undoGameState = GAME_NORMAL;
        store.addRandomTile(random);
        store.addRandomTile(random);
        changed();
    }

    public boolean isGameOver() {
        // A win also counts as over, so move does nothing once a 2048 tile exists.
        return gameState != GAME_NORMAL;
    }

    /** Slides every tile towards direction (0 up, 1 right, 2 down, 3 left); equal neighbours merge once. */
    public void move(int direction) {
        if (isGameOver()) {
            return;
        }
        animator.cancel();
        // Copies each row array before the lines below assign new Tile objects into store.tiles,
        // so the snapshot keeps the old board.
        Tile[][] before = new Tile[store.tiles.length][];
        for (int x = 0; x < store.tiles.length; x++) {
            before[x] = store.tiles[x].clone();
        }
        long scoreBefore = score;
        boolean moved = false;
        int size = store.tiles.length;
        for (int line = 0; line < size; line++) {
            // read the line from the edge the tiles move to
            int[] values = new int[size];
            int count = 0;
            for (int i = 0; i < size; i++) {
                Tile tile = tileAt(direction, line, i);
                if (tile != null) {
                    values[count++] = tile.value;
                }
            }
            int[] merged = new int[size];
            int out = 0;
            for (int i = 0; i < count; i++) {
                // Pairs merge from the edge outward, and the extra i++ skips the partner: [2,2,2]
                // becomes [4,2] and [2,2,2,2] becomes [4,4], so no tile merges twice in one move.
                if (i + 1 < count && values[i] == values[i + 1]) {
                    merged[out++] = values[i] * 2;
                    // The score grows by the merged value, computed in long: merging 2 and 2 adds
                    // 4.
                    score += values[i] * 2L;
                    if (values[i] * 2 >= WINNING_VALUE) {
                        gameState = GAME_WIN;
                    }
                    i++;
                } else {
                    merged[out++] = values[i];
                }
            }
            for (int i = 0; i < size; i++) {
                int[] cell = cellAt(direction, line, i);
                Tile old = store.tiles[cell[0]][cell[1]];
                int value = merged[i];
                // A line counts as moved if any cell's value changes; merged is padded with zeros,
                // so the cells past out are emptied.
                if ((old == null ? 0 : old.value) != value) {
                    moved = true;
                }
                store.tiles[cell[0]][cell[1]] = value == 0 ? null : new Tile(cell[0], cell[1], value);
            }
        }
        // A move that changes no value adds no tile and leaves the undo state and the score as
        // they were.
        if (!moved) {
            return;
        }
        for (int x = 0; x < size; x++) {
            System.arraycopy(before[x], 0, store.undoTiles[x], 0, size);
        }
        undoScore = scoreBefore;
        // A move only runs from the normal state, so normal is the state that undo restores.
        undoGameState = GAME_NORMAL;
        canUndo = true;
        store.addRandomTile(random);
        // Checked after the new tile lands; a win in this same move stays a win and is never
        // turned into a loss.
        if (gameState == GAME_NORMAL && !store.canMove()) {
            gameState = GAME_LOST;
        }
        animator.start(view);
        changed();
    }

    private void changed() {
        highScoreTemp = Math.max(highScoreTemp, score);
        view.forceRedraw = true;
        view.invalidate();
        if (listener != null) {
            listener.onScoreChanged(score);
            listener.onLightUpChanged(isGameOver());
        }
    }

    private Tile tileAt(int direction, int line, int i) {
        int[] cell = cellAt(direction, line, i);
        return store.tiles[cell[0]][cell[1]];
    }

    /** The i-th cell of a line, counted from the edge that direction moves to. */
    private int[] cellAt(int direction, int line, int i) {
        int last = store.tiles.length - 1;
        switch (direction) {
            case 0:
                return new int[]{line, i};
            case 1:
                return new int[]{last - i, line};
            case 2:
                return new int[]{line, last - i};
            default:
                return new int[]{i, line};
        }
    }
}
