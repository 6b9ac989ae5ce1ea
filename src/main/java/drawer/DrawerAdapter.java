package drawer;

import android.view.View;

import drawermodel.Profile;

/** The drawer's account header. */
public final class DrawerAdapter {

    private DrawerAdapter() {
    }

    /** A profile row was tapped; true when the tap is consumed. */
    public interface OnItemClickListener {
        boolean onItemClick(View view, Profile<?> profile);
    }
}
