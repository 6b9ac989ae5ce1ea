/*
 * Shows a list of birthdays in a RecyclerView, each built as a BirthdayViewHolder over a
 * data-bound birthday card and bound to its Birthday by position. The adapter keeps one public
 * listener field, and the holders receive the fixed itemListener wrapper, which forwards to
 * whatever listener is set at click time. Setting or replacing listener therefore works even after
 * holders exist.
 */
package app.birthday.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.databinding.DataBindingUtil;
import com.velrobex.mexicocalendar.R;
import app.databinding.HolidayCardBindingBase;
import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

public class BirthdayAdapter extends RecyclerView.Adapter {

    public ArrayList<Birthday> birthdays;
    public Calendar calendar;
    public BirthdayCellModel.OnBirthdayClickListener listener;

    public BirthdayAdapter(ArrayList<Birthday> birthdays, Calendar calendar) {
        this.birthdays = birthdays;
        this.calendar = calendar;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows nothing instead of failing.
        return birthdays == null ? 0 : birthdays.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder)
                .bind(position, birthdays.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, so onCreateViewHolder takes the birthday-card branch for each
        // row.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case 2:
                vh = SectionViewFactory.create(parent);
                break;
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                HolidayCardBindingBase binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_calendar_cell_details_birthday, parent, false);
                // The adapter's calendar goes to each holder, along with itemListener rather than
                // listener, so clicks reach the current listener.
                vh = new BirthdayViewHolder(binding, parent.getContext(), calendar, itemListener);
                break;
            }
            default:
                // Holders from ItemViewFactory get headerListener, whose onAction ends at the same
                // listener.
                vh = ItemViewFactory.create(parent, headerListener);
                break;
        }

        return vh;
    }

    public BirthdayCellModel.OnBirthdayClickListener itemListener = new BirthdayCellModel.OnBirthdayClickListener() {
        @Override
        public void onItemClick(Birthday birthday, int position) {
            // A click before any listener is set is dropped.
            if(listener != null)
                listener.onItemClick(birthday, position);
        }

        @Override
        public void onAction() {
            if(listener != null)
                listener.onAction();
        }
    };

    public EventListeners.EventActionListener headerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            // Routing through itemListener reuses its null check on listener.
            itemListener.onAction();
        }
    };

}
