package playermenu;

import android.view.View;

/**
 * A popup menu shown next to an anchor view and closed again.
 */
public interface PlayerMenuContract {

    void showAt(View anchorView);

    void dismiss();
}
