/*
 * Each time the list draws, inflates and binds the header that the adapter names for the topmost
 * visible row. It lays the header out at the list's full width and its own height, then draws it
 * at the list's top-left over the rows.
 */
package com.velrobex.yunocalendar.uiutil;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps the header of the section at the top of a list drawn over the list while it scrolls. */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;

    public StickyHeaderItemDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        if (top == null) return;
        int position = parent.getChildAdapterPosition(top);
        if (position == RecyclerView.NO_POSITION) return;
        int headerPosition = adapter.getHeaderPositionForItem(position);
        // If the position given back is not a header, such as a row above any header, nothing is
        // drawn.
        if (!adapter.isHeader(headerPosition)) return;
        View header = LayoutInflater.from(parent.getContext()).inflate(adapter.getHeaderLayout(headerPosition), parent, false);
        adapter.bindHeader(header, headerPosition);
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, parent.getWidth(), header.getMeasuredHeight());
        canvas.save();
        // Drawn with no translation, so the header stays fixed at the top instead of being pushed
        // out by the next one.
        header.draw(canvas);
        canvas.restore();
    }

    /** The list's sections: which rows are headers, and how a header is drawn. */
    public interface StickyHeaderAdapter {
        /**
         * Its result is what isHeader and bindHeader receive.
         */
        int getHeaderPositionForItem(int itemPosition);

        boolean isHeader(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeader(View header, int headerPosition);
    }
}
