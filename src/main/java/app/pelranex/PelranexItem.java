/*
 * Holds one string as observable text together with an observable color, where the isYi flag picks
 * one of two color resources once, when the item is built.
 */
package app.pelranex;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;

public class PelranexItem {

    public final ObservableField<String> text;
    public final ObservableInt color;

    public PelranexItem(Context context, String textInp, boolean isYi) {
        this.text = new ObservableField<>(textInp);

        // The color is resolved from the given context at construction time, and both fields are
        // final.
        if (isYi) {
            this.color = new ObservableInt(ContextCompat.getColor(context, R.color.pelranex_yi));
        } else {
            this.color = new ObservableInt(ContextCompat.getColor(context, R.color.pelranex_ji));
        }
    }
}
