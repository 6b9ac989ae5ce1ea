/*
 * Backs a RecyclerView of calendar notes followed by one footer row, and the footer is the only
 * row when the list is null or empty. Note rows get a NoteViewHolder with itemListener and the
 * footer gets a FooterViewHolder with footerListener. Both forward taps to the outer listener
 * field, which is read at tap time, so it can be set or replaced after the holders exist.
 */
package selrotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardItemBindingBase;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;


import java.util.ArrayList;

import app.ui.viewmodel.StartNotesViewModel;

public class CalendarNotesAdapter extends RecyclerView.Adapter {

    /**
     * May stay null; taps are then dropped silently.
     */
    public NoteItemViewModel.Listener listener;
    /**
     * May be null; the count, type and bind methods all treat null as having no notes.
     */
    public ArrayList<CalendarNotes2> notes;

    public NoteItemViewModel.Listener itemListener = new NoteItemViewModel.Listener() {
        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }

        @Override
        public void onViewAllClick() {
            if (listener != null) {
                listener.onViewAllClick();
            }
        }

        @Override
        public void onNoteClick(CalendarNotes2 note,int position) {
            if (listener != null) {
                listener.onNoteClick(note,position);
            }
        }
    };

    /**
     * Handed to every footer row: a tap on the footer is the list's "view all".
     */
    public StartNotesViewModel.ClickHandler footerListener = new StartNotesViewModel.ClickHandler() {
        @Override
        public void onStartNotesClicked() {
            itemListener.onViewAllClick();
        }
    };

    public CalendarNotesAdapter(ArrayList<CalendarNotes2> data) {
        this.notes = data;
    }

    @Override
    public int getItemCount() {
        // Example: 3 notes give 4 rows, with positions 0 to 2 for notes and 3 for the footer; a
        // null list gives only the footer.
        return notes != null ? notes.size() + 1 /*Add footer*/: 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last note index is the footer.
        if(notes == null || notes.isEmpty() || position > (notes.size() - 1)){
            return HOLIDAY_FOOTER_VIEW_TYPE;
        }else {
            return HOLIDAY_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if(notes == null || notes.isEmpty() || position > (notes.size() - 1)){
            // The footer holder receives a null item.
            viewHolder.bind(position,null);
        }else {
            viewHolder.bind(position,notes.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every type other than the item type gets a footer holder.
        switch (viewType) {
            case  HOLIDAY_ITEM_VIEW_TYPE:
                CardItemBindingBase itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_home, parent, false);
                viewHolder = new NoteViewHolder(itemBinding, parent.getContext(), itemListener);
                break;
            default:
                viewHolder = FooterViewHolder.create(parent,footerListener);
                break;
        }

        return viewHolder;
    }

    //Static variables
    public static final int HOLIDAY_FOOTER_VIEW_TYPE = 1;
    public static final int HOLIDAY_ITEM_VIEW_TYPE = 0;
}
