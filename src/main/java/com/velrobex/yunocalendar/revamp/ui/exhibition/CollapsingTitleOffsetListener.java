/*
 * Shows the exhibition-details title in the collapsing toolbar once the app bar is almost fully
 * collapsed, and blanks it again when the bar expands.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrobex.mexicocalendar.R;

public class CollapsingTitleOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ExhibitionDetailsActivity activity;
    public final CollapsingToolbarLayout collapsingToolbar;

    public boolean titleShown = false;
    /**
     * -1 means "not read yet", so the scroll range is taken from the app bar on the first callback
     * and reused after that.
     */
    public int totalScrollRange = -1;

    public CollapsingTitleOffsetListener(ExhibitionDetailsActivity activity, CollapsingToolbarLayout collapsingToolbar) {
        this.activity = activity;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        // verticalOffset runs from 0 down to minus the scroll range, so with a range of 500 an
        // offset of -495 leaves 5 and shows the title.
        if (totalScrollRange + verticalOffset <= 10) {
            collapsingToolbar.setTitle(activity.getString(R.string.exhibition_details));
            titleShown = true;
        } else if (titleShown) {
            collapsingToolbar.setTitle(" ");
            titleShown = false;
        }
    }
}
