package styleables;

import com.velrobex.mexicocalendar.R;

/** The attribute sets the app's own widgets read. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    public static final int[] ICON_TEXT_BUTTON = R.styleable.IconTextButton;

    public static final int[] SLIDER_ATTRS = R.styleable.MySlider;
}
