/*
 * Item decoration that pads every item by one fixed amount.
 */
package com.velrobex.yunocalendar.uiutil;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same space around every item of a list or grid. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side gets the full amount, so with 8 px two neighbouring items sit 16 px apart and
        // the outer ones 8 px in from the edge.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
