package com.velrobex.yunocalendar.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list that scrolls a chosen row to its top, topOffset pixels below the edge (under a sticky header). */
public class SnapTopLinearLayoutManager extends LinearLayoutManager {
    public int topOffset;

    public SnapTopLinearLayoutManager(Context context) {
        super(context);
    }

    /** Puts the row at the top, below the offset. */
    public void scrollToTop(int position) {
        scrollToPositionWithOffset(position, topOffset);
    }
}
