/*
 * Binds the main home screen layout to a MainHomeViewModel. The constructor casts 60 mapped views
 * into fields, creates 22 ClickHandler listeners and calls invalidateAll. executeBindings later
 * copies view-model values into those views. Each of the 28 observed view-model fields is
 * registered under a slot id; a change to it sets one bit in dirtyFlags and queues a rebind, and
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose masks overlap them. Clicks return through _internalCallbackOnClick, which switches on the
 * handler's source id. Until setVariable supplies the view model, reads fall back to null, false
 * or zero and every click case does nothing.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.birthday.BirthdayListItem;
import app.birthday2.BirthdayAdapter;
import app.calendar.home.MainHomeCallbacks;
import app.calendarlist.CalendarEventItem;
import callback.ClickHandler;
import json.JsonParser;
import app.main.MainScreenActions;
import app.network.NetworkStateChecker;
import preferences.AppPreferences;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.main.home.HomeView;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Extends the layout's base binding, which already holds most view fields such as progressBar and
 * the recyclers, and implements the click callback so every ClickHandler built here routes back
 * into this instance.
 */
public class MainHomeBinding extends FragmentMainHomeBinding implements ClickHandler.ClickCallback {

    /**
     * Lists the 12 views that are found by resource id and the slot each one gets in the 60-slot
     * array that mapBindings returns, here 48 to 59; the constructor then unpacks slots such as
     * 54, 57 and 59 into the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.icon_text_view_new_calendar_data , 48);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.icon_text_view_region_additional_info , 49);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.icon_text_view_discover_shortcut , 50);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.linear_layout_content , 51);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.linear_layout_content_center , 52);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.frame_layout_calendar_month , 53);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.calendar_view_frame_layout_progress_bar , 54);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.view_touch , 55);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.text_view_upcoming_events_label , 56);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.frame_layout_native_ads , 57);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.text_view_view_details , 58);
        sViewsWithIds.put( com.velrobex.mexicocalendar.R.id.divider_top , 59);
    }
    // views
    public  final android.widget.FrameLayout frameLayoutRoot;
    /**
     * Visible only while viewModel.isDataCalendarVersionMatched is true (slot 16); the clicks with
     * source ids 1 and 2 both set that flag false, so either one hides this card on the next
     * rebind.
     */
    public  final com.google.android.material.card.MaterialCardView cardViewPrompt;
    /**
     * Filled through ViewBindingAdapters.loadImage with no URL and the int read from
     * viewModel.calendarBackground (slot 4).
     */
    public  final android.widget.ImageView imageViewBanner;
    public  final android.widget.TextView textViewTitle;
    /**
     * Has no bound visibility; a click runs source id 6, which calls viewModel.onClickApps.
     */
    public  final android.widget.LinearLayout linearLayoutReferral;
    /**
     * Shown exactly when viewModel.isUpcomingVisible is false, the opposite of
     * linearLayoutUpcoming; a click runs source id 7, viewModel.onClickHoliday.
     */
    public  final android.widget.LinearLayout linearLayoutEvents;
    public  final android.widget.LinearLayout linearLayoutNotes;
    public  final android.widget.LinearLayout linearLayoutHolidays;
    public  final android.widget.LinearLayout linearLayoutShortcuts;
    /**
     * Shown when viewModel.isUpcomingVisible is true; a click runs source id 11, which forwards to
     * the navigator's onClickReferralView.
     */
    public  final android.widget.LinearLayout linearLayoutUpcoming;
    /**
     * Visibility follows viewModel.isRegionInfoVisible (slot 27); a click runs source id 12, the
     * navigator's onClickRegionInfo.
     */
    public  final com.google.android.material.card.MaterialCardView cardViewRegionInfo;
    public  final android.widget.RelativeLayout relativeLayoutDiscover;
    public  final android.widget.TextView textViewDiscoverLabel;
    public  final android.widget.FrameLayout frameLayoutProgress;
    public  final android.widget.FrameLayout frameLayoutProgressOverlay;
    public  final android.widget.RelativeLayout relativeLayoutDividerTop;
    public  final android.widget.RelativeLayout relativeLayoutPrevious;
    /**
     * A click runs source id 2, the calendar data download that first checks for a network
     * connection.
     */
    public  final android.widget.TextView textViewViewDetails;
    public  final android.widget.RelativeLayout relativeLayoutNext;
    public  final android.widget.RelativeLayout relativeLayoutNewData;
    public  final android.widget.TextView textViewUpcomingLabel;
    public  final com.google.android.material.card.MaterialCardView cardViewCalendarMonth;
    /**
     * Visibility follows viewModel.isReferralVisible (slot 20), so the handler with source id 3,
     * which clears that flag, hides this card.
     */
    public  final com.google.android.material.card.MaterialCardView cardViewNativeAds;
    public  final android.widget.TextView textViewNoteCount;
    /**
     * Receives no bound text; a click runs source id 4, which reloads the user profile.
     */
    public  final android.widget.TextView textViewHolidayCount;
    public  final android.widget.TextView textViewEventCount;
    /**
     * Shown together with textViewEventCount while viewModel.isEventCountVisible is true; a click
     * runs source id 5, which opens a stored gallery item or else the region info.
     */
    public  final com.google.android.material.card.MaterialCardView cardViewEvents;
    // listeners
    public  final android.view.View.OnClickListener onClickReferral;
    /**
     * Source id 14, attached to textViewPreviousMonth; it opens the action items at the month
     * before the current one.
     */
    public  final android.view.View.OnClickListener onClickDismiss;
    public  final android.view.View.OnClickListener onClickRegionInfo;
    public  final android.view.View.OnClickListener onClickDiscover;
    /**
     * Source id 15, attached to textViewNextMonth; it opens the action items at the month after
     * the current one.
     */
    public  final android.view.View.OnClickListener onClickNewData;
    /**
     * Source id 9, attached to linearLayoutHolidays; it forwards to the navigator's
     * onClickTouchEventsView.
     */
    public  final android.view.View.OnClickListener onClickEvents;
    public  final android.view.View.OnClickListener onClickUpcoming;
    public  final android.view.View.OnClickListener onClickShortcuts;
    /**
     * Source id 10, attached to linearLayoutShortcuts; it forwards to the navigator's
     * onClickNotes.
     */
    public  final android.view.View.OnClickListener onClickNotes;
    public  final android.view.View.OnClickListener onClickHolidays;
    public  final android.view.View.OnClickListener onClickCalendarData;
    public  final android.view.View.OnClickListener onClickCloseReferral;
    /**
     * Source id 20, attached to monthNavView; it does the same as id 9.
     */
    public  final android.view.View.OnClickListener onClickMonthNav;
    /**
     * Source id 8, attached to linearLayoutNotes; it forwards to the navigator's
     * onClickRegionCard.
     */
    public  final android.view.View.OnClickListener onClickRegionCard;
    public  final android.view.View.OnClickListener onClickSettings;
    public  final android.view.View.OnClickListener onClickNext;
    public  final android.view.View.OnClickListener onClickPrevious;
    public  final android.view.View.OnClickListener onClickCalendar;
    /**
     * Source id 4, attached to textViewHolidayCount; it shows loading and requests the user
     * profile.
     */
    public  final android.view.View.OnClickListener onClickTouch;
    /**
     * Source id 18, attached to adsView; it does the same as id 8.
     */
    public  final android.view.View.OnClickListener onClickAds;
    public  final android.view.View.OnClickListener onClickMore;
    /**
     * Source id 2, attached to textViewViewDetails; it starts the calendar data download.
     */
    public  final android.view.View.OnClickListener onClickLabel;

