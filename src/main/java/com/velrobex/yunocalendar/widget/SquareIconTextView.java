package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

/** An icon text view as tall as it is wide (the event/note/reminder marks of a month-grid cell). */
public class SquareIconTextView extends IconTextView {

    public SquareIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
