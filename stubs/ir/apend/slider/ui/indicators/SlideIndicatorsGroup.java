// Stand-in for ir.apend.slider's SlideIndicatorsGroup (com.github.apendir:slider, only on JitPack, not served):
// a row of one indicator per slide at the bottom of the slider, the current slide's drawn with the selected drawable.
package ir.apend.slider.ui.indicators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SlideIndicatorsGroup extends LinearLayout {
    private final Drawable selectedIndicator;
    private final Drawable unselectedIndicator;
    private final int indicatorShape;
    private final int indicatorSize;

    public SlideIndicatorsGroup(Context context, Drawable selectedIndicator, Drawable unselectedIndicator,
                                int indicatorShape, int indicatorSize, boolean animate) {
        super(context);
        this.selectedIndicator = selectedIndicator;
        this.unselectedIndicator = unselectedIndicator;
        this.indicatorShape = indicatorShape;
        this.indicatorSize = indicatorSize;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setSlides(int slidesCount) {
        removeAllViews();
        int size = indicatorSize > 0 ? indicatorSize : 8;
        for (int i = 0; i < slidesCount; i++) {
            ImageView indicator = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(indicator, params);
        }
        onSlideChange(0);
    }

    public void onSlideChange(int selectedSlidePosition) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == selectedSlidePosition;
            ((ImageView) getChildAt(i)).setImageDrawable(selected ? drawable(selectedIndicator, true)
                    : drawable(unselectedIndicator, false));
            getChildAt(i).setSelected(selected);
        }
    }

    private Drawable drawable(Drawable given, boolean selected) {
        if (given != null) {
            return given;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(indicatorShape == 1 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        dot.setColor(selected ? 0xFFFFFFFF : 0x80FFFFFF);
        return dot;
    }
}
