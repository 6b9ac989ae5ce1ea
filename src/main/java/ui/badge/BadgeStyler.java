/*
 * Holds styling for a small badge TextView and applies it in applyTo: background, text appearance,
 * optional text colour, padding and minimum width. A caller-given Drawable is used as is;
 * otherwise a pressed/normal StateListDrawable is built from the backgroundRes resource, with the
 * optional corner radius applied. The fields are typed Object and cast when applied, so background
 * must hold a Drawable and the padding, minWidth and cornerRadius fields must hold DimensionValue.
 * The no-argument constructor fills in the default resource and dimensions.
 */
package ui.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

import ui.style.DimensionValue;
import ui.style.DrawableHelper;

public class BadgeStyler {
    public int backgroundRes;
    public Object background;
    public Object paddingVertical;
    public Object paddingHorizontal;
    public Object fontSize;

    public Object typeface;
    public Object textAppearance;
    public Object minWidth;
    public Object cornerRadius;

    public BadgeStyler(Drawable background, String fontSize, String typeface, String textAppearance, DimensionValue minWidth, DimensionValue cornerRadius, DimensionValue paddingVertical, DimensionValue paddingHorizontal, int backgroundRes) {
        this.background = background;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.textAppearance = textAppearance;
        this.minWidth = minWidth;
        this.cornerRadius = cornerRadius;
        this.paddingVertical = paddingVertical;
        this.paddingHorizontal = paddingHorizontal;
        this.backgroundRes=backgroundRes;
    }


    /**
     * Defaults are 2 vertical padding, 3 horizontal padding and 20 minimum width; background,
     * cornerRadius, fontSize, typeface and textAppearance stay null.
     */
    public BadgeStyler() {
        backgroundRes=R.drawable.material_drawer_badge;
        paddingVertical=DimensionValue.of(2);
        paddingHorizontal=DimensionValue.of(3);
        minWidth=DimensionValue.of(20);
    }

    public void applyTo(TextView textView, ColorStateList textColor) {
        Context ctx = textView.getContext();
        Drawable background = (Drawable) this.background;
        //Add Background
        if (background == null) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The cast requires the resource to be a GradientDrawable. mutate() gives this badge
            // its own state, so setting the radius does not change other users of the resource,
            // and the pressed copy is mutated separately so the two can differ.
            GradientDrawable normal = (GradientDrawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx,backgroundRes).mutate();
            GradientDrawable pressed = (GradientDrawable) normal.getConstantState().newDrawable().mutate();
            DrawableHelper.prepare(ctx,normal);
            DrawableHelper.prepare(ctx,pressed);
            //Set Corner Radius
            DimensionValue cornerRadius = (DimensionValue) this.cornerRadius;
            if (cornerRadius != null) {
                normal.setCornerRadius(cornerRadius.resolve(ctx));
                pressed.setCornerRadius(((DimensionValue) this.cornerRadius).resolve(ctx));
            }
            // StateListDrawable picks the first matching entry, so the pressed state must precede
            // the wildcard, which matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
            stateListDrawable.addState(StateSet.WILD_CARD, normal);
            textView.setBackground(stateListDrawable);
        } else {
            textView.setBackground(background);
        }
        //Add TextAppearance
        TextViewStyleExtensionKt.applyTextAppearance(textView, textAppearance);

        // A null colour keeps whatever colour the text appearance set.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }


        // These resolves and the minimum width below require the three dimension fields to be
        // non-null; the default constructor sets all of them.
        int horizontalPadding=((DimensionValue) paddingHorizontal).resolve(ctx);
        int verticalPadding=((DimensionValue) paddingVertical).resolve(ctx);
        //Add Padding for Badge
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        //Add MinWidth for Badge
        textView.setMinWidth(((DimensionValue) minWidth).resolve(ctx));
    }
}
