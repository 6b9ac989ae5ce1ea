/*
 * Binds the calendar-account screen to a CalendarAccountViewModel: a title view that closes the
 * screen, a done view that saves the calendar list, and a RecyclerView whose adapter is refilled
 * from the view model's calendarList observable. mDirtyFlags holds one bit for each source of
 * change: 1 for the observed list, 2 for a new view model and 4 for a full invalidate.
 * setVariable, onFieldChange and invalidateAll set these bits under the object's lock.
 * executeBindings takes and clears them, then redoes only the work whose bits are set. Clicks
 * arrive through ClickHandler instances with ids 1 and 2 and are routed by
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountNavigator;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.calendarlist.CalendarListItem;
import calendar.account.list.CalendarAccountAdapter;
import callback.ClickHandler;
import crash.CrashReporter;
import androidx.databinding.DataBindingComponent;
import storage.CalendarStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalendarAccountBinding2 extends CalendarAccountBinding
        implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of views found by id to their slots in the array that mapBindings fills: the
     * title at 4 and the bottom portion at 5; slots 0 to 3 come from tagged views.
     */
    public static final SparseIntArray ACCOUNT_VIEW_ID_TO_INDEX;

    static {
        ACCOUNT_VIEW_ID_TO_INDEX = new SparseIntArray();
        ACCOUNT_VIEW_ID_TO_INDEX.put(R.id.text_view_title, 4);
        ACCOUNT_VIEW_ID_TO_INDEX.put(R.id.linear_layout_bottom_portion, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 4, so the
     * first executeBindings attaches the listeners and loads the list.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final TextView doneText;
    // listeners
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;

    public CalendarAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, ACCOUNT_VIEW_ID_TO_INDEX));
    }

    private CalendarAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 1 is the number of observable slots: only local field 0 is used, for calendarList in
        // executeBindings.
        super(bindingComponent, root, 1,
                (LinearLayout) os[5],
                (RecyclerView) os[3],
                (TextView) os[4]);

        ((RelativeLayout) os[0]).setTag(null);
        titleText = (TextView) os[1];
        titleText.setTag(null);
        doneText = (TextView) os[2];
        doneText.setTag(null);

        recyclerView.setTag(null);

        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listener
        clickListener2 = new ClickHandler(this, 2);
        // The number given to each ClickHandler is the sourceId that _internalCallbackOnClick
        // switches on: 1 closes the screen, 2 saves.
        clickListener1 = new ClickHandler(this, 1);
        // runs invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; 4 alone still passes the 7 mask in
            // executeBindings, so a full invalidate redoes both the listeners and the list.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue = false;
        // Only slot 0 is ever registered, and fieldId 0 means the whole observable changed; any
        // other pair returns false, so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                returnValue = true;
            }
        }
        return returnValue;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. It is stored as vm and sets bit 2 so that
        // executeBindings re-reads the list from the new model, then a rebind is scheduled. Any
        // other id returns false.
        if (1 == variableId) {
            this.vm = (CalendarAccountViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                BaseViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    CalendarAccountNavigator navigation = (CalendarAccountNavigator) model.navigator;
                    if (navigation != null) {
                        // The title tap passes true, whereas the save path below passes false.
                        navigation.close(true);
                    }
                }
                break;
            }

            case 2: {
                CalendarAccountViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    Objects.requireNonNull(model);
                    try {
                        ArrayList<CalendarListItem> selectedList = new ArrayList<>();
                        List<CalendarListItem> calendarList = model.itemsLiveData.getValue();

                        // When the LiveData holds no list, nothing is saved and the screen stays
                        // open.
                        if (calendarList != null) {
                            // Every item is persisted whether it is checked or not; only checked
                            // items go into selectedList, which is saved as a whole afterwards.
                            // For example, with three items where 0 and 2 are checked,
                            // saveCalendar runs three times and saveSelectedCalendars receives two
                            // items.
                            int index = 0;
                            int lastIndex = calendarList.size() - 1;
                            while (lastIndex >= index) {
                                if (calendarList.get(index).checked) {
                                    selectedList.add(calendarList.get(index));
                                }
                                CalendarStore.saveCalendar(model.dataManager.getContext(), calendarList.get(index));
                                index++;
                            }
                            CalendarStore.saveSelectedCalendars(model.dataManager.getContext(), selectedList);

                            // The sync runs only after both saves have finished.
                            if (model.syncOnSave) {
                                model.dataManager.syncCalendars();
                            }

                            CalendarAccountNavigator navigator = model.navigator;
                            if (navigator != null) {
                                navigator.close(false);
                            }
                        }
                    } catch (NullPointerException e2) {
                        // A null met during saving is printed and reported instead of crashing;
                        // close is then skipped, so the screen stays open.
                        e2.printStackTrace();
                        CrashReporter.logException(e2);
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // view model
        CalendarAccountViewModel viewModel = vm;
        // field
        androidx.databinding.g_2<CalendarListItem> vmCalendarList = null;

        // 7 covers all three bits, so a list change (1), a new view model (2) or a full invalidate
        // (4) each re-read the list. For example, setVariable alone leaves 2, which passes this
        // test but fails the 4 test below, so the listeners are not set again.
        long listFlags = dirtyFlags & 7L;
        if (listFlags != 0L) {
            if (viewModel != null) {
                vmCalendarList = viewModel.calendarList;
            }
            // Registers slot 0 on the current list so that its changes reach onFieldChange; with
            // no view model, the null argument drops any earlier registration.
            updateRegistration(0, vmCalendarList);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.titleText.setOnClickListener(clickListener1);
            this.doneText.setOnClickListener(this.clickListener2);
        }
        if (listFlags != 0L) {
            // Nothing is refreshed while the RecyclerView has no adapter; otherwise its items are
            // replaced wholesale and a full data change is signalled.
            CalendarAccountAdapter adapter = (CalendarAccountAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(vmCalendarList);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
