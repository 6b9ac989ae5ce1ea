package com.velrobex.almanac.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** An image view as tall as it is wide. (the almanac page's square cells) */
public class SquareImageView extends android.widget.ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