    /**
     * mapBindings walks the root view and returns a 60-slot array, indices 0 to 59, which the
     * private constructor unpacks; the null argument means no included layouts are mapped.
     */
    public MainHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    /**
     * Passes 28 to the superclass as the number of observable slots, matching localFieldId 0 to 27
     * in onFieldChange, followed by the view slots that the base class keeps as fields.
     */
    private MainHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28 , (android.widget.ProgressBar) bindings[54], (com.google.android.material.card.MaterialCardView) bindings[46], (com.google.android.material.chip.Chip) bindings[24], (com.google.android.material.chip.Chip) bindings[22], (android.view.View) bindings[59], (android.widget.FrameLayout) bindings[53], (android.widget.FrameLayout) bindings[57], (com.velrobex.yunocalendar.widget.SquareIconTextView) bindings[33], (com.joanzapata.iconify.widget.IconTextView) bindings[2], (com.joanzapata.iconify.widget.IconTextView) bindings[50], (com.joanzapata.iconify.widget.IconTextView) bindings[5], (com.joanzapata.iconify.widget.IconTextView) bindings[47], (com.joanzapata.iconify.widget.IconTextView) bindings[48], (com.joanzapata.iconify.widget.IconTextView) bindings[49], (android.widget.ImageView) bindings[41], (android.widget.LinearLayout) bindings[51], (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[40], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[56], (com.google.android.material.chip.Chip) bindings[29], (android.widget.TextView) bindings[58], (com.google.android.material.chip.Chip) bindings[32], (com.google.android.material.chip.Chip) bindings[36], (com.google.android.material.chip.Chip) bindings[26], (androidx.recyclerview.widget.RecyclerView) bindings[30], (androidx.recyclerview.widget.RecyclerView) bindings[34], (androidx.recyclerview.widget.RecyclerView) bindings[37], (androidx.recyclerview.widget.RecyclerView) bindings[27], (android.view.View) bindings[55]);
        // mapBindings found these views through their binding tags; each tag is cleared once the
        // view is held in a field.
        this.progressBar.setTag(null);
        this.textViewNextMonth.setTag(null);
        this.textViewPreviousMonth.setTag(null);
        this.calendarDataView.setTag(null);
        this.settingsView.setTag(null);
        this.closeReferralView.setTag(null);
        this.shortcutsView.setTag(null);
        this.regionImageView.setTag(null);
        this.upcomingView.setTag(null);
        // Views that only this class declares are cast from their slots here, with slot 0 being
        // the root FrameLayout.
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.cardViewPrompt = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardViewPrompt.setTag(null);
        this.imageViewBanner = (android.widget.ImageView) bindings[10];
        this.imageViewBanner.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[11];
        this.textViewTitle.setTag(null);
        this.linearLayoutReferral = (android.widget.LinearLayout) bindings[12];
        this.linearLayoutReferral.setTag(null);
        this.linearLayoutEvents = (android.widget.LinearLayout) bindings[13];
        this.linearLayoutEvents.setTag(null);
        this.linearLayoutNotes = (android.widget.LinearLayout) bindings[14];
        this.linearLayoutNotes.setTag(null);
        this.linearLayoutHolidays = (android.widget.LinearLayout) bindings[15];
        this.linearLayoutHolidays.setTag(null);
        this.linearLayoutShortcuts = (android.widget.LinearLayout) bindings[16];
        this.linearLayoutShortcuts.setTag(null);
        this.linearLayoutUpcoming = (android.widget.LinearLayout) bindings[17];
        this.linearLayoutUpcoming.setTag(null);
        this.cardViewRegionInfo = (com.google.android.material.card.MaterialCardView) bindings[18];
        this.cardViewRegionInfo.setTag(null);
        this.relativeLayoutDiscover = (android.widget.RelativeLayout) bindings[19];
        this.relativeLayoutDiscover.setTag(null);
        this.textViewDiscoverLabel = (android.widget.TextView) bindings[20];
        this.textViewDiscoverLabel.setTag(null);
        this.frameLayoutProgress = (android.widget.FrameLayout) bindings[21];
        this.frameLayoutProgress.setTag(null);
        this.frameLayoutProgressOverlay = (android.widget.FrameLayout) bindings[23];
        this.frameLayoutProgressOverlay.setTag(null);
        this.relativeLayoutDividerTop = (android.widget.RelativeLayout) bindings[25];
        this.relativeLayoutDividerTop.setTag(null);
        this.relativeLayoutPrevious = (android.widget.RelativeLayout) bindings[28];
        this.relativeLayoutPrevious.setTag(null);
        this.textViewViewDetails = (android.widget.TextView) bindings[3];
        this.textViewViewDetails.setTag(null);
        this.relativeLayoutNext = (android.widget.RelativeLayout) bindings[31];
        this.relativeLayoutNext.setTag(null);
        this.relativeLayoutNewData = (android.widget.RelativeLayout) bindings[35];
        this.relativeLayoutNewData.setTag(null);
        this.textViewUpcomingLabel = (android.widget.TextView) bindings[38];
        this.textViewUpcomingLabel.setTag(null);
        this.cardViewCalendarMonth = (com.google.android.material.card.MaterialCardView) bindings[39];
        this.cardViewCalendarMonth.setTag(null);
        this.cardViewNativeAds = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.cardViewNativeAds.setTag(null);
        this.textViewNoteCount = (android.widget.TextView) bindings[6];
        this.textViewNoteCount.setTag(null);
        this.textViewHolidayCount = (android.widget.TextView) bindings[7];
        this.textViewHolidayCount.setTag(null);
        this.textViewEventCount = (android.widget.TextView) bindings[8];
        this.textViewEventCount.setTag(null);
        this.cardViewEvents = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.cardViewEvents.setTag(null);
        this.textViewEventsTitle.setTag(null);
        this.textViewMonthLabel.setTag(null);
        this.textViewDayLabel.setTag(null);
        this.textViewNextMonthLabel.setTag(null);
        this.previousView.setTag(null);
        this.adsView.setTag(null);
        this.monthNavView.setTag(null);
        this.discoverView.setTag(null);
        this.birthdayRecycler.setTag(null);
        this.eventRecycler.setTag(null);
        this.holidayRecycler.setTag(null);
        this.notesRecycler.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the root.
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // Each ClickHandler pairs this instance with a fixed source id from 1 to 22.
        // _internalCallbackOnClick switches on that id, so the id, not the field name, decides
        // what a click does.
        this.onClickReferral = new ClickHandler( this, 11);
        this.onClickDismiss = new ClickHandler( this, 14);
        this.onClickRegionInfo = new ClickHandler( this, 12);
        this.onClickDiscover = new ClickHandler( this, 16);
        this.onClickNewData = new ClickHandler( this, 15);
        this.onClickEvents = new ClickHandler( this, 9);
        this.onClickUpcoming = new ClickHandler( this, 21);
        this.onClickShortcuts = new ClickHandler( this, 22);
        this.onClickNotes = new ClickHandler( this, 10);
        this.onClickHolidays = new ClickHandler( this, 7);
        this.onClickCalendarData = new ClickHandler( this, 19);
        this.onClickCloseReferral = new ClickHandler( this, 3);
        this.onClickMonthNav = new ClickHandler( this, 20);
        this.onClickRegionCard = new ClickHandler( this, 8);
        this.onClickSettings = new ClickHandler( this, 1);
        this.onClickNext = new ClickHandler( this, 5);
        this.onClickPrevious = new ClickHandler( this, 17);
        this.onClickCalendar = new ClickHandler( this, 13);
        this.onClickTouch = new ClickHandler( this, 4);
        this.onClickAds = new ClickHandler( this, 18);
        this.onClickMore = new ClickHandler( this, 6);
        this.onClickLabel = new ClickHandler( this, 2);
        // Sets the full-invalidation bit and queues the first executeBindings pass, which is also
        // the pass that attaches these listeners to their views.
        invalidateAll();
    }
    /**
     * Returns true while any bit in dirtyFlags is set, that is, between a change notification and
     * the executeBindings pass that clears it; the read takes the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are dropped, but bit 29 is part of
                // every mask that executeBindings tests, so this single bit forces every view
                // update plus the listener wiring, which only bit 29 triggers.
                dirtyFlags = 0x20000000L;
        }
        // Queues a rebind instead of running executeBindings inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

     /**
      * The data binding library calls this when an observable registered under localFieldId
      * reports a change. The slot numbers match the updateRegistration calls in executeBindings,
      * so slot 5 is isSideViewsVisible, slot 18 is isNotesVisible, and so on. Returning true asks
      * the library to schedule a rebind; an unknown slot returns false and changes nothing.
      */
     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDataVersionMatched((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDayLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMonthLabel((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelFestDays((androidx.databinding.g_2<com.velrobex.calendardatamodel.model.FestDay>) object, fieldId);
            case 4:
                return onChangeViewModelCalendarBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsSideViewsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCalendarItems((androidx.databinding.g_2<app.calendarlist.CalendarEventItem>) object, fieldId);
            case 7:
                return onChangeViewModelBirthdays((androidx.databinding.g_2<app.birthday.BirthdayListItem>) object, fieldId);
            case 8:
                return onChangeViewModelIsBirthdaysVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelPreviousEventsTitle((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelNotes((androidx.databinding.g_2<com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2>) object, fieldId);
            case 11:
                return onChangeViewModelNextMonthText((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelCalendarImageUrl((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelIsUpcomingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelIsEventCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelNoteCountText((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelIsDataCalendarVersionMatched((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelIsBirthdaysLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeViewModelIsReferralVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelNextEventsTitle((ObservableField) object, fieldId);
            case 22:
                return onChangeViewModelIsEventsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23:
                return onChangeViewModelPreviousMonthText((ObservableField) object, fieldId);
            case 24:
                return onChangeViewModelEventsTitle((ObservableField) object, fieldId);
            case 25:
                return onChangeViewModelIsPreviousMonthVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26:
                return onChangeViewModelIsNextMonthVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27:
                return onChangeViewModelIsRegionInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 27 never occur from this binding's registrations, and reporting false
        // for them keeps the flags untouched.
        return false;
    }
    /**
     * Like each of the 28 slot handlers, this one sets exactly one bit, 1 shifted left by the slot
     * number (slot 0 gives 0x1, slot 27 gives 0x8000000). It does so only when fieldId is 0, the
     * id an observable field passes when its whole value changes; any other fieldId returns false.
     */
    private boolean onChangeViewModelIsDataVersionMatched(androidx.databinding.ObservableBoolean ViewModelIsDataVersionMatched, int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // rebind is either taken by that pass or left for the next one.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayLabel(ObservableField ViewModelDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthLabel(ObservableField ViewModelMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFestDays(androidx.databinding.g_2<com.velrobex.calendardatamodel.model.FestDay> ViewModelFestDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarBackground(androidx.databinding.ObservableInt ViewModelCalendarBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSideViewsVisible(androidx.databinding.ObservableBoolean ViewModelIsSideViewsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarItems(androidx.databinding.g_2<app.calendarlist.CalendarEventItem> ViewModelCalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdays(androidx.databinding.g_2<app.birthday.BirthdayListItem> ViewModelBirthdays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBirthdaysVisible(androidx.databinding.ObservableBoolean ViewModelIsBirthdaysVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousEventsTitle(ObservableField ViewModelPreviousEventsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.g_2<com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextMonthText(ObservableField ViewModelNextMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarImageUrl(ObservableField ViewModelCalendarImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpcomingVisible(androidx.databinding.ObservableBoolean ViewModelIsUpcomingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEventCountVisible(androidx.databinding.ObservableBoolean ViewModelIsEventCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteCountText(ObservableField ViewModelNoteCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataCalendarVersionMatched(androidx.databinding.ObservableBoolean ViewModelIsDataCalendarVersionMatched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is registered in executeBindings with viewModel.isNotesVisible, so bit 0x40000 marks
     * a change to that field and gates relativeLayoutDividerTop and notesRecycler.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is registered in executeBindings with viewModel.isFestivalsVisible, so bit 0x80000
     * marks a change to that field and gates relativeLayoutNewData and holidayRecycler.
     */
    private boolean onChangeViewModelIsBirthdaysLoading(androidx.databinding.ObservableBoolean ViewModelIsBirthdaysLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReferralVisible(androidx.databinding.ObservableBoolean ViewModelIsReferralVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEventsTitle(ObservableField ViewModelNextEventsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEventsLoaded(androidx.databinding.ObservableBoolean ViewModelIsEventsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousMonthText(ObservableField ViewModelPreviousMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventsTitle(ObservableField ViewModelEventsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviousMonthVisible(androidx.databinding.ObservableBoolean ViewModelIsPreviousMonthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextMonthVisible(androidx.databinding.ObservableBoolean ViewModelIsNextMonthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegionInfoVisible(androidx.databinding.ObservableBoolean ViewModelIsRegionInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model; any other id returns false so the caller can
     * tell this layout has no such variable. Bit 28 is part of every field mask but not of the
     * listener mask, so a new view model makes the next pass re-read and re-register all 28
     * observables without re-attaching listeners.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10000000L;
            }
            // Observers of this binding learn about the new variable before the rebind is queued.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Entry point for every ClickHandler built in the constructor: sourceId is the id the handler
     * was built with, and callbackArg_0, the clicked view, is not read by any case. Each case
     * copies this.viewModel into a local once and does nothing while it is null. Cases that
     * forward to the navigator also stop silently when the navigator is null. Several ids share an
     * action: 7 and 17 call onClickHoliday, 6 and 16 call onClickApps, 8 and 18 call
     * onClickRegionCard, and 9 and 20 call onClickTouchEventsView.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Previous-month navigation for textViewPreviousMonth. It builds a fresh action list,
            // picks the index of the first type-1 item whose month matches the target, and hands
            // that index and the list to the navigator; if nothing matches, index 0 is used.
            case 14: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					int position = 0;
					// The branch depends on viewModel.currentMonth, while the year, and in the
					// other branch the month, come from the device clock through
					// Calendar.getInstance.
					if (viewModel.currentMonth == 1) {
						// from January step back to December of the previous year
						int year = Calendar.getInstance().get(Calendar.YEAR);
						// The list is built for the device year minus one, then searched for the
						// first type-1 item with month 11.
						ArrayList<MainScreenActionItem> items = MainScreenActions.buildMainScreenActions(viewModel.dataManager.getContext(), year - 1);
						for (int index = 0; index < items.size(); index++) {
							if (items.get(index).getType() == 1 && items.get(index).getMonth() == 11) {
								position = index;
								break;
							}
						}
						// showActionItems runs only when a navigator is attached; otherwise the
						// list just built is dropped.
						HomeView view = viewModel.navigator;
						if (view == null) {
							break;
						}
						view.showActionItems(position, items);
						break;
					}
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					// Calendar.MONTH is zero-based, so month is one-based: in March, MONTH is 2
					// and month is 3.
					int month = calendar.get(Calendar.MONTH) + 1;
					ArrayList<MainScreenActionItem> items = MainScreenActions.buildMainScreenActions(viewModel.dataManager.getContext(), year);
					for (int index = 0; index < items.size(); index++) {
						// The target is month - 2. For March (month 3) the loop looks for
						// getMonth() == 1; for a January device date it looks for -1, no item
						// matches, and position stays 0.
						if (items.get(index).getType() == 1 && items.get(index).getMonth() == month - 1 - 1) {
							position = index;
							break;
						}
					}
					HomeView view = viewModel.navigator;
					if (view == null) {
						break;
					}
					view.showActionItems(position, items);
				}
				break;
            }
            // Wired to linearLayoutUpcoming; forwards to the navigator's onClickReferralView.
            case 11: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickReferralView();
				}
				break;
            }
            // Wired to cardViewRegionInfo; forwards to the navigator's onClickRegionInfo.
            case 12: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickRegionInfo();
				}
				break;
            }
            // Wired to textViewViewDetails. It downloads calendar data, but only when a network
            // connection is reported.
            case 2: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					// Without a connection, the handler shows the network_error string in a
					// message dialog and breaks out before it changes any state.
					if (!NetworkStateChecker.isNetworkConnected(viewModel.dataManager.getContext())) {
						BaseView view = (HomeView) viewModel.navigator;
						if (view == null) {
							break;
						}
						view.showMessageDialog("", viewModel.getString(com.velrobex.mexicocalendar.R.string.network_error));
						break;
					}
					// Clearing isDataCalendarVersionMatched hides cardViewPrompt on the next
					// rebind, since slot 16 drives its visibility; this happens before loading is
					// shown and the download starts.
					viewModel.isDataCalendarVersionMatched.set(false);
					BaseView view = (HomeView) viewModel.navigator;
					if (view != null) {
						view.showLoading();
					}
					// The download is subscribed on the io scheduler and observed on the ui
					// scheduler, so both MainHomeCallbacks instances, 5 for results and 6 for
					// errors, run on the ui side. The returned disposable is added to the view
					// model's composite, alongside its other subscriptions.
					viewModel.compositeDisposable.add(viewModel.dataManager.downloadCalendarData().subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
							.subscribe(new MainHomeCallbacks(viewModel, 5), new MainHomeCallbacks(viewModel, 6)));
				}
				break;
            }
            // Wired to linearLayoutEvents; source id 17 from previousView runs the same call.
            case 7: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					viewModel.onClickHoliday();
				}
				break;
            }
            // Wired to closeReferralView.
            case 3: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					// Setting isReferralVisible false hides cardViewNativeAds, the view that slot
					// 20 drives, on the next rebind.
					viewModel.isReferralVisible.set(false);
					// The current time in epoch milliseconds is stored under
					// REFERRAL_PROMPT_DISMISSED_TIME before the navigator check, so it is saved
					// even when no navigator is attached; only the tracking event needs a
					// navigator.
					AppPreferences.putLong(viewModel.dataManager.getContext(), "REFERRAL_PROMPT_DISMISSED_TIME", System.currentTimeMillis());
					BaseView view = (HomeView) viewModel.navigator;
					if (view == null) {
						break;
					}
					view.trackEvent("Button Press", "Dismiss Referral Prompt");
				}
				break;
            }
            // Wired to adsView; does the same as id 8.
            case 18: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickRegionCard();
				}
				break;
            }
            // Wired to linearLayoutReferral; source id 16 from discoverView makes the same call.
            case 6: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					viewModel.onClickApps();
				}
				break;
            }
            // Wired to calendarDataView; forwards to the navigator's onClickCalendarDataView.
            case 19: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickCalendarDataView();
				}
				break;
            }
            // Wired to settingsView. It only clears isDataCalendarVersionMatched, which hides
            // cardViewPrompt on the next rebind.
            case 1: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					viewModel.isDataCalendarVersionMatched.set(false);
				}
				break;
            }
            case 21: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					Objects.requireNonNull(viewModel);
				}
				break;
            }
            // Wired to monthNavView; does the same as id 9.
            case 20: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickTouchEventsView();
				}
				break;
            }
            // Wired to previousView; does the same as id 7.
            case 17: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					viewModel.onClickHoliday();
				}
				break;
            }
            // Wired to discoverView; does the same as id 6.
            case 16: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					viewModel.onClickApps();
				}
				break;
            }
            // Wired to cardViewEvents.
            case 5: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					// Reads the JSON string saved under
					// PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL; a null or empty value skips
					// parsing and leaves item null.
					String json = AppPreferences.getString(viewModel.dataManager.getContext(), "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL");
					GalleryItem item;
					if (!TextUtils.isEmpty(json)) {
						// The parser's result is cast to GalleryItem; if it returns null, control
						// falls through to the region info branch.
						item = (GalleryItem) JsonParser.fromJson(json, GalleryItem.class);
					} else {
						item = null;
					}
					// a stored gallery item takes precedence over the region info
					if (item != null) {
						HomeView view = viewModel.navigator;
						if (view == null) {
							break;
						}
						view.openGalleryItem(item);
						break;
					}
					// With no stored item, regionAdditionalInfo is opened when the view model
					// holds one; when both are absent, the click does nothing.
					RegionAdditionalInfo info = viewModel.regionAdditionalInfo;
					if (info != null) {
						HomeView view = viewModel.navigator;
						if (view == null) {
							break;
						}
						view.openRegionAdditionalInfo(info);
					}
				}
				break;
            }
            // Wired to relativeLayoutDiscover; forwards to the navigator's
            // onClickTouchCalendarView.
            case 13: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickTouchCalendarView();
				}
				break;
            }
            // Wired to linearLayoutNotes; forwards to the navigator's onClickRegionCard.
            case 8: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickRegionCard();
				}
				break;
            }
            // Wired to linearLayoutShortcuts; forwards to the navigator's onClickNotes.
            case 10: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickNotes();
				}
				break;
            }
            // Refreshes the user profile.
            case 4: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					// Wired to textViewHolidayCount. Loading is shown before the request, even
					// when there is no navigator to show it on.
					BaseView view = (HomeView) viewModel.navigator;
					if (view != null) {
						view.showLoading();
					}
					io.reactivex.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
					// getUserProfile2 runs on the io scheduler and its result is delivered on the
					// ui scheduler; MainHomeCallbacks 7 handles the result and 8 handles the
					// error.
					io.reactivex.Single single = viewModel.dataManager.getUserProfile2().subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
					MainHomeCallbacks onSuccess = new MainHomeCallbacks(viewModel, 7);
					MainHomeCallbacks onError = new MainHomeCallbacks(viewModel, 8);
					fu.d_2 observer = new fu.d_2<>(onSuccess, onError);
					// The observer is subscribed first and then added to the view model's
					// composite, which holds it with the other subscriptions there.
					single.subscribe(observer);
					disposables.add(observer);
				}
				break;
            }
            // Next-month navigation for textViewNextMonth; it mirrors id 14 in the opposite
            // direction.
            case 15: {
				com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
				boolean viewModelViewModelIsSetNonNull = (viewModel != null ) ;
				if (viewModelViewModelIsSetNonNull) {
					int position = 0;
					// When viewModel.currentMonth is 12, the list is built for the device year
					// plus one and searched for the first type-1 item with month 0.
					if (viewModel.currentMonth == 12) {
						// from December step forward to January of the next year
						int year = Calendar.getInstance().get(Calendar.YEAR);
						ArrayList<MainScreenActionItem> items = MainScreenActions.buildMainScreenActions(viewModel.dataManager.getContext(), year + 1);
						for (int index = 0; index < items.size(); index++) {
							if (items.get(index).getType() == 1 && items.get(index).getMonth() == 0) {
								position = index;
								break;
							}
						}
						HomeView view = viewModel.navigator;
						if (view == null) {
							break;
						}
						view.showActionItems(position, items);
						break;
					}
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH) + 1;
					ArrayList<MainScreenActionItem> items = MainScreenActions.buildMainScreenActions(viewModel.dataManager.getContext(), year);
					for (int index = 0; index < items.size(); index++) {
						// month - 1 + 1 equals month. In March (MONTH 2, month 3) the loop looks
						// for getMonth() == 3; in December it looks for 12, and if no type-1 item
						// has that month, position stays 0.
						if (items.get(index).getType() == 1 && items.get(index).getMonth() == month - 1 + 1) {
							position = index;
							break;
						}
					}
					HomeView view = viewModel.navigator;
					if (view == null) {
						break;
					}
					view.showActionItems(position, items);
				}
				break;
            }
            // Wired to linearLayoutHolidays; forwards to the navigator's onClickTouchEventsView.
            case 9: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickTouchEventsView();
				}
				break;
            }
            // Wired to shortcutsView; forwards to the navigator's onClickTouchShortcutView.
            case 22: {
				BaseViewModel baseViewModel = this.viewModel;
				if (baseViewModel != null) {
					HomeView view = (HomeView) baseViewModel.navigator;
					if (view == null) {
						break;
					}
					view.onClickTouchShortcutView();
				}
				break;
            }
        }
    }
    /**
     * Runs one rebind pass. It takes the pending bits, reads each dirty observable from the view
     * model, re-registers it under its slot so that later changes reach onFieldChange, and then
     * writes only the views whose masks overlap the taken bits. Each read block and its write
     * block use the same mask, so the default locals (null, 0) never reach a view whose value was
     * not read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works with one instance.
        com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel viewModel = this.viewModel;
        int isDataVersionMatchedVisibility = 0;
        java.lang.String dayLabel = null;
        java.lang.String monthLabel = null;
        androidx.databinding.g_2<FestDay> festDays = null;
        int calendarBackground = 0;
        int sideViewsVisibility = 0;
        androidx.databinding.g_2<CalendarEventItem> calendarItems = null;
        androidx.databinding.g_2<BirthdayListItem> birthdays = null;
        int birthdaysVisibility = 0;
        java.lang.String previousEventsTitle = null;
        androidx.databinding.g_2<CalendarNotes2> notes = null;
        java.lang.String nextMonthText = null;
        java.lang.String calendarImageUrl = null;
        int upcomingVisibility = 0;
        int upcomingHiddenVisibility = 0;
        int eventCountVisibility = 0;
        java.lang.String noteCountText = null;
        int dataCalendarVersionMatchedVisibility = 0;
        java.lang.String title = null;
        int loadingVisibility = 0;
        int birthdaysLoadingVisibility = 0;
        int referralVisibility = 0;
        java.lang.String nextEventsTitle = null;
        int eventsLoadedVisibility = 0;
        java.lang.String previousMonthText = null;
        java.lang.String eventsTitle = null;
        int previousMonthVisibility = 0;
        int nextMonthVisibility = 0;
        int regionInfoVisibility = 0;

        // Skips every read when none of bits 0 to 29 is set.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // Each block tests its own slot bit together with bit 28 (a new view model) and bit 29
            // (invalidateAll), so either of those refreshes every value.
            if ((dirtyFlags & 0x30000001L) != 0) {
                ObservableBoolean viewModelIsDataVersionMatched = null;
                if (viewModel != null) {
                    viewModelIsDataVersionMatched = viewModel.isDataVersionMatched;
                }
                // updateRegistration runs even when the observable is null, so a missing view
                // model drops whatever was registered in this slot before.
                updateRegistration(0, viewModelIsDataVersionMatched);
                boolean isDataVersionMatched = false;
                if (viewModelIsDataVersionMatched != null) {
                    isDataVersionMatched = viewModelIsDataVersionMatched.get();
                }
                dirtyFlags |= isDataVersionMatched ? 36028797018963968L : 18014398509481984L;
                // A missing view model or observable reads as false, which maps to GONE; with no
                // view model, frameLayoutProgress and its overlay are hidden.
                isDataVersionMatchedVisibility = isDataVersionMatched ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                ObservableField viewModelDayLabel = null;
                if (viewModel != null) {
                    viewModelDayLabel = viewModel.dayLabel;
                }
                updateRegistration(1, viewModelDayLabel);
                if (viewModelDayLabel != null) {
                    dayLabel = (String) viewModelDayLabel.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                ObservableField viewModelMonthLabel = null;
                if (viewModel != null) {
                    viewModelMonthLabel = viewModel.monthLabel;
                }
                updateRegistration(2, viewModelMonthLabel);
                if (viewModelMonthLabel != null) {
                    monthLabel = (String) viewModelMonthLabel.get();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                if (viewModel != null) {
                    festDays = viewModel.festDays;
                }
                // Lists are registered and passed on as they are; no element is read here.
                updateRegistration(3, festDays);
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                ObservableInt viewModelCalendarBackground = null;
                if (viewModel != null) {
                    viewModelCalendarBackground = viewModel.calendarBackground;
                }
                updateRegistration(4, viewModelCalendarBackground);
                if (viewModelCalendarBackground != null) {
                    // With no view model the background stays 0, and that 0 is still passed to
                    // loadImage for the banner.
                    calendarBackground = viewModelCalendarBackground.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                ObservableBoolean viewModelIsSideViewsVisible = null;
                if (viewModel != null) {
                    viewModelIsSideViewsVisible = viewModel.isSideViewsVisible;
                }
                updateRegistration(5, viewModelIsSideViewsVisible);
                boolean isSideViewsVisible = false;
                if (viewModelIsSideViewsVisible != null) {
                    isSideViewsVisible = viewModelIsSideViewsVisible.get();
                }
                dirtyFlags |= isSideViewsVisible ? 8589934592L : 4294967296L;
                sideViewsVisibility = isSideViewsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                if (viewModel != null) {
                    calendarItems = viewModel.calendarItems;
                }
                updateRegistration(6, calendarItems);
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                if (viewModel != null) {
                    birthdays = viewModel.birthdays;
                }
                updateRegistration(7, birthdays);
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                ObservableBoolean viewModelIsBirthdaysVisible = null;
                if (viewModel != null) {
                    viewModelIsBirthdaysVisible = viewModel.isBirthdaysVisible;
                }
                updateRegistration(8, viewModelIsBirthdaysVisible);
                boolean isBirthdaysVisible = false;
                if (viewModelIsBirthdaysVisible != null) {
                    isBirthdaysVisible = viewModelIsBirthdaysVisible.get();
                }
                dirtyFlags |= isBirthdaysVisible ? 144115188075855872L : 72057594037927936L;
                birthdaysVisibility = isBirthdaysVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000200L) != 0) {
                ObservableField viewModelPreviousEventsTitle = null;
                if (viewModel != null) {
                    viewModelPreviousEventsTitle = viewModel.previousEventsTitle;
                }
                updateRegistration(9, viewModelPreviousEventsTitle);
                if (viewModelPreviousEventsTitle != null) {
                    previousEventsTitle = (String) viewModelPreviousEventsTitle.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {
                if (viewModel != null) {
                    notes = viewModel.notes;
                }
                updateRegistration(10, notes);
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                ObservableField viewModelNextMonthText = null;
                if (viewModel != null) {
                    viewModelNextMonthText = viewModel.nextMonthText;
                }
                updateRegistration(11, viewModelNextMonthText);
                if (viewModelNextMonthText != null) {
                    nextMonthText = (String) viewModelNextMonthText.get();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                ObservableField viewModelCalendarImageUrl = null;
                if (viewModel != null) {
                    viewModelCalendarImageUrl = viewModel.calendarImageUrl;
                }
                updateRegistration(12, viewModelCalendarImageUrl);
                if (viewModelCalendarImageUrl != null) {
                    calendarImageUrl = (String) viewModelCalendarImageUrl.get();
                }
            }
            // One flag drives two opposite visibilities. True gives upcomingVisibility VISIBLE and
            // upcomingHiddenVisibility GONE, false gives the reverse; they go to
            // linearLayoutUpcoming and linearLayoutEvents.
            if ((dirtyFlags & 0x30002000L) != 0) {
                ObservableBoolean viewModelIsUpcomingVisible = null;
                if (viewModel != null) {
                    viewModelIsUpcomingVisible = viewModel.isUpcomingVisible;
                }
                updateRegistration(13, viewModelIsUpcomingVisible);
                boolean isUpcomingVisible = false;
                if (viewModelIsUpcomingVisible != null) {
                    isUpcomingVisible = viewModelIsUpcomingVisible.get();
                }
                dirtyFlags |= isUpcomingVisible ? 2251799813685248L : 1125899906842624L;
                boolean isUpcomingHidden = !isUpcomingVisible;
                upcomingVisibility = isUpcomingVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x30002000L) != 0) {
                    dirtyFlags |= isUpcomingHidden ? 34359738368L : 17179869184L;
                }
                upcomingHiddenVisibility = isUpcomingHidden ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                ObservableBoolean viewModelIsEventCountVisible = null;
                if (viewModel != null) {
                    viewModelIsEventCountVisible = viewModel.isEventCountVisible;
                }
                updateRegistration(14, viewModelIsEventCountVisible);
                boolean isEventCountVisible = false;
                if (viewModelIsEventCountVisible != null) {
                    isEventCountVisible = viewModelIsEventCountVisible.get();
                }
                dirtyFlags |= isEventCountVisible ? 562949953421312L : 281474976710656L;
                eventCountVisibility = isEventCountVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                ObservableField viewModelNoteCountText = null;
                if (viewModel != null) {
                    viewModelNoteCountText = viewModel.noteCountText;
                }
                updateRegistration(15, viewModelNoteCountText);
                if (viewModelNoteCountText != null) {
                    noteCountText = (String) viewModelNoteCountText.get();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                ObservableBoolean viewModelIsDataCalendarVersionMatched = null;
                if (viewModel != null) {
                    viewModelIsDataCalendarVersionMatched = viewModel.isDataCalendarVersionMatched;
                }
                updateRegistration(16, viewModelIsDataCalendarVersionMatched);
                boolean isDataCalendarVersionMatched = false;
                if (viewModelIsDataCalendarVersionMatched != null) {
                    isDataCalendarVersionMatched = viewModelIsDataCalendarVersionMatched.get();
                }
                dirtyFlags |= isDataCalendarVersionMatched ? 8796093022208L : 4398046511104L;
                dataCalendarVersionMatchedVisibility = isDataCalendarVersionMatched ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(17, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // Slot 18 reads viewModel.isNotesVisible; the resulting visibility goes to
                    // relativeLayoutDividerTop and notesRecycler.
                    viewModelIsLoading = viewModel.isNotesVisible;
                }
                updateRegistration(18, viewModelIsLoading);
                boolean isLoading = false;
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                dirtyFlags |= isLoading ? 137438953472L : 68719476736L;
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                ObservableBoolean viewModelIsBirthdaysLoading = null;
                if (viewModel != null) {
                    // Slot 19 reads viewModel.isFestivalsVisible; the resulting visibility goes to
                    // relativeLayoutNewData and holidayRecycler.
                    viewModelIsBirthdaysLoading = viewModel.isFestivalsVisible;
                }
                updateRegistration(19, viewModelIsBirthdaysLoading);
                boolean isBirthdaysLoading = false;
                if (viewModelIsBirthdaysLoading != null) {
                    isBirthdaysLoading = viewModelIsBirthdaysLoading.get();
                }
                dirtyFlags |= isBirthdaysLoading ? 2147483648L : 1073741824L;
                birthdaysLoadingVisibility = isBirthdaysLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                ObservableBoolean viewModelIsReferralVisible = null;
                if (viewModel != null) {
                    viewModelIsReferralVisible = viewModel.isReferralVisible;
                }
                updateRegistration(20, viewModelIsReferralVisible);
                boolean isReferralVisible = false;
                if (viewModelIsReferralVisible != null) {
                    isReferralVisible = viewModelIsReferralVisible.get();
                }
                dirtyFlags |= isReferralVisible ? 9007199254740992L : 4503599627370496L;
                referralVisibility = isReferralVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                ObservableField viewModelNextEventsTitle = null;
                if (viewModel != null) {
                    viewModelNextEventsTitle = viewModel.nextEventsTitle;
                }
                updateRegistration(21, viewModelNextEventsTitle);
                if (viewModelNextEventsTitle != null) {
                    nextEventsTitle = (String) viewModelNextEventsTitle.get();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                ObservableBoolean viewModelIsEventsLoaded = null;
                if (viewModel != null) {
                    viewModelIsEventsLoaded = viewModel.isEventsLoaded;
                }
                updateRegistration(22, viewModelIsEventsLoaded);
                boolean isEventsLoaded = false;
                if (viewModelIsEventsLoaded != null) {
                    isEventsLoaded = viewModelIsEventsLoaded.get();
                }
                dirtyFlags |= isEventsLoaded ? 2199023255552L : 1099511627776L;
                eventsLoadedVisibility = isEventsLoaded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                ObservableField viewModelPreviousMonthText = null;
                if (viewModel != null) {
                    viewModelPreviousMonthText = viewModel.previousMonthText;
                }
                updateRegistration(23, viewModelPreviousMonthText);
                if (viewModelPreviousMonthText != null) {
                    previousMonthText = (String) viewModelPreviousMonthText.get();
                }
            }
            if ((dirtyFlags & 0x31000000L) != 0) {
                ObservableField viewModelEventsTitle = null;
                if (viewModel != null) {
                    viewModelEventsTitle = viewModel.eventsTitle;
                }
                updateRegistration(24, viewModelEventsTitle);
                if (viewModelEventsTitle != null) {
                    eventsTitle = (String) viewModelEventsTitle.get();
                }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                ObservableBoolean viewModelIsPreviousMonthVisible = null;
                if (viewModel != null) {
                    viewModelIsPreviousMonthVisible = viewModel.isPreviousMonthVisible;
                }
                updateRegistration(25, viewModelIsPreviousMonthVisible);
                boolean isPreviousMonthVisible = false;
                if (viewModelIsPreviousMonthVisible != null) {
                    isPreviousMonthVisible = viewModelIsPreviousMonthVisible.get();
                }
                dirtyFlags |= isPreviousMonthVisible ? 549755813888L : 274877906944L;
                previousMonthVisibility = isPreviousMonthVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                ObservableBoolean viewModelIsNextMonthVisible = null;
                if (viewModel != null) {
                    viewModelIsNextMonthVisible = viewModel.isNextMonthVisible;
                }
                updateRegistration(26, viewModelIsNextMonthVisible);
                boolean isNextMonthVisible = false;
                if (viewModelIsNextMonthVisible != null) {
                    isNextMonthVisible = viewModelIsNextMonthVisible.get();
                }
                dirtyFlags |= isNextMonthVisible ? 35184372088832L : 17592186044416L;
                nextMonthVisibility = isNextMonthVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38000000L) != 0) {
                ObservableBoolean viewModelIsRegionInfoVisible = null;
                if (viewModel != null) {
                    viewModelIsRegionInfoVisible = viewModel.isRegionInfoVisible;
                }
                updateRegistration(27, viewModelIsRegionInfoVisible);
                boolean isRegionInfoVisible = false;
                if (viewModelIsRegionInfoVisible != null) {
                    isRegionInfoVisible = viewModelIsRegionInfoVisible.get();
                }
                dirtyFlags |= isRegionInfoVisible ? 140737488355328L : 70368744177664L;
                regionInfoVisibility = isRegionInfoVisible ? View.VISIBLE : View.GONE;
            }
        }
        // progressBar, textViewUpcomingLabel and cardViewCalendarMonth all follow
        // isSideViewsVisible, so they appear and disappear together.
        if ((dirtyFlags & 0x30000020L) != 0) {
            this.progressBar.setVisibility(sideViewsVisibility);
            this.textViewUpcomingLabel.setVisibility(sideViewsVisibility);
            this.cardViewCalendarMonth.setVisibility(sideViewsVisibility);
        }
        // Within this class, bit 29 is set only by invalidateAll, so listeners are attached on the
        // first pass and after each full invalidation, not when the view model is replaced.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Each of the 22 handlers goes to exactly one view, and no view receives two of them.
            this.textViewNextMonth.setOnClickListener(this.onClickNewData);
            this.textViewPreviousMonth.setOnClickListener(this.onClickDismiss);
            this.calendarDataView.setOnClickListener(this.onClickCalendarData);
            this.settingsView.setOnClickListener(this.onClickSettings);
            this.closeReferralView.setOnClickListener(this.onClickCloseReferral);
            this.shortcutsView.setOnClickListener(this.onClickShortcuts);
            this.upcomingView.setOnClickListener(this.onClickUpcoming);
            this.linearLayoutReferral.setOnClickListener(this.onClickMore);
            this.linearLayoutEvents.setOnClickListener(this.onClickHolidays);
            this.linearLayoutNotes.setOnClickListener(this.onClickRegionCard);
            this.linearLayoutHolidays.setOnClickListener(this.onClickEvents);
            this.linearLayoutShortcuts.setOnClickListener(this.onClickNotes);
            this.linearLayoutUpcoming.setOnClickListener(this.onClickReferral);
            this.cardViewRegionInfo.setOnClickListener(this.onClickRegionInfo);
            this.relativeLayoutDiscover.setOnClickListener(this.onClickCalendar);
            this.textViewViewDetails.setOnClickListener(this.onClickLabel);
            this.textViewHolidayCount.setOnClickListener(this.onClickTouch);
            this.cardViewEvents.setOnClickListener(this.onClickNext);
            this.previousView.setOnClickListener(this.onClickPrevious);
            this.adsView.setOnClickListener(this.onClickAds);
            this.monthNavView.setOnClickListener(this.onClickMonthNav);
            this.discoverView.setOnClickListener(this.onClickDiscover);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            // textViewNextMonth takes its text from nextMonthText and its visibility from
            // isNextMonthVisible, under separate masks, so either can change alone.
            TextViewBindingAdapter.setText(this.textViewNextMonth, nextMonthText);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            this.textViewNextMonth.setVisibility(nextMonthVisibility);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            // textViewPreviousMonth pairs previousMonthText with isPreviousMonthVisible in the
            // same way.
            TextViewBindingAdapter.setText(this.textViewPreviousMonth, previousMonthText);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            this.textViewPreviousMonth.setVisibility(previousMonthVisibility);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            // regionImageView gets the calendarImageUrl string with 0 as the third argument, while
            // the banner gets a null URL and the calendarBackground int instead.
            ViewBindingAdapters.loadImage(this.regionImageView, calendarImageUrl, 0);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            this.cardViewPrompt.setVisibility(dataCalendarVersionMatchedVisibility);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            ViewBindingAdapters.loadImage(this.imageViewBanner, null, calendarBackground);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            this.linearLayoutEvents.setVisibility(upcomingHiddenVisibility);
            this.linearLayoutUpcoming.setVisibility(upcomingVisibility);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            this.cardViewRegionInfo.setVisibility(regionInfoVisibility);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            // textViewDiscoverLabel shows viewModel.previousEventsTitle.
            TextViewBindingAdapter.setText(this.textViewDiscoverLabel, previousEventsTitle);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            // Both progress frames follow isDataVersionMatched, so they show and hide together.
            this.frameLayoutProgress.setVisibility(isDataVersionMatchedVisibility);
            this.frameLayoutProgressOverlay.setVisibility(isDataVersionMatchedVisibility);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            this.relativeLayoutDividerTop.setVisibility(loadingVisibility);
            this.notesRecycler.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            this.relativeLayoutPrevious.setVisibility(birthdaysVisibility);
            this.birthdayRecycler.setVisibility(birthdaysVisibility);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            this.relativeLayoutNext.setVisibility(eventsLoadedVisibility);
            this.eventRecycler.setVisibility(eventsLoadedVisibility);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            this.relativeLayoutNewData.setVisibility(birthdaysLoadingVisibility);
            this.holidayRecycler.setVisibility(birthdaysLoadingVisibility);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            // Only the isReferralVisible flag controls this card; closeReferralView's handler
            // clears that flag.
            this.cardViewNativeAds.setVisibility(referralVisibility);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewNoteCount, noteCountText);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            this.textViewEventCount.setVisibility(eventCountVisibility);
            this.cardViewEvents.setVisibility(eventCountVisibility);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewEventsTitle, eventsTitle);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            // dayLabel goes to textViewMonthLabel, nextEventsTitle to textViewDayLabel, and
            // monthLabel to textViewNextMonthLabel.
            TextViewBindingAdapter.setText(this.textViewMonthLabel, dayLabel);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDayLabel, nextEventsTitle);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            TextViewBindingAdapter.setText(this.textViewNextMonthLabel, monthLabel);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            // replace the adapter's items and refresh the whole list
            BirthdayAdapter adapter = (BirthdayAdapter) this.birthdayRecycler.getAdapter();
            // If the recycler has no adapter yet, the new list is skipped until the next birthdays
            // change or full invalidation.
            if (adapter != null) {
                adapter.items.clear();
                // The adapter's own items list is refilled in place, so the adapter keeps its list
                // instance while its contents match the view model's list.
                adapter.items.addAll(birthdays);
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
            // The remaining lists go through ViewBindingAdapters, which receives null for each one
            // when there is no view model.
            ViewBindingAdapters.setCategoryItems(this.eventRecycler, calendarItems);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            ViewBindingAdapters.setFestDayItems(this.holidayRecycler, festDays);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            ViewBindingAdapters.setNotesItems(this.notesRecycler, notes);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isDataVersionMatched
        flag 1 (0x2L): viewModel.dayLabel
        flag 2 (0x4L): viewModel.monthLabel
        flag 3 (0x8L): viewModel.festDays
        flag 4 (0x10L): viewModel.calendarBackground
        flag 5 (0x20L): viewModel.isSideViewsVisible
        flag 6 (0x40L): viewModel.calendarItems
        flag 7 (0x80L): viewModel.birthdays
        flag 8 (0x100L): viewModel.isBirthdaysVisible
        flag 9 (0x200L): viewModel.previousEventsTitle
        flag 10 (0x400L): viewModel.notes
        flag 11 (0x800L): viewModel.nextMonthText
        flag 12 (0x1000L): viewModel.calendarImageUrl
        flag 13 (0x2000L): viewModel.isUpcomingVisible
        flag 14 (0x4000L): viewModel.isEventCountVisible
        flag 15 (0x8000L): viewModel.noteCountText
        flag 16 (0x10000L): viewModel.isDataCalendarVersionMatched
        flag 17 (0x20000L): viewModel.title
        flag 18 (0x40000L): viewModel.isNotesVisible
        flag 19 (0x80000L): viewModel.isBirthdaysLoading
        flag 20 (0x100000L): viewModel.isReferralVisible
        flag 21 (0x200000L): viewModel.nextEventsTitle
        flag 22 (0x400000L): viewModel.isEventsLoaded
        flag 23 (0x800000L): viewModel.previousMonthText
        flag 24 (0x1000000L): viewModel.eventsTitle
        flag 25 (0x2000000L): viewModel.isPreviousMonthVisible
        flag 26 (0x4000000L): viewModel.isNextMonthVisible
        flag 27 (0x8000000L): viewModel.isRegionInfoVisible
        flag 28 (0x10000000L): viewModel
        flag 29 (0x20000000L): null
    flag mapping end*/

}
