package com.velrobex.yunocalendar.uiutil;

import android.view.View;

/** The sticky-header contract of a list whose rows fall under header rows (e.g. a month over its holidays). */
public final class FeedbackListener {
    private FeedbackListener() {
    }

    public interface HeaderProvider {
        /** Whether the row at this position is a header row. */
        boolean hasNoLabels(int itemPosition);

        void bindHeader(View headerView, int headerPosition);

        int getHeaderLayoutId(int headerPosition);

        /** The header row that the row at this position falls under. */
        int getHeaderPosition(int itemPosition);
    }

    /** Listener of an empty-state row that offers no action. */
    public interface Listener {
    }
}
