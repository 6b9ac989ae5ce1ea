/*
 * Relative layout whose height follows its width by a ratio, used for calendar cells.
 * setTopToDownLayout chooses between a cell 7/10 as tall as it is wide and a square one. onMeasure
 * applies that choice on every measure pass, then hands exact sizes to the normal RelativeLayout
 * measuring.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.velrobex.mexicocalendar.R;

public class CalendarCellSquareRelativeLayout extends RelativeLayout {

    /**
     * Value 2 selects width-driven sizing in onMeasure; any other value makes the width follow the
     * height instead.
     */
    public int orientation = 2;
    public float horizontalRatio;
    public float verticalRatio;

    public final int cellHeight;
    public boolean topToDownLayout = false;

    public void setTopToDownLayout(boolean topToDownLayout) {
        this.topToDownLayout = topToDownLayout;
    }

    public CalendarCellSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Minimum cell height in pixels, read once from the cell_height dimension.
        this.cellHeight = (int) getResources().getDimension(R.dimen.cell_height);

    }

    public float getHorizontalRatio() {
        return horizontalRatio;
    }

    public float getVerticalRatio() {
        return verticalRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (topToDownLayout) {
            this.orientation = this.orientation;
            horizontalRatio = 10;
            verticalRatio = 7;
            this.invalidate();
            this.requestLayout();
        } else {
            this.orientation = this.orientation;
            horizontalRatio = 1;
            verticalRatio = 1;
            this.invalidate();
            this.requestLayout();
        }

        int myWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int myHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (this.orientation == 2) {
            // Example: width 300 in top-to-down mode gives 7/10 × 300 = 210, and in square mode
            // gives 300. Either result is raised to cellHeight when it is smaller.
            myHeight = (int) ((verticalRatio / horizontalRatio) * myWidth);

            // never smaller than cellHeight
            if (myHeight < this.cellHeight) {
                myHeight = this.cellHeight;
            }
            int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(myHeight, View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, childHeightMeasureSpec);

        } else {
            // This branch applies no minimum; with the square ratios the width equals the height.
            myWidth = (int) ((horizontalRatio / verticalRatio) * myHeight);
            int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(myWidth, View.MeasureSpec.EXACTLY);
            super.onMeasure(childWidthMeasureSpec, heightMeasureSpec);
        }

    }


}
