package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A text view as tall as it is wide (the day number of a month-grid cell). */
public class SquareTextView extends android.widget.TextView {

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
