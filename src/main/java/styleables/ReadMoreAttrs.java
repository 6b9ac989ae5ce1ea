package styleables;

import com.velrobex.mexicocalendar.R;

/** The attribute set of ReadMoreLinkClickTextView. */
public final class ReadMoreAttrs {
    private ReadMoreAttrs() {
    }

    public static final int[] styleable = R.styleable.ReadMoreLinkClickTextView;
}
