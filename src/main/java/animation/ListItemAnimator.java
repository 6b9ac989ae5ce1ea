package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The exhibition list's item animator: rows fade and move as the filters change the list. */
public class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
