/*
 * Binds one zodiac card row. The constructor keeps the card's binding, the context and the click
 * listener. Each bind call wraps the sign in a new ChineseZodiacItem together with them and sets
 * it on the binding.
 */
package ui.zodiac;

import android.content.Context;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.AgeInfoBinding;

/** A zodiac card row: the sign's card bound to its display values. */
public class ChineseZodiacViewHolder extends Result<ChineseZodiac> {
    private final AgeInfoBinding binding;
    private final Context context;
    private final ChineseZodiacItem.OnZodiacClickListener listener;

    public ChineseZodiacViewHolder(AgeInfoBinding binding, Context context, ChineseZodiacItem.OnZodiacClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, ChineseZodiac zodiac) {
        binding.setViewModel(new ChineseZodiacItem(context, zodiac, listener));
        // Applies the new item at once instead of on the next frame, so the row is laid out with
        // this sign's values.
        binding.executePendingBindings();
    }
}
