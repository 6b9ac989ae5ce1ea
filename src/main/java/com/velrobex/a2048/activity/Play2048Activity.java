/*
 * Hosts a 2048 board inside an ad-supported activity, tying MainView's game state to a score view,
 * a high-score text, a restart button and an undo menu item. Game events reach the screen through
 * gameListener, while restart and undo change mainView.gameState directly and then refresh the
 * views themselves. The board, its undo snapshot, the scores and the state codes are written to
 * the default shared preferences under per-cell keys by saveState (on pause and on instance-state
 * save). They are read back by loadState on resume, and in onCreate when the restore flag is
 * present. Back navigation may show an interstitial first, and finishPending defers finish until
 * that ad is dismissed.
 */
package com.velrobex.a2048.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.preference.PreferenceManager;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.a2048.MainView;
import com.velrobex.a2048.widget.ScoreView;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import app.calendar.data.StoreLinks;

import game.GameListener;
import game.Tile;

import analytics.Analytics;

public class Play2048Activity extends BaseAuthAdsNonMvvmActivity
{
    public static final int DEFAULT_FLAGS = 0;
    public MainView mainView;
    public FrameLayout gameFrame;
    public Menu menu;
    public ScoreView scoreView;
    public TextView highScoreView;
    public IconTextView restartButton;
    public MenuItem undoMenuItem;
    public LinearLayout highScoreLayout;
    /**
     * Set only by onBackPressed when it shows an interstitial, so that onInterstitialAdDismissed
     * closes the activity only after that ad and not after other dismissals.
     */
    public boolean finishPending = false;
    /**
     * Built on the first showInfoDialog call and reused afterwards; onDestroy dismisses it if it
     * is still showing.
     */
    public AlertDialog infoDialog;
    /**
     * While true, every score change reopens the info dialog; both restart paths clear it.
     */
    public boolean infoPending = false;
    /**
     * Counts restarts and wraps at three: it goes 0, 1, 2, and the third restart sets it back to 0
     * instead of 3.
     */
    public int resetCount = 0;
    /**
     * A running game asks for confirmation before resetting, while a finished game restarts at
     * once. Both paths run the same steps: start a new game, bump resetCount, return the restart
     * button to its normal background (onLightUpChanged may have lit it), hide undo because a
     * fresh board has nothing to undo, and clear infoPending.
     */
    public View.OnClickListener restartClickListener = new View.OnClickListener ()
    {
        @Override
        public void onClick (View view)
        {
            if (!mainView.gameState.isGameOver())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder (mainView.getContext ());
                builder.setPositiveButton (R.string.reset, new DialogInterface.OnClickListener ()
                {
                    @Override
                    public void onClick (DialogInterface dialog, int which)
                    {
                        long currentScore = mainView.gameState.score;
                        mainView.gameState.newGame ();
                        resetCount++;
                        if (resetCount >= 3)
                        {
                            resetCount = 0;
                        }
                        restartButton.setBackgroundResource (R.drawable.bg_score_card);
                        if (undoMenuItem != null)
                        {
                            undoMenuItem.setVisible (false);
                        }
                        infoPending = false;
                    }
                });
                // A null listener makes this button just close the dialog and leave the game
                // untouched.
                builder.setNegativeButton (R.string.continue_game, null);
                builder.setTitle (R.string.reset_dialog_title);
                builder.setMessage (R.string.reset_dialog_message);
                builder.show ();
            }
            else
            {
                long currentScore = mainView.gameState.score;
                mainView.gameState.newGame ();
                resetCount++;
                if (resetCount >= 3)
                {
                    resetCount = 0;
                }
                restartButton.setBackgroundResource (R.drawable.bg_score_card);
                if (undoMenuItem != null)
                {
                    undoMenuItem.setVisible (false);
                }
                infoPending = false;
            }
        }
    };
    /**
     * Handed to MainView at construction; the activity also calls onScoreChanged itself after
     * resume and undo to sync the views with state it changed directly.
     */
    public GameListener gameListener = new GameListener ()
    {
        @Override
        public void onLightUpChanged (boolean isLightUp)
        {
            // Switches the restart button between the highlighted and the normal card background.
            if (isLightUp)
            {
                restartButton.setBackgroundResource (R.drawable.bg_score_card_light_up);
            }
            else
            {
                restartButton.setBackgroundResource (R.drawable.bg_score_card);
            }
        }

        @Override
        public void onScoreChanged (long newScore)
        {
            scoreView.setScore (newScore);
            // Shows highScoreTemp, the same value persisted under "high score temp".
            highScoreView.setText (String.valueOf (mainView.gameState.highScoreTemp));
            // Undo shows after a move and is hidden once the game is over.
            if (undoMenuItem != null)
            {
                // undoMenuItem stays null until onCreateOptionsMenu runs, so score changes before
                // then skip the menu update.
                undoMenuItem.setVisible (mainView.gameState.canUndo && !mainView.gameState.isGameOver ());
            }

            if (infoPending)
            {
                showInfoDialog ();
            }
        }
    };

    @Override
    public void onUserUpdated (YunoUser yunoUser)
    {

    }

    @Override
    public boolean isSignInRequired ()
    {
        // The game is playable without a signed-in user.
        return false;
    }

    @Override
    public void onInterstitialAdDismissed ()
    {
        // Only the back-press path sets the flag, so ads dismissed at other times leave the
        // activity open.
        if (finishPending)
        {
            finish ();
        }
    }

    // First time this is called (per instantiation) savedInstanceState == null,
    // after rotating the screen (for example), savedInstanceState != null

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_play2048);

        // Created before the views are looked up so that loadState below can already fill its
        // gameState.
        mainView = new MainView (this, this.gameListener, false, false, false, false, 4);
        SharedPreferences sp = this.getSharedPreferences (PreferenceManager.getDefaultSharedPreferencesName (this), MODE_PRIVATE);

        sp.getBoolean ("save_state", false);
        // onSaveInstanceState sets "hasState", so a recreated activity reloads the board that
        // saveState wrote to preferences; a fresh launch skips this, but onResume still loads.
        if (savedInstanceState != null && savedInstanceState.getBoolean ("hasState"))
        {
            loadState ();
        }

        scoreView = (ScoreView) findViewById (R.id.square_score_view);
        highScoreView = (TextView) findViewById (R.id.text_view_high_score);
        restartButton = (IconTextView) findViewById (R.id.icon_text_view_restart);
        restartButton.setOnClickListener (this.restartClickListener);
        highScoreLayout = (LinearLayout) findViewById (R.id.linear_layout_high_score);
        gameFrame = (FrameLayout) findViewById (R.id.frame_layout);
        gameFrame.addView (mainView);

        Analytics.logScreen (this.context, "Play 2048 Screen");

        // The banner goes into its own frame, and the interstitial is preloaded for later use by
        // onBackPressed.
        this.loadBannerAd ((FrameLayout) findViewById (R.id.frame_layout_adview), this.getString (R.string.game_2048_banner_ad_unit_id));
        this.loadInterstitialAd (this.getString (R.string.game_2048_interstitial_ad_unit_id));

        Toolbar toolbar = findViewById (R.id.toolbar);
        this.setSupportActionBar (toolbar);
        this.getSupportActionBar ().setTitle (R.string.game_2048);
        // The up arrow is handled in onOptionsItemSelected, which routes it through onBackPressed
        // so the interstitial can show.
        this.getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
    }

    public final void showInfoDialog ()
    {
        // Does nothing while the activity is finishing.
        if (!isFinishing ())
        {
            // The first call builds, shows and keeps the dialog; later calls reshow it only when
            // hidden, so repeated triggers never stack copies.
            if (infoDialog == null)
            {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder (context);
                dialogBuilder.setTitle (R.string.game_2048_info_dialog_title);
                dialogBuilder.setMessage (R.string.game_2048_info_dialog_message);
                dialogBuilder.setPositiveButton (R.string.game_2048_info_dialog_view_install_now, new DialogInterface.OnClickListener ()
                {
                    @Override
                    public void onClick (DialogInterface dialogInterface, int i)
                    {
                        // Opens the store listing for the given package through StoreLinks.
                        StoreLinks.openAppInStore (context, "com.velrobex.game2048");
                    }
                });
                dialogBuilder.setNegativeButton (R.string.game_2048_info_dialog_nevermind, null);
                infoDialog = dialogBuilder.show ();
            }
            else
            {
                if (!infoDialog.isShowing ())
                {
                    infoDialog.show ();
                }
            }
        }
    }

    /**
     * Each cell is stored under the key "x y" (cell 1,2 becomes "1 2"), and its undo copy under
     * "undo1 2", with 0 for an empty cell. The scores, the undo flag and both state codes follow.
     * commit writes synchronously, so the data is stored before onPause returns.
     */
    public final void saveState ()
    {
        SharedPreferences.Editor editor = getSharedPreferences (PreferenceManager.getDefaultSharedPreferencesName (this), MODE_PRIVATE).edit ();

        Tile[][] storeTiles = mainView.gameState.store.tiles;
        Tile[][] undoTiles = mainView.gameState.store.undoTiles;
        editor.putInt ("width", storeTiles.length);
        editor.putInt ("height", storeTiles.length);
        for (int xx = 0; xx < storeTiles.length; xx++)
        {
            for (int yy = 0; yy < storeTiles[0].length; yy++)
            {
                if (storeTiles[xx][yy] != null)
                {
                    editor.putInt (xx + " " + yy, storeTiles[xx][yy].value);
                }
                else
                {
                    editor.putInt (xx + " " + yy, 0);
                }
                if (undoTiles[xx][yy] != null)
                {
                    editor.putInt ("undo" + xx + " " + yy, undoTiles[xx][yy].value);
                }
                else
                {
                    editor.putInt ("undo" + xx + " " + yy, 0);
                }
            }
        }
        editor.putLong ("score", mainView.gameState.score);
        editor.putLong ("high score temp", mainView.gameState.highScoreTemp);
        editor.putLong ("undo score", mainView.gameState.undoScore);
        editor.putBoolean ("can undo", mainView.gameState.canUndo);
        editor.putInt ("game state", mainView.gameState.gameState);
        editor.putInt ("undo game state", mainView.gameState.undoGameState);
        editor.commit ();
    }

    public final void loadState ()
    {
        // Stops the animator before the grid and scores are overwritten.
        mainView.gameState.animator.cancel ();
        SharedPreferences sp = this.getSharedPreferences (PreferenceManager.getDefaultSharedPreferencesName (this), MODE_PRIVATE);

        for (int xx = 0; xx < mainView.gameState.store.tiles.length; xx++)
        {
            for (int yy = 0; yy < mainView.gameState.store.tiles[0].length; yy++)
            {
                // A default of -1 marks a missing key: a positive value creates a new Tile, 0
                // empties the cell, and -1 leaves the cell as it is. With nothing saved yet, every
                // read returns -1 and the board stays as MainView built it.
                int val = sp.getInt (xx + " " + yy, -1);
                if (val > 0)
                {
                    mainView.gameState.store.tiles[xx][yy] = new Tile (xx, yy, val);
                }
                else if (val == 0)
                {
                    mainView.gameState.store.tiles[xx][yy] = null;
                }
                int backupVal = sp.getInt ("undo" + xx + " " + yy, -1);
                if (backupVal > 0)
                {
                    mainView.gameState.store.undoTiles[xx][yy] = new Tile (xx, yy, backupVal);
                }
                else if (backupVal == 0)
                {
                    mainView.gameState.store.undoTiles[xx][yy] = null;
                }
            }
        }
        // Each value falls back to the current in-memory one, so missing keys change nothing.
        mainView.gameState.score = sp.getLong ("score", mainView.gameState.score);
        mainView.gameState.highScoreTemp = sp.getLong ("high score temp", mainView.gameState.highScoreTemp);
        mainView.gameState.undoScore = sp.getLong ("undo score", mainView.gameState.undoScore);
        mainView.gameState.canUndo = sp.getBoolean ("can undo", mainView.gameState.canUndo);
        mainView.gameState.gameState = sp.getInt ("game state", mainView.gameState.gameState);
        mainView.gameState.undoGameState = sp.getInt ("undo game state", mainView.gameState.undoGameState);
    }

    @Override
    public void onPause ()
    {
        // Saving happens before super.onPause, so the board is stored whenever the activity leaves
        // the foreground.
        saveState ();
        super.onPause ();
    }

    @Override
    public void onResume ()
    {
        super.onResume ();
        // Reloads the saved board, then fires onScoreChanged to refresh the score, the high score
        // and undo visibility from the loaded state.
        loadState ();
        gameListener.onScoreChanged (mainView.gameState.score);
    }

    @Override
    public void onDestroy ()
    {

        // mainView may be null if onCreate did not finish.
        if (mainView != null)
        {
            mainView.release ();
        }
        // The dialog is dismissed only when it is still showing and the activity is not finishing.
        if (infoDialog != null && infoDialog.isShowing () && !this.isFinishing ())
        {
            infoDialog.dismiss ();
        }

        super.onDestroy ();
    }

    @Override
    public void onStop ()
    {
        super.onStop ();
    }

    @Override
    public void onSaveInstanceState (Bundle outState)
    {
        super.onSaveInstanceState (outState);
        // Only a flag goes into the bundle; the board itself is written to preferences by
        // saveState, and onCreate reads it back from there.
        outState.putBoolean ("hasState", true);
        saveState ();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater ().inflate (R.menu.menu_2048, menu);
        this.menu = menu;
        undoMenuItem = menu.findItem (R.id.menu_undo);
        // A white undo icon at action-bar size; it stays hidden until a score change shows it.
        undoMenuItem.setIcon (new IconDrawable (context, MaterialCommunityIcons.mdi_undo_variant).actionBarSize ().color (Color.WHITE));
        undoMenuItem.setVisible (false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        int id = item.getItemId ();
        if (id == R.id.menu_undo)
        {
            // canUndo is cleared first, so only one step can be undone. Each undo cell is copied
            // into a new Tile instead of sharing the snapshot's instance, then the score and state
            // code are restored. onScoreChanged resyncs the views, and forceRedraw with invalidate
            // repaints the whole board.
            if (mainView.gameState.canUndo)
            {
                mainView.gameState.canUndo = false;
                mainView.gameState.animator.cancel ();
                // Restore the board from the undo snapshot
                for (int xx = 0; xx < mainView.gameState.store.undoTiles.length; xx++)
                {
                    for (int yy = 0; yy < mainView.gameState.store.undoTiles[0].length; yy++)
                    {
                        if (mainView.gameState.store.undoTiles[xx][yy] == null)
                        {
                            mainView.gameState.store.tiles[xx][yy] = null;
                        }
                        else
                        {
                            mainView.gameState.store.tiles[xx][yy] = new Tile (xx, yy, mainView.gameState.store.undoTiles[xx][yy].value);
                        }
                    }
                }
                mainView.gameState.score = mainView.gameState.undoScore;
                mainView.gameState.gameState = mainView.gameState.undoGameState;
                gameListener.onScoreChanged (mainView.gameState.score);
                mainView.gameState.view.forceRedraw = true;
                mainView.gameState.view.invalidate ();
            }
            // After an undo, canUndo is false, so the item hides; it also hides when no undo was
            // available.
            if (undoMenuItem != null)
            {
                undoMenuItem.setVisible (mainView.gameState.canUndo);
            }
            return true;
        }
        if (id == R.id.menu_info)
        {
            showInfoDialog ();
            return true;
        }
        if (id == android.R.id.home)
        {
            onBackPressed ();
            return true;
        }
        return super.onOptionsItemSelected (item);

    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event)
    {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            return true;
        }
        // The D-pad keys map to these move codes: 0 up, 1 right, 2 down, 3 left. Each returns true
        // so the key is not handled further.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        {
            // move down
            mainView.gameState.move (2);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
        {
            // move up
            mainView.gameState.move (0);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
        {
            // move left
            mainView.gameState.move (3);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        {
            // move right
            mainView.gameState.move (1);
            return true;
        }
        return super.onKeyDown (keyCode, event);
    }

    @Override
    public void onBackPressed ()
    {
        // When an ad is ready it is shown and finishing waits for its dismissal; otherwise the
        // activity closes normally.
        if (isInterstitialAdReady ())
        {
            finishPending = true;
            showInterstitialAd ();
        }
        else
        {
            super.onBackPressed ();
        }
    }
}
