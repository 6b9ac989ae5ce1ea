/*
 * The constructor hands only the binding's root view to the base row, and bind changes nothing.
 * The layout therefore shows as inflated, whatever position or sign it is given.
 */
package ui.zodiac;

import android.content.Context;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.yunocalendar.uiutil.FeedbackListener;
import com.velrobex.yunolibrary.ui.base.Result;

import bindings.LayoutZodiacEmptyViewSmallBinding;

/** The row shown while there are no zodiac cards. */
public class ZodiacEmptyViewHolder extends Result<ChineseZodiac> {

    public ZodiacEmptyViewHolder(LayoutZodiacEmptyViewSmallBinding binding, Context context, FeedbackListener.Listener listener) {
        super(binding.getRoot());
    }

    @Override
    public void bind(int position, ChineseZodiac zodiac) {
    }
}
