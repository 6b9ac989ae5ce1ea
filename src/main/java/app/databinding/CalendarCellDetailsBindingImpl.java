/*
 * Binds a calendar-day details layout to a CalendarCellDetailsViewModel with the Android data
 * binding library. Each of the thirty-three observable view-model fields, numbered 0 to 32, owns
 * one bit in a 64-bit dirty mask; bit 33 marks a new view model and bit 34 a full invalidation.
 * Changes arrive through onFieldChange or setVariable, which set bits and ask for a rebind.
 * executeBindings then takes and clears the mask, reads only the fields whose bits are set, and
 * pushes text, colors, visibility and list items into the views. Clicks on nine views come back
 * through _internalCallbackOnClick, keyed by a small source id, and become calls on the view
 * model's navigator or changes to its observables, while the auto-event switch writes its checked
 * state back into the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.GetCalendarPermission;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsView;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.calendar.celldetails.LoadCellDetailsAction;
import app.calendarlist.CalendarEventItem;
import app.birthday.ui.BirthdayAdapter;
import app.binding.ViewBindingAdapters;
import callback.ClickHandler;
import app.checks.Preconditions;
import formatter.DateFormatter;
import app.permissions.PermissionHelper;

import java.util.Calendar;

public class CalendarCellDetailsBindingImpl extends BaseCalendarCellDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the resource ids of views that carry no binding tag to their slots in the bindings
     * array, so mapBindings can place them at indices 28 through 34 beside the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_layout_top, 28);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 29);
        sViewsWithIds.put(R.id.frame_layout_adview, 30);
        sViewsWithIds.put(R.id.linear_layout_calendar_cell, 31);
        sViewsWithIds.put(R.id.compose_view, 32);
        sViewsWithIds.put(R.id.relative_layout_1, 33);
        sViewsWithIds.put(R.id.linear_layout_reminder_settings_icons, 34);
    }

    /**
     * Click listeners built in the constructor, each holding a source id that picks a case in
     * _internalCallbackOnClick. Going by where executeBindings attaches them: onCloseClick sits on
     * calendarEventsButton and runs case 3, which opens calendar events. onDeleteClick sits on
     * holidayText and runs case 5, which shows the holiday. onEventClick sits on iconLabel and
     * runs case 6.
     */
    public final View.OnClickListener onCloseClick;
    public final View.OnClickListener onEditClick;
    public final View.OnClickListener onPlanClick;
    public final View.OnClickListener onReminderClick;
    public final View.OnClickListener onNoteClick;
    public final View.OnClickListener onShareClick;
    public final View.OnClickListener onFavoriteClick;
    public final View.OnClickListener onDeleteClick;
    public final View.OnClickListener onEventClick;
    /**
     * Views held by this class rather than its base class. The constructor casts them from
     * bindings slots 13, 14, 17, 18, 20, 21 and 22, and executeBindings then sets their
     * visibility, text, color and click listeners.
     */
    public final IconTextView iconLabel;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    public final TextView eventsLabel;
    public final Chip favoriteChip;
    public final Chip planChip;
    public final ProgressBar progressBar;
    // Writes the switch state back into the view model (two-way binding)
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch's state after the user toggles it and stores it in autoEvent. If
            // either the view model or its autoEvent is null, the change goes nowhere. Storing it
            // fires onFieldChange for local field 7, which sets bit 0x80 for the next pass.
            boolean autoEventGet = autoEventSwitch.isChecked();
            CalendarCellDetailsViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean viewModelAutoEvent = model.autoEvent;
                if (viewModelAutoEvent != null) {
                    viewModelAutoEvent.set(autoEventGet);
                }
            }
        }
    };
    /**
     * Both words start with every bit set, so hasPendingBindings reports work before the
     * constructor's invalidateAll replaces them. Within dirtyFlags, bits 0 to 32 belong to local
     * field ids, bit 33 to the view model and bit 34 to a full rebind.
     */
    public long dirtyFlags = -1;
    public long dirtyFlagsHigh = -1;

    /**
     * mapBindings walks the inflated tree under root and collects 35 views into an array. Tagged
     * views land at their tag index and the rest come through sViewsWithIds. The array is then
     * handed to the private constructor.
     */
    public CalendarCellDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private CalendarCellDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 33 passed up is the number of local observable slots, matching ids 0 to 32 in
        // onFieldChange. The casts that follow hand array entries to the base class by position,
        // so moving an entry on either side pairs a field with the wrong view.
        super(bindingComponent, root, 33
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (ComposeView) bindings[32]
            , (ComposeView) bindings[9]
            , (FrameLayout) bindings[30]
            , (IconTextView) bindings[4]
            , (IconTextView) bindings[11]
            , (IconTextView) bindings[16]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[23]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[28]
            , (SwitchCompat) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other use.
        this.calendarEventsButton.setTag(null);
        this.noteButton.setTag(null);
        this.composeMessageView.setTag(null);
        this.reminderIcon.setTag(null);
        this.editIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.eventListLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These views are cast from their array slots here because they are fields of this class;
        // the remaining ones were already assigned by the base constructor.
        this.iconLabel = (com.joanzapata.iconify.widget.IconTextView) bindings[13];
        this.iconLabel.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[14];
        this.topLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[17];
        this.titleText.setTag(null);
        this.eventsLabel = (android.widget.TextView) bindings[18];
        this.eventsLabel.setTag(null);
        this.favoriteChip = (com.google.android.material.chip.Chip) bindings[20];
        this.favoriteChip.setTag(null);
        this.planChip = (com.google.android.material.chip.Chip) bindings[21];
        this.planChip.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.birthdayRecyclerView.setTag(null);
        this.calendarEventRecyclerView.setTag(null);
        this.discoveryRecyclerView.setTag(null);
        this.festDayRecyclerView.setTag(null);
        this.notesRecyclerView.setTag(null);
        this.autoEventSwitch.setTag(null);
        this.calendarEventsTitle.setTag(null);
        this.categoryTitleText.setTag(null);
        this.birthdayEventText.setTag(null);
        this.adEventText.setTag(null);
        this.holidayText.setTag(null);
        this.dayNumberText.setTag(null);
        this.holidayDialogMessageText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // root view find this binding object again.
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler gets this object as its callback plus a source id. The ids 1 to 9 are
        // exactly the cases of _internalCallbackOnClick, so changing an id means changing it in
        // both places.
        this.onCloseClick = new ClickHandler(this, 3);
        this.onEditClick = new ClickHandler(this, 4);
        this.onPlanClick = new ClickHandler(this, 9);
        this.onReminderClick = new ClickHandler(this, 1);
        this.onNoteClick = new ClickHandler(this, 2);
        this.onShareClick = new ClickHandler(this, 7);
        this.onFavoriteClick = new ClickHandler(this, 8);
        this.onDeleteClick = new ClickHandler(this, 5);
        this.onEventClick = new ClickHandler(this, 6);
        // Sets bit 34 and requests the first pass. That pass computes every value and is also
        // where all click listeners and the switch listener get attached.
        invalidateAll();
    }

    /**
     * True while either dirty word holds any bit. It reads them under the same lock that
     * executeBindings uses to take and clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns bit 34 (0x400000000) instead of OR-ing it in, and every mask in executeBindings
     * includes that bit. The next pass therefore recomputes every value, and only such a pass
     * reattaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400000000L;
                dirtyFlagsHigh = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own dirty flag
        long flag;
        // Local field id n maps to bit 1L << n, so id 12 gives 0x1000 and id 32 gives 0x100000000.
        // Ids outside 0 to 32 return false without touching the mask.
        switch (localFieldId) {
        case 0 :
            flag = 0x1L;
            break;
        case 1 :
            flag = 0x2L;
            break;
        case 2 :
            flag = 0x4L;
            break;
        case 3 :
            flag = 0x8L;
            break;
        case 4 :
            flag = 0x10L;
            break;
        case 5 :
            flag = 0x20L;
            break;
        case 6 :
            flag = 0x40L;
            break;
        case 7 :
            flag = 0x80L;
            break;
        case 8 :
            flag = 0x100L;
            break;
        case 9 :
            flag = 0x200L;
            break;
        case 10 :
            flag = 0x400L;
            break;
        case 11 :
            flag = 0x800L;
            break;
        case 12 :
            flag = 0x1000L;
            break;
        case 13 :
            flag = 0x2000L;
            break;
        case 14 :
            flag = 0x4000L;
            break;
        case 15 :
            flag = 0x8000L;
            break;
        case 16 :
            flag = 0x10000L;
            break;
        case 17 :
            flag = 0x20000L;
            break;
        case 18 :
            flag = 0x40000L;
            break;
        case 19 :
            flag = 0x80000L;
            break;
        case 20 :
            flag = 0x100000L;
            break;
        case 21 :
            flag = 0x200000L;
            break;
        case 22 :
            flag = 0x400000L;
            break;
        case 23 :
            flag = 0x800000L;
            break;
        case 24 :
            flag = 0x1000000L;
            break;
        case 25 :
            flag = 0x2000000L;
            break;
        case 26 :
            flag = 0x4000000L;
            break;
        case 27 :
            flag = 0x8000000L;
            break;
        case 28 :
            flag = 0x10000000L;
            break;
        case 29 :
            flag = 0x20000000L;
            break;
        case 30 :
            flag = 0x40000000L;
            break;
        case 31 :
            flag = 0x80000000L;
            break;
        case 32 :
            flag = 0x100000000L;
            break;
        default:
            return false;
        }
        // Only a change reported with field id 0 sets the bit and returns true; any other property
        // id returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model. It stores the model, sets bit 33 so every value
     * mask fires on the next pass, notifies listeners of property 1 and asks for a rebind. Any
     * other id is ignored and returns false. This path does not set bit 34, so listeners are not
     * reattached.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (CalendarCellDetailsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x200000000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches a click by the source id its ClickHandler was built with. Each case reads the
     * view model at click time, so a model swapped in by setVariable takes effect at once, and a
     * null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Plan chip (id 9) sets planChipVisible and eventListVisible to false. Those are local
            // fields 28 and 29, so the next pass hides planChip and eventListLayout.
            case 9: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    model.dataManager.getContext();
                    model.planChipVisible.set(false);
                    model.eventListVisible.set(false);
                }
                break;
            }
            // Reminder icon (id 1) calls openReminder on the navigator. The cast to
            // CalendarCellDetailsView throws ClassCastException if the navigator is some other
            // type.
            case 1: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((CalendarCellDetailsView) navigator).openReminder();
                }
                break;
            }
            // Note button (id 2) formats the view model's calendar time with the pattern yyyyMMdd,
            // a four-digit year followed by a two-digit month and day. It passes that
            // eight-character key to openNote.
            case 2: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    CalendarCellDetailsView presentorView = (CalendarCellDetailsView) navigator;
                    Calendar calendar = model.calendar;
                    Preconditions.checkNotNull(calendar);
                    presentorView.openNote(DateFormatter.format(calendar.getTime(), "yyyyMMdd"));
                }
                break;
            }
            // Calendar events button (id 3) first asks PermissionHelper whether READ_CALENDAR is
            // granted. If not, it posts GetCalendarPermission(1) on the default EventBus and
            // stops, so the events open only on a later click once access exists.
            case 3: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    boolean readCalendarAccepted = PermissionHelper.hasAllPermissions(
                          model.dataManager.getContext(),
                          new String[]{"android.permission.READ_CALENDAR", "android.permission.READ_CALENDAR"}
                    );

                    if (!readCalendarAccepted) {
                        // Only the permission request is posted; the calendar date is not carried,
                        // and the click does not retry by itself.
                        EventBus.getDefault().post(new GetCalendarPermission(1));
                    } else {
                        Object navigator = model.navigator;
                        Preconditions.checkNotNull(navigator);
                        CalendarCellDetailsView presentorView = (CalendarCellDetailsView) navigator;
                        Calendar calendar = model.calendar;
                        Preconditions.checkNotNull(calendar);
                        presentorView.openCalendarEvents(calendar.getTime());
                    }
                }
                break;
            }
            // Edit icon (id 4) calls editEvent on the navigator and passes nothing from the view
            // model.
            case 4: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((CalendarCellDetailsView) navigator).editEvent();
                }
                break;
            }
            // Holiday text (id 5) passes the current holiday string, which is the same observable
            // shown in holidayText and may be null, to showHoliday.
            case 5: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((CalendarCellDetailsView) navigator).showHoliday(model.holiday.get());
                }
                break;
            }
            // Day label (id 6) acts only when eventId is negative; a zero or positive eventId
            // makes the click do nothing. When it acts, it shows the navigator's loading state if
            // a navigator is set, then gives the view model's viewModelScope and a new
            // LoadCellDetailsAction for this model to a_2.g.
            case 6: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null && model.eventId < 0L) {
                    BaseView presentorView = (CalendarCellDetailsView) model.navigator;
                    if (presentorView != null) {
                        presentorView.showLoading();
                    }
                    // Unlike the other cases, a null navigator here does not stop the action: only
                    // showLoading is skipped.
                    kotlinx.coroutines.a_2.g(
                          ViewModelKt.getViewModelScope(model),
                          null,
                          0,
                          new LoadCellDetailsAction(model, null),
                          3, null
                    );
                }
                break;
            }
            // Share icon (id 7) calls shareDay on the navigator and passes nothing from the view
            // model.
            case 7: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    ((CalendarCellDetailsView) navigator).shareDay();
                }
                break;
            }
            // Favorite chip (id 8) builds the same yyyyMMdd key as the note click and passes it to
            // addToFavorites.
            case 8: {
                CalendarCellDetailsViewModel model = viewModel;
                if (model != null) {
                    Object navigator = model.navigator;
                    Preconditions.checkNotNull(navigator);
                    CalendarCellDetailsView presentorView = (CalendarCellDetailsView) navigator;
                    Calendar calendar = model.calendar;
                    Preconditions.checkNotNull(calendar);
                    presentorView.addToFavorites(DateFormatter.format(calendar.getTime(), "yyyyMMdd"));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs one binding pass in three steps. It reads each dirty observable from the view model and
     * re-registers it so later changes reach onFieldChange. It derives visibilities as 0
     * (View.VISIBLE) or 8 (View.GONE). Then it writes to the views only the values whose bits were
     * dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the flags in one locked step. A change that lands while this pass runs
        // then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            this.dirtyFlagsHigh = 0;
        }
        // Works from a local copy of the view model, so the whole pass uses one instance even if
        // setVariable runs meanwhile.
        CalendarCellDetailsViewModel viewModel = this.viewModel;
        // Defaults for the pass: visibilities start at 0, booleans at false and texts at null. A
        // value is written to a view only when its mask is dirty, and by then a missing field has
        // already turned its visibility into 8.
        ObservableBoolean calendarEventsVisibleObservable = null;
        boolean calendarEventsVisible = false;
        int calendarEventsVisibility = 0;
        int autoEventSwitchVisibility = 0;
        int adEventVisibility = 0;
        int birthdaysVisibility = 0;
        g_2<FestDay> festDays = null;
        g_2<Birthday> birthdays = null;
        String adEventValue = null;
        boolean autoEventChecked = false;
        int iconTextColor = 0;
        String eventNotificationMessageValue = null;
        int noteButtonVisibility = 0;
        boolean calendarEventsButtonVisible = false;
        int calendarEventsButtonVisibility = 0;
        String categoryDisplayTitleValue = null;
        int reminderIconVisibility = 0;
        String holidayValue = null;
        int editIconVisibility = 0;
        int composeMessageVisibility = 0;
        g_2<CalendarEventItem> calendarEventItems = null;
        int topLayoutVisibility = 0;
        int favoriteChipVisibility = 0;
        int categoryTitleVisibility = 0;
        String holidayDialogMessageValue = null;
        g_2<String> discoveryItems = null;
        int progressVisibility = 0;
        int festDaysVisibility = 0;
        int dayNumberVisibility = 0;
        String bigDayNumberValue = null;
        int iconLabelVisibility = 0;
        String dayNumberValue = null;
        String calendarEventsButtonTextValue = null;
        int planChipVisibility = 0;
        int eventListVisibility = 0;
        int titleTextColorRes = 0;
        String birthdayEventValue = null;
        g_2<String> notes = null;

        // 0x7ffffffffL covers bits 0 to 34, so this block runs when any field, the view model or a
        // full invalidation is pending. Each mask below is 0x600000000 plus one field bit; for
        // example, 0x600000001L is bits 34, 33 and 0. A new view model or invalidateAll therefore
        // recomputes everything.
        if ((0x7ffffffffL & dirtyFlags) != 0L) {
            long calendarEventsDirty = dirtyFlags & 0x600000001L;
            if (calendarEventsDirty != 0L) {
                // updateRegistration ties local id 0 to the current observable. It moves the
                // listener when the view model changes and drops it when the value is null.
                calendarEventsVisibleObservable = viewModel != null ? viewModel.calendarEventsVisible : null;
                updateRegistration(0, calendarEventsVisibleObservable);
                if (calendarEventsVisibleObservable != null) {
                    calendarEventsVisible = calendarEventsVisibleObservable.get();
                }
                // Bits above 34 set here and in the blocks below record which way a boolean went
                // during this pass. They live only in the local copy and never reach the field.
                if (calendarEventsDirty != 0L && !calendarEventsVisible) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Example: calendarEventsVisible true gives 0 (View.VISIBLE); false, or a missing
                // view model, gives 8 (View.GONE).
                calendarEventsVisibility = calendarEventsVisible ? 0 : 8;
            }
            long autoEventSwitchDirty = dirtyFlags & 0x600000002L;
            if (autoEventSwitchDirty != 0L) {
                ObservableBoolean autoEventSwitchVisibleObservable = viewModel != null ? viewModel.autoEventSwitchVisible : null;
                updateRegistration(1, autoEventSwitchVisibleObservable);
                boolean autoEventSwitchVisible = autoEventSwitchVisibleObservable != null && autoEventSwitchVisibleObservable.get();
                if (autoEventSwitchDirty != 0L) {
                    dirtyFlags |= autoEventSwitchVisible ? 4611686018427387904L : 2305843009213693952L;
                }
                autoEventSwitchVisibility = autoEventSwitchVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000004L) != 0L) {
                ObservableBoolean adEventVisibleObservable = viewModel != null ? viewModel.adEventVisible : null;
                updateRegistration(2, adEventVisibleObservable);
                // For adEventText, and below for favoriteChip and categoryTitleText, the
                // visibility is computed inline, so no branch bit is recorded.
                adEventVisibility = (adEventVisibleObservable == null || !adEventVisibleObservable.get()) ? 8 : 0;
            }
            long birthdaysDirty = dirtyFlags & 0x600000008L;
            if (birthdaysDirty != 0L) {
                ObservableBoolean birthdaysVisibleObservable = viewModel != null ? viewModel.birthdaysVisible : null;
                updateRegistration(3, birthdaysVisibleObservable);
                boolean birthdaysVisible = birthdaysVisibleObservable != null && birthdaysVisibleObservable.get();
                if (birthdaysDirty != 0L) {
                    dirtyFlags |= birthdaysVisible ? 68719476736L : 34359738368L;
                }
                birthdaysVisibility = birthdaysVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x600000010L) != 0L) {
                // List values are only read and registered here. The views receive them further
                // down, through ViewBindingAdapters or the birthday adapter.
                festDays = viewModel != null ? viewModel.festDays : null;
                updateRegistration(4, festDays);
            }
            if ((dirtyFlags & 0x600000020L) != 0L) {
                birthdays = viewModel != null ? viewModel.birthdays : null;
                updateRegistration(5, birthdays);
            }
            if ((dirtyFlags & 0x600000040L) != 0L) {
                ObservableField adEventObservable = viewModel != null ? viewModel.adEvent : null;
                updateRegistration(6, adEventObservable);
                if (adEventObservable != null) {
                    // The ObservableField values are cast to String; each text stays null when the
                    // view model or the field is missing, and that null is what gets written to
                    // the view.
                    adEventValue = (String) adEventObservable.get();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0L) {
                ObservableBoolean autoEventObservable = viewModel != null ? viewModel.autoEvent : null;
                updateRegistration(7, autoEventObservable);
                if (autoEventObservable != null) {
                    autoEventChecked = autoEventObservable.get();
                }
            }
            if ((dirtyFlags & 0x600000100L) != 0L) {
                ObservableInt iconTextColorObservable = viewModel != null ? viewModel.iconTextColor : null;
                updateRegistration(8, iconTextColorObservable);
                if (iconTextColorObservable != null) {
                    iconTextColor = iconTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0L) {
                ObservableField eventNotificationMessageObservable = viewModel != null ? viewModel.eventNotificationMessage : null;
                updateRegistration(9, eventNotificationMessageObservable);
                if (eventNotificationMessageObservable != null) {
                    eventNotificationMessageValue = (String) eventNotificationMessageObservable.get();
                }
            }
            long noteButtonDirty = dirtyFlags & 0x600000400L;
            if (noteButtonDirty != 0L) {
                ObservableBoolean noteButtonVisibleObservable = viewModel != null ? viewModel.noteButtonVisible : null;
                updateRegistration(10, noteButtonVisibleObservable);
                boolean noteButtonVisible = noteButtonVisibleObservable != null && noteButtonVisibleObservable.get();
                if (noteButtonDirty != 0L) {
                    dirtyFlags |= noteButtonVisible ? 1099511627776L : 549755813888L;
                }
                noteButtonVisibility = noteButtonVisible ? 0 : 8;
            }
            // Mask 0x600000801L includes bit 0 as well as bit 11. This block therefore also runs
            // when only calendarEventsVisible changes, because the events title at the end needs
            // both booleans.
            long calendarEventsButtonDirty = dirtyFlags & 0x600000801L;
            if (calendarEventsButtonDirty != 0L) {
                ObservableBoolean calendarEventsButtonVisibleObservable = viewModel != null ? viewModel.calendarEventsButtonVisible : null;
                updateRegistration(11, calendarEventsButtonVisibleObservable);
                if (calendarEventsButtonVisibleObservable != null) {
                    calendarEventsButtonVisible = calendarEventsButtonVisibleObservable.get();
                }
                if (calendarEventsButtonDirty != 0L) {
                    // Bit 0x1000000000000L marks that the button is visible; the events-title step
                    // below reads it again.
                    if (calendarEventsButtonVisible) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // The button's visibility stays 0 unless its own flag or a full refresh is pending
                // and the value is false. A change to field 0 alone leaves it at 0, but the
                // button's visibility is not written in that case.
                if ((dirtyFlags & 0x600000800L) != 0L && !calendarEventsButtonVisible) {
                    calendarEventsButtonVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x600001000L) != 0L) {
                ObservableField categoryDisplayTitleObservable = viewModel != null ? viewModel.categoryDisplayTitle : null;
                updateRegistration(12, categoryDisplayTitleObservable);
                if (categoryDisplayTitleObservable != null) {
                    categoryDisplayTitleValue = (String) categoryDisplayTitleObservable.get();
                }
            }
            long reminderIconDirty = dirtyFlags & 0x600002000L;
            if (reminderIconDirty != 0L) {
                ObservableBoolean reminderIconVisibleObservable = viewModel != null ? viewModel.reminderIconVisible : null;
                updateRegistration(13, reminderIconVisibleObservable);
                boolean reminderIconVisible = reminderIconVisibleObservable != null && reminderIconVisibleObservable.get();
                if (reminderIconDirty != 0L) {
                    dirtyFlags |= reminderIconVisible ? 4398046511104L : 2199023255552L;
                }
                reminderIconVisibility = reminderIconVisible ? 0 : 8;
            }
            long holidayDirty = dirtyFlags & 0x600004000L;
            if (holidayDirty != 0L) {
                ObservableField holidayObservable = viewModel != null ? viewModel.holiday : null;
                updateRegistration(14, holidayObservable);
                if (holidayObservable != null) {
                    holidayValue = (String) holidayObservable.get();
                }
                // TextUtils.isEmpty treats null and zero length alike, so editIcon is hidden
                // whenever there is no holiday text and shown otherwise.
                boolean holidayEmpty = TextUtils.isEmpty(holidayValue);
                if (holidayDirty != 0L) {
                    dirtyFlags |= holidayEmpty ? 288230376151711744L : 144115188075855872L;
                }
                editIconVisibility = holidayEmpty ? 8 : 0;
            }
            long composeMessageDirty = dirtyFlags & 0x600008000L;
            if (composeMessageDirty != 0L) {
                ObservableBoolean composeMessageVisibleObservable = viewModel != null ? viewModel.composeMessageVisible : null;
                updateRegistration(15, composeMessageVisibleObservable);
                boolean composeMessageVisible = composeMessageVisibleObservable != null && composeMessageVisibleObservable.get();
                if (composeMessageDirty != 0L) {
                    dirtyFlags |= composeMessageVisible ? 17592186044416L : 8796093022208L;
                }
                composeMessageVisibility = composeMessageVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x600010000L) != 0L) {
                // The event items are registered under id 16; their bit 0x10000 drives
                // setCategoryItems further down.
                calendarEventItems = viewModel != null ? viewModel.calendarEventItems : null;
                updateRegistration(16, calendarEventItems);
            }
            long topLayoutDirty = dirtyFlags & 0x600020000L;
            if (topLayoutDirty != 0L) {
                ObservableBoolean topLayoutVisibleObservable = viewModel != null ? viewModel.topLayoutVisible : null;
                updateRegistration(17, topLayoutVisibleObservable);
                boolean topLayoutVisible = topLayoutVisibleObservable != null && topLayoutVisibleObservable.get();
                if (topLayoutDirty != 0L) {
                    dirtyFlags |= topLayoutVisible ? 4503599627370496L : 2251799813685248L;
                }
                topLayoutVisibility = topLayoutVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x600040000L) != 0L) {
                ObservableBoolean favoriteChipVisibleObservable = viewModel != null ? viewModel.favoriteChipVisible : null;
                updateRegistration(18, favoriteChipVisibleObservable);
                favoriteChipVisibility = (favoriteChipVisibleObservable == null || !favoriteChipVisibleObservable.get()) ? 8 : 0;
            }
            if ((dirtyFlags & 0x600080000L) != 0L) {
                ObservableBoolean categoryTitleVisibleObservable = viewModel != null ? viewModel.categoryTitleVisible : null;
                updateRegistration(19, categoryTitleVisibleObservable);
                categoryTitleVisibility = (categoryTitleVisibleObservable == null || !categoryTitleVisibleObservable.get()) ? 8 : 0;
            }
            if ((dirtyFlags & 0x600100000L) != 0L) {
                ObservableField holidayDialogMessageObservable = viewModel != null ? viewModel.holidayDialogMessage : null;
                updateRegistration(20, holidayDialogMessageObservable);
                if (holidayDialogMessageObservable != null) {
                    holidayDialogMessageValue = (String) holidayDialogMessageObservable.get();
                }
            }
            if ((dirtyFlags & 0x600200000L) != 0L) {
                discoveryItems = viewModel != null ? viewModel.discoveryItems : null;
                updateRegistration(21, discoveryItems);
            }
            long progressDirty = dirtyFlags & 0x600400000L;
            if (progressDirty != 0L) {
                ObservableBoolean progressVisibleObservable = viewModel != null ? viewModel.progressVisible : null;
                updateRegistration(22, progressVisibleObservable);
                boolean progressVisible = progressVisibleObservable != null && progressVisibleObservable.get();
                if (progressDirty != 0L) {
                    dirtyFlags |= progressVisible ? 18014398509481984L : 9007199254740992L;
                }
                progressVisibility = progressVisible ? 0 : 8;
            }
            long festDaysDirty = dirtyFlags & 0x600800000L;
            if (festDaysDirty != 0L) {
                ObservableBoolean festDaysVisibleObservable = viewModel != null ? viewModel.festDaysVisible : null;
                updateRegistration(23, festDaysVisibleObservable);
                boolean festDaysVisible = festDaysVisibleObservable != null && festDaysVisibleObservable.get();
                if (festDaysDirty != 0L) {
                    dirtyFlags |= festDaysVisible ? 1125899906842624L : 562949953421312L;
                }
                festDaysVisibility = festDaysVisible ? 0 : 8;
            }
            long dayNumberVisibleDirty = dirtyFlags & 0x601000000L;
            if (dayNumberVisibleDirty != 0L) {
                ObservableBoolean dayNumberVisibleObservable = viewModel != null ? viewModel.dayNumberVisible : null;
                updateRegistration(24, dayNumberVisibleObservable);
                boolean dayNumberVisible = dayNumberVisibleObservable != null && dayNumberVisibleObservable.get();
                if (dayNumberVisibleDirty != 0L) {
                    dirtyFlags |= dayNumberVisible ? 70368744177664L : 35184372088832L;
                }
                dayNumberVisibility = dayNumberVisible ? 0 : 8;
            }
            long bigDayNumberDirty = dirtyFlags & 0x602000000L;
            if (bigDayNumberDirty != 0L) {
                ObservableField bigDayNumberObservable = viewModel != null ? viewModel.bigDayNumber : null;
                updateRegistration(25, bigDayNumberObservable);
                if (bigDayNumberObservable != null) {
                    bigDayNumberValue = (String) bigDayNumberObservable.get();
                }
                // iconLabel shows only when bigDayNumber holds at least one character; a null or
                // zero-length value hides it.
                boolean hasBigDayNumber = !TextUtils.isEmpty(bigDayNumberValue);
                if (bigDayNumberDirty != 0L) {
                    dirtyFlags |= hasBigDayNumber ? 1152921504606846976L : 576460752303423488L;
                }
                iconLabelVisibility = hasBigDayNumber ? 0 : 8;
            }
            if ((dirtyFlags & 0x604000000L) != 0L) {
                ObservableField dayNumberObservable = viewModel != null ? viewModel.dayNumber : null;
                updateRegistration(26, dayNumberObservable);
                if (dayNumberObservable != null) {
                    dayNumberValue = (String) dayNumberObservable.get();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0L) {
                ObservableField calendarEventsButtonTextObservable = viewModel != null ? viewModel.calendarEventsButtonText : null;
                updateRegistration(27, calendarEventsButtonTextObservable);
                if (calendarEventsButtonTextObservable != null) {
                    calendarEventsButtonTextValue = (String) calendarEventsButtonTextObservable.get();
                }
            }
            long planChipDirty = dirtyFlags & 0x610000000L;
            if (planChipDirty != 0L) {
                ObservableBoolean planChipVisibleObservable = viewModel != null ? viewModel.planChipVisible : null;
                updateRegistration(28, planChipVisibleObservable);
                boolean planChipVisible = planChipVisibleObservable != null && planChipVisibleObservable.get();
                if (planChipDirty != 0L) {
                    dirtyFlags |= planChipVisible ? 72057594037927936L : 36028797018963968L;
                }
                planChipVisibility = planChipVisible ? 0 : 8;
            }
            long eventListDirty = dirtyFlags & 0x620000000L;
            if (eventListDirty != 0L) {
                ObservableBoolean eventListVisibleObservable = viewModel != null ? viewModel.eventListVisible : null;
                updateRegistration(29, eventListVisibleObservable);
                boolean eventListVisible = eventListVisibleObservable != null && eventListVisibleObservable.get();
                if (eventListDirty != 0L) {
                    dirtyFlags |= eventListVisible ? 274877906944L : 137438953472L;
                }
                eventListVisibility = eventListVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x640000000L) != 0L) {
                // iconTextColor goes to setTextColor as a color value, but this one is applied
                // below as a color resource id, looked up through ContextCompat.
                ObservableInt titleTextColorObservable = viewModel != null ? viewModel.titleTextColorRes : null;
                updateRegistration(30, titleTextColorObservable);
                if (titleTextColorObservable != null) {
                    titleTextColorRes = titleTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x680000000L) != 0L) {
                ObservableField birthdayEventObservable = viewModel != null ? viewModel.birthdayEvent : null;
                updateRegistration(31, birthdayEventObservable);
                if (birthdayEventObservable != null) {
                    birthdayEventValue = (String) birthdayEventObservable.get();
                }
            }
            // Notes use bit 32 (0x100000000), so together with bits 33 and 34 the mask is
            // 0x700000000L.
            if ((dirtyFlags & 0x700000000L) != 0L) {
                notes = viewModel != null ? viewModel.notes : null;
                updateRegistration(32, notes);
            }
        }
        // The events title also needs the events flag when the button flag is set
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            // Trace: if only field 11 changes to true, the mask is 0x800. The first block then
            // skipped calendarEventsVisible, which is still false, and the title test below would
            // hide the title. Reading the field here, and registering it again under id 0, gives
            // the test the real value.
            if (viewModel != null) {
                calendarEventsVisibleObservable = viewModel.calendarEventsVisible;
            }
            updateRegistration(0, calendarEventsVisibleObservable);
            if (calendarEventsVisibleObservable != null) {
                calendarEventsVisible = calendarEventsVisibleObservable.get();
            }
            if ((dirtyFlags & 0x600000001L) != 0L && !calendarEventsVisible) {
                dirtyFlags |= 0x8000000000000000L;
            }
        }
        int calendarEventsTitleVisibility = 0;
        // The calendar events title is shown only when both the button flag and the events flag
        // are true. With the button true and the events false, for example, it gets 8.
        long calendarEventsTitleDirty = dirtyFlags & 0x600000801L;
        if (calendarEventsTitleDirty != 0L && (!calendarEventsButtonVisible || !calendarEventsVisible)) {
            calendarEventsTitleVisibility = 8;
        }

        // Listeners are attached only on a full invalidation (bit 34), not when setVariable
        // supplies a new view model. The click callbacks read the view model at click time anyway.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            this.calendarEventsButton.setOnClickListener(onCloseClick);
            this.noteButton.setOnClickListener(onNoteClick);
            this.reminderIcon.setOnClickListener(onReminderClick);
            this.editIcon.setOnClickListener(onEditClick);
            this.shareIcon.setOnClickListener(onShareClick);
            this.iconLabel.setOnClickListener(onEventClick);
            this.favoriteChip.setOnClickListener(onFavoriteClick);
            this.planChip.setOnClickListener(onPlanClick);
            // Passing null as the checked-change listener and checkedChangeListener as the inverse
            // listener sends user toggles back into autoEvent.
            CompoundButtonBindingAdapter.setListeners(this.autoEventSwitch, null, checkedChangeListener);
            // holidayText gets onDeleteClick, whose id 5 case calls showHoliday.
            this.holidayText.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x608000000L) != 0L) {
            // The button's text and its visibility come from different fields (27 and 11), so each
            // one updates only on its own change.
            TextViewBindingAdapter.setText(this.calendarEventsButton, calendarEventsButtonTextValue);
        }
        if ((dirtyFlags & 0x600000800L) != 0L) {
            this.calendarEventsButton.setVisibility(calendarEventsButtonVisibility);
        }
        if ((dirtyFlags & 0x600000400L) != 0L) {
            this.noteButton.setVisibility(noteButtonVisibility);
        }
        if ((dirtyFlags & 0x600008000L) != 0L) {
            this.composeMessageView.setVisibility(composeMessageVisibility);
        }
        if ((dirtyFlags & 0x600002000L) != 0L) {
            this.reminderIcon.setVisibility(reminderIconVisibility);
        }
        // editIcon's visibility and holidayText's content both come from the holiday field and are
        // written together in this one branch.
        if ((dirtyFlags & 0x600004000L) != 0L) {
            this.editIcon.setVisibility(editIconVisibility);
            TextViewBindingAdapter.setText(this.holidayText, holidayValue);
        }
        if ((dirtyFlags & 0x620000000L) != 0L) {
            this.eventListLayout.setVisibility(eventListVisibility);
        }
        if ((dirtyFlags & 0x602000000L) != 0L) {
            TextViewBindingAdapter.setText(this.iconLabel, bigDayNumberValue);
            this.iconLabel.setVisibility(iconLabelVisibility);
        }
        if ((dirtyFlags & 0x600000100L) != 0L) {
            // Applied whenever field 8 is dirty, apart from the text and visibility of the same
            // label, which depend on field 25.
            this.iconLabel.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x600020000L) != 0L) {
            this.topLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x600000200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, eventNotificationMessageValue);
        }
        if ((dirtyFlags & 0x640000000L) != 0L) {
            TextView view = this.titleText;
            // titleTextColorRes is looked up as a color resource in the view's context, so it has
            // to name an existing color resource.
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), titleTextColorRes));
        }
        if ((dirtyFlags & 0x600000008L) != 0L) {
            // eventsLabel and birthdayRecyclerView share the birthdaysVisible result, so the label
            // and the birthday list show and hide together.
            this.eventsLabel.setVisibility(birthdaysVisibility);
            this.birthdayRecyclerView.setVisibility(birthdaysVisibility);
        }
        if ((dirtyFlags & 0x600040000L) != 0L) {
            this.favoriteChip.setVisibility(favoriteChipVisibility);
        }
        if ((dirtyFlags & 0x610000000L) != 0L) {
            this.planChip.setVisibility(planChipVisibility);
        }
        if ((dirtyFlags & 0x600400000L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x600000020L) != 0L) {
            // Replace the birthday list of the adapter and refresh it
            BirthdayAdapter adapter = (BirthdayAdapter) this.birthdayRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.birthdays.clear();
                adapter.birthdays.addAll(birthdays);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x600000001L) != 0L) {
            // The event list's visibility (field 0) and its items (field 16) are separate
            // bindings, so hiding it keeps the items it already holds.
            this.calendarEventRecyclerView.setVisibility(calendarEventsVisibility);
        }
        if ((dirtyFlags & 0x600010000L) != 0L) {
            // Events, discovery items, fest days and notes go through ViewBindingAdapters helpers;
            // discovery items and notes both use setTextItems.
            ViewBindingAdapters.setCategoryItems(this.calendarEventRecyclerView, calendarEventItems);
        }
        if ((dirtyFlags & 0x600200000L) != 0L) {
            ViewBindingAdapters.setTextItems(this.discoveryRecyclerView, discoveryItems);
        }
        if ((dirtyFlags & 0x600800000L) != 0L) {
            this.festDayRecyclerView.setVisibility(festDaysVisibility);
        }
        if ((dirtyFlags & 0x600000010L) != 0L) {
            ViewBindingAdapters.setFestDayItems(this.festDayRecyclerView, festDays);
        }
        if ((dirtyFlags & 0x700000000L) != 0L) {
            ViewBindingAdapters.setTextItems(this.notesRecyclerView, notes);
        }
        if ((dirtyFlags & 0x600000080L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked leaves the switch untouched when it already
            // holds the value. This ends the round trip started by checkedChangeListener after a
            // user toggle.
            CompoundButtonBindingAdapter.setChecked(this.autoEventSwitch, autoEventChecked);
        }
        if ((dirtyFlags & 0x600000002L) != 0L) {
            this.autoEventSwitch.setVisibility(autoEventSwitchVisibility);
        }
        // Uses the mask taken after the re-read step, so a change to field 0 or field 11, or a
        // full refresh, updates the title.
        if (calendarEventsTitleDirty != 0L) {
            this.calendarEventsTitle.setVisibility(calendarEventsTitleVisibility);
        }
        if ((dirtyFlags & 0x600001000L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryTitleText, categoryDisplayTitleValue);
        }
        if ((dirtyFlags & 0x600080000L) != 0L) {
            this.categoryTitleText.setVisibility(categoryTitleVisibility);
        }
        // birthdayEventText receives only text from field 31. No visibility is bound for it here,
        // unlike adEventText below, which also follows adEventVisible.
        if ((dirtyFlags & 0x680000000L) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayEventText, birthdayEventValue);
        }
        if ((dirtyFlags & 0x600000040L) != 0L) {
            TextViewBindingAdapter.setText(this.adEventText, adEventValue);
        }
        if ((dirtyFlags & 0x600000004L) != 0L) {
            this.adEventText.setVisibility(adEventVisibility);
        }
        // dayNumberText's text and visibility come from separate fields, 26 and 24, so each
        // updates on its own.
        if ((dirtyFlags & 0x604000000L) != 0L) {
            TextViewBindingAdapter.setText(this.dayNumberText, dayNumberValue);
        }
        if ((dirtyFlags & 0x601000000L) != 0L) {
            this.dayNumberText.setVisibility(dayNumberVisibility);
        }
        // The holiday dialog message text follows field 20; a null value clears the view's text.
        if ((dirtyFlags & 0x600100000L) != 0L) {
            TextViewBindingAdapter.setText(this.holidayDialogMessageText, holidayDialogMessageValue);
        }
    }
}
