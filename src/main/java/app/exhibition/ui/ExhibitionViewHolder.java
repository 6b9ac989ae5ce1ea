/*
 * Turns an Exhibition into a CardListViewModel. It formats the start and end dates, picks the
 * category and region names for the stored language, gets the countdown text from the context, and
 * then runs the bindings at once.
 */
package app.exhibition.ui;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunolibrary.ui.base.Result;

import java.text.DateFormat;

import app.databinding.MainCardItemBindingBase;

/** An exhibition card: its texts in the app's language and its dates; a tap goes to the adapter's listener. */
public class ExhibitionViewHolder extends Result<Exhibition> {
    private final MainCardItemBindingBase binding;
    private final Context context;
    private final CardListViewModel.OnItemClickListener listener;
    private final String language;

    public ExhibitionViewHolder(MainCardItemBindingBase binding, Context context,
                                CardListViewModel.OnItemClickListener listener, String language) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.language = language;
    }

    @Override
    public void bind(int position, Exhibition item) {
        // Uses MEDIUM style in the device's default locale rather than the stored language, so the
        // date range can appear in a different language from the names.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String dates = format.format(item.getStartCalendar().getTime()) + " - "
                + format.format(item.getEndCalendar().getTime());
        // The position becomes the model's source and the card's imageView goes in as extra.
        // listener::onItemClick fits CardListener because both methods take an Exhibition, an int
        // and a View.
        binding.setViewModel(new CardListViewModel(item, position, binding.imageView, item.getImageUrl(),
                item.getEventName(), item.getCategoryName(language), item.getRegionName(language),
                item.getCountdownText(context), dates, listener::onItemClick));
        // Applied at once so the recycled card shows this exhibition before it is drawn.
        binding.executePendingBindings();
    }
}
