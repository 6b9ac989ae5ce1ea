/*
 * Drives the 2048 screen with key events, preloading its board into default shared preferences so
 * that each test starts from a known layout. The first test slides left and checks the merge, the
 * score, the undo item and undo itself. It also checks that the undone board is the one kept
 * across pause and resume. The second test checks that a move that changes nothing is ignored,
 * that a move leaving a full board with no merges ends the game, and that restart resets the same
 * game state.
 */
package com.velrobex.a2048.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;

import game.GameState;
import game.Tile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Play2048ActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        // as MyApplication.onCreate does at the app's start
        Iconify.with(new MaterialCommunityModule());
    }

    /** Saves a board the screen loads on resume: rows of values, 0 for an empty cell. */
    private static void saveBoard(int[][] rows, long score) {
        // Keys are "x y" for each cell, and "undo" followed by that key for the undo board. The
        // undo cells are all 0. commit writes synchronously, so the activity built next reads the
        // board.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                ApplicationProvider.getApplicationContext()).edit();
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                // rows is row-first, while the grid is read as tiles[x][y]. So rows[0] = {2, 2, 4,
                // 0} puts 2 at tiles[0][0], 2 at tiles[1][0] and 4 at tiles[2][0].
                editor.putInt(x + " " + y, rows[y][x]);
                editor.putInt("undo" + x + " " + y, 0);
            }
        }
        editor.putLong("score", score).commit();
    }

    /**
     * Counts non-null cells over the whole grid, column by column.
     */
    private static int tiles(GameState state) {
        int count = 0;
        for (Tile[] column : state.store.tiles) {
            for (Tile tile : column) {
                count += tile == null ? 0 : 1;
            }
        }
        return count;
    }

    @Test
    public void swipeMergesScoresAndUndoGoesBack() {
        saveBoard(new int[][]{{2, 2, 4, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, 10);
        ActivityController<Play2048Activity> controller = Robolectric.buildActivity(Play2048Activity.class).setup();
        Play2048Activity activity = controller.get();
        GameState state = activity.mainView.gameState;
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_view_score)).getText().toString());

        // Row 0 {2, 2, 4, 0} slides left to {4, 4, 0, 0}. The two 2s merge into a 4 at x=0, adding
        // 4 to the score (10 to 14), and the old 4 moves to x=1.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(4, state.store.tiles[0][0].value);
        assertEquals(4, state.store.tiles[1][0].value);
        assertEquals(3, tiles(state)); // two merged into one, one new tile
        assertEquals(14, state.score);
        assertEquals("14", ((TextView) activity.findViewById(R.id.text_view_score)).getText().toString());
        assertTrue(activity.undoMenuItem.isVisible());

        // Undo restores both the board and the score. It hides the undo item again, so no second
        // step back is offered.
        activity.onOptionsItemSelected(activity.undoMenuItem);
        assertEquals(2, state.store.tiles[0][0].value);
        assertEquals(4, state.store.tiles[2][0].value);
        assertEquals(10, state.score);
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_view_score)).getText().toString());
        assertFalse(activity.undoMenuItem.isVisible());

        // Pause saves and resume reloads. tiles[1][0] being 2 again shows that the undone board
        // was stored, not the merged one.
        controller.pause().resume(); // the board survives a pause
        assertEquals(2, activity.mainView.gameState.store.tiles[1][0].value);
    }

    @Test
    public void blockedMoveChangesNothingAndAFullStuckBoardIsLost() {
        // Sliding left, no row has an equal neighbouring pair or a tile with a gap to its left.
        // The only empty cell is already at the right end of row 3, so nothing moves and no tile
        // is added.
        saveBoard(new int[][]{{2, 4, 2, 4}, {4, 2, 4, 2}, {16, 4, 8, 4}, {8, 2, 16, 0}}, 0);
        Play2048Activity activity = Robolectric.buildActivity(Play2048Activity.class).setup().get();
        GameState state = activity.mainView.gameState;

        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // A move that changes nothing records no undo state and spawns nothing, so the corner
        // stays empty.
        assertFalse(state.canUndo);
        assertNull(state.store.tiles[3][3]);

        // the last row slides right; the new tile lands on the freed corner, next to 8 and 16: no move is left
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Row 3 {8, 2, 16, 0} becomes {new, 8, 2, 16}, so the 16 moves into tiles[3][3].
        assertEquals(16, state.store.tiles[3][3].value);
        assertTrue(state.isGameOver());
        // Once the game is lost the undo item is hidden, so the losing move cannot be taken back.
        assertFalse(activity.undoMenuItem.isVisible());

        activity.restartClickListener.onClick(null); // a finished game restarts without asking
        // The restart resets the GameState object read before the moves, which is why that same
        // reference shows the new two-tile board.
        assertEquals(2, tiles(state));
        assertEquals(0, state.score);
        assertFalse(state.isGameOver());
    }
}
