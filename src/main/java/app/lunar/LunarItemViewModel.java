/*
 * Turns one DetailsItem into observable fields for a data-bound row and routes the row's clicks to
 * a LunarItemListener. The item and position passed to the listener are fixed when the view model
 * is constructed. The title and subtitle flag come from the item's text, and the text color comes
 * from its isGreen flag. A null item gives an empty title, no subtitle and green text.
 */
package app.lunar;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;

import androidx.databinding.ObservableField;
import details.DetailsItem;

public class LunarItemViewModel {

    public final LunarItemListener listener;

    public final DetailsItem item;

    public final ObservableField<String> title;
    public final ObservableInt textColor;

    public final ObservableBoolean hasSubtitle;

    public final int position;

    public LunarItemViewModel(DetailsItem item, int position, LunarItemListener listener) {
        title = new ObservableField<>("");
        hasSubtitle = new ObservableBoolean(false);

        ObservableInt imageResource = new ObservableInt(R.drawable.border);
        ObservableInt backgroundColor = new ObservableInt(android.R.color.black);
        textColor = new ObservableInt(android.R.color.black);

        this.item = item;
        this.position = position;
        this.listener = listener;
        if (null != item && !TextUtils.isEmpty(item.title)) {
            title.set(item.title);
        }


        hasSubtitle.set(null != item && !TextUtils.isEmpty(item.subtitle));


        if (null == item || item.isGreen) {
            backgroundColor.set(R.color.yuno_lunar_green);
            textColor.set(R.color.yuno_lunar_text_green);
            imageResource.set(R.drawable.border_yuno_lunar_green);
        } else {
            backgroundColor.set(R.color.yuno_lunar_red);
            textColor.set(R.color.yuno_lunar_text_red);
            imageResource.set(R.drawable.border_yuno_lunar_red);
        }


    }


    public void onClick() {
        if (null != listener) {
            listener.onItemClick(item, position);
        }
    }

    /**
     * A header tap counts as a normal click when the row has a subtitle and is reported as a long
     * click when it does not; nothing happens while listener is null.
     */
    public void onHeaderClick() {
        if (null != listener) {
            if (hasSubtitle.get()) {
                listener.onItemClick(item, position);
            } else {
                listener.onItemLongClick(item, position);
            }
        }
    }

    /**
     * Both callbacks receive the item, which may be null, and the position that was given to the
     * view model.
     */
    public interface LunarItemListener {
        void onItemClick(DetailsItem item, int position);

        void onItemLongClick(DetailsItem item, int position);


    }
}
