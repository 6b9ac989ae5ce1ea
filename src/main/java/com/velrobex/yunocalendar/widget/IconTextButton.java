/*
 * Compound button that inflates view_icon_button into itself and sets up its text and two icon
 * text views from XML attributes. Every attribute is optional. Text and icon glyphs are set only
 * when non-empty, and sizes only when positive. The side icons become visible only when given
 * text, so unset attributes keep the layout's own defaults.
 */
package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import styleables.StyleableAttrs;

public class IconTextButton extends RelativeLayout {

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Values are read by index into ICON_TEXT_BUTTON and copied to locals before recycle,
        // because the typed array must not be used after it is returned.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ICON_TEXT_BUTTON, 0, 0);

        String buttonText = a.getString(5);
        String leftIconText = a.getString(1);
        String rightIconText = a.getString(3);

        // Sizes are pixel dimensions where 0 means unset. They are applied below with
        // COMPLEX_UNIT_PX so that density scaling is not applied a second time.
        float textSize = a.getDimensionPixelSize(6, 0);
        float leftIconSize = a.getDimensionPixelSize(2, 0);
        float rightIconSize = a.getDimensionPixelSize(4, 0);
        Drawable background = a.getDrawable(0);
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this button itself, so the lookups below search
        // its new children and setBackground applies to the button.
        final View inflatedLayout = inflater.inflate(R.layout.view_icon_button, this, true);

        if (textSize > 0) {
            ((TextView) inflatedLayout.findViewById(R.id.text_view_button_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            ((TextView) inflatedLayout.findViewById(R.id.text_view_button_text)).setText(buttonText);
        }

        if (!TextUtils.isEmpty(leftIconText)) {
            ((IconTextView) inflatedLayout.findViewById(R.id.icon_text_view_left)).setText(leftIconText);
            ((IconTextView) inflatedLayout.findViewById(R.id.icon_text_view_left)).setVisibility(View.VISIBLE);
        }

        if (leftIconSize > 0) {
            ((TextView) inflatedLayout.findViewById(R.id.icon_text_view_left)).setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconSize);
        }

        if (!TextUtils.isEmpty(rightIconText)) {
            ((IconTextView) inflatedLayout.findViewById(R.id.icon_text_view_right)).setText(rightIconText);
            ((IconTextView) inflatedLayout.findViewById(R.id.icon_text_view_right)).setVisibility(View.VISIBLE);
        }

        if (rightIconSize > 0) {
            ((TextView) inflatedLayout.findViewById(R.id.icon_text_view_right)).setTextSize(TypedValue.COMPLEX_UNIT_PX, rightIconSize);
        }

        // Runs even when no background attribute was given, in which case getDrawable returned
        // null and the background is cleared.
        inflatedLayout.setBackground(background);
    }
}
