package playermenu;

import android.view.View;

/**
 * One row of the player's popup menu: its text and what a tap on it does.
 */
public class MenuItem2 {

    public final String text;

    public final View.OnClickListener onClickListener;

    public MenuItem2(String text, View.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }
}
