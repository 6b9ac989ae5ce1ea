// Stand-in for IndicatorView (cn.carbs.android:IndicatorView, not served): a row of the labels it holds; tapping one
// selects it and tells the listener its position.
package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {

    /** OnIndicatorChangedListener under its minified name. */
    public interface c_2 {
        void onIndicatorPositionChanged(int position);
    }

    private c_2 listener;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnIndicatorChangedListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(position);
                }
            });
        }
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onIndicatorPositionChanged(position);
        }
    }
}
