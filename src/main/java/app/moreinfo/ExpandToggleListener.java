package app.moreinfo;

import android.view.View;

/**
 * Click listener of an expandable "More info" group: opens or closes the group's rows through the
 * fragment's expandable extension. Returns false so that the list's own click listener runs too.
 */
public final class ExpandToggleListener implements li.g_2 {
    private final MoreInfoFragment fragment;

    public ExpandToggleListener(MoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean q(View view, hi.d_2 adapter, hi.m_2 item, int position) {
        if (fragment.extraAdapter != null) {
            fragment.extraAdapter.toggle(position);
        }
        return false;
    }
}
