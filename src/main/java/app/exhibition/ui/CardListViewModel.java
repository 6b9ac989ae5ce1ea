package app.exhibition.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

/**
 * One exhibition card: image, title, caption (category), subtitle (place), footer (countdown) and date range; a tap
 * goes to listener with the exhibition, its position and the card's image (the shared element).
 */
public class CardListViewModel {
    public final ObservableField<String> imageUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> caption;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> footer;
    public final ObservableField<String> date;
    public final CardListener listener;
    public final Exhibition item;
    public final int source;
    public final View extra;

    public CardListViewModel(Exhibition item, int source, View extra, String imageUrl, String title, String caption,
                             String subtitle, String footer, String date, CardListener listener) {
        this.item = item;
        this.source = source;
        this.extra = extra;
        this.imageUrl = new ObservableField<>(imageUrl);
        this.title = new ObservableField<>(title);
        this.caption = new ObservableField<>(caption);
        this.subtitle = new ObservableField<>(subtitle);
        this.footer = new ObservableField<>(footer);
        this.date = new ObservableField<>(date);
        this.listener = listener;
    }

    /** A tap on the card. */
    public interface CardListener {
        void onCardClicked(Exhibition item, int position, View sharedView);
    }

    /** The exhibition list's taps: a card, or the retry row. */
    public interface OnItemClickListener {
        void onItemClick(Exhibition exhibition, int position, View sharedView);

        void onRetryClick();
    }
}
