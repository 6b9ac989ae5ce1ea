/*
 * Animatable property that fades all of a ViewGroup's children together. set stores the value in a
 * view tag and applies it to each current child, and get reads it back, so an ObjectAnimator can
 * start from the last value.
 */
package app.ui.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.velrobex.mexicocalendar.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float alphaValue = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Returns 1 when set has never run on this group.
        return alphaValue != null ? alphaValue : 1f;
    }

    @Override
    public void set(ViewGroup viewGroup, Float alphaValue) {
        int numChildren;
        int index;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alphaValue.floatValue()));
        index = 0;
        // Only children present at this moment get the alpha; views added later keep their own.
        for (numChildren = viewGroup.getChildCount(); index < numChildren; ++index) {
            viewGroup.getChildAt(index).setAlpha(alphaValue.floatValue());
        }
    }
}
