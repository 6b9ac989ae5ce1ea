package com.velrobex.almanac.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** A linear layout as tall as it is wide. (the almanac page's square cells) */
public class SquareLinearLayout extends android.widget.LinearLayout {

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
