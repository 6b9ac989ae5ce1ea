/*
 * Binds a note card by giving its data-binding object a fresh item view model on each bind, built
 * from the item, its position and the context and listener fixed at construction.
 */
package selrotix;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.CardItemBindingBase;

/** One upcoming note card of the home tab, bound to its NoteItemViewModel. */
public class NoteViewHolder extends BaseViewHolder<CalendarNotes2> {
    private final CardItemBindingBase binding;
    private final Context context;
    private final NoteItemViewModel.Listener listener;

    public NoteViewHolder(CardItemBindingBase binding, Context context, NoteItemViewModel.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, CalendarNotes2 item) {
        // A new view model is made per bind because a recycled holder shows a different note.
        // executePendingBindings applies it at once, so the card never briefly shows the previous
        // note.
        binding.setNoteItemViewModel(new NoteItemViewModel(context, item, position, listener));
        binding.executePendingBindings();
    }
}
