/*
 * On each frame, draws over the list the header of the section that the topmost visible row
 * belongs to, asking the provider which header that is and how to inflate and bind it. The header
 * is measured to the list's width. When a later header row scrolls into the header's height, the
 * header is shifted up by the overlap, so the new one seems to push it out.
 */
package com.velrobex.yunocalendar.uiutil;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the topmost row drawn at the top of the list; the next header pushes it up as it arrives.
 */
public class HolidayItemDecoration extends RecyclerView.ItemDecoration {
    private final FeedbackListener.HeaderProvider provider;

    public HolidayItemDecoration(FeedbackListener.HeaderProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        if (top == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(top);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = provider.getHeaderPosition(topPosition);
        // Inflating against the list without attaching gives the view layout params, which measure
        // reads.
        View header = LayoutInflater.from(parent.getContext()).inflate(provider.getHeaderLayoutId(headerPosition), parent, false);
        provider.bindHeader(header, headerPosition);
        measure(parent, header);

        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only a row past the top one for which hasNoLabels holds, and whose top lies strictly
            // between 0 and the header's height, shifts the header: for a 48 px header and such a
            // row at top 30, offset is 30 - 48 = -18.
            if (position != RecyclerView.NO_POSITION && provider.hasNoLabels(position) && child.getTop() > 0
                    && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }

    private static void measure(ViewGroup parent, View header) {
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
