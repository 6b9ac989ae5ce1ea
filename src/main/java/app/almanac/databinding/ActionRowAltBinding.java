package app.almanac.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.joanzapata.iconify.widget.IconTextView;

/**
 * The same row binding as ActionRowBinding, under the name its second implementation extends.
 */
public abstract class ActionRowAltBinding extends ActionRowBinding {

    protected ActionRowAltBinding(DataBindingComponent component, View root, int localFieldCount,
                                  IconTextView iconView, TextView titleView) {
        super(component, root, localFieldCount, iconView, titleView);
    }
}
