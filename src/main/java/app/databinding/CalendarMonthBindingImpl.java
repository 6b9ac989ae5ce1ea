/*
 * Binds the views of a calendar month screen to a CalendarMonthViewModel and sends clicks on its
 * chips and sidebar to the view model's navigator. Each of the view model's 30 observables has a
 * local id from 0 to 29, and a change to one sets bit 1 << id in mDirtyFlags. Replacing the view
 * model sets bit 30, and invalidateAll sets bit 31. executeBindings takes and clears these bits
 * under the lock, re-reads only the observables whose guard matches, and derives text, style and
 * visibility values. It resolves three visibilities that combine several observables, then calls a
 * setter on a view only when one of that view's source bits is set. The constructor ends with
 * invalidateAll, so the first pass writes every view and attaches the five click listeners that
 * lead back into _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import app.binding.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import navigation.CalendarMonthNavigator;

/**
 * The casts of raw observables and lists to their typed forms in onFieldChange and executeBindings
 * are unchecked, and this annotation suppresses those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class CalendarMonthBindingImpl extends CalendarMonthBinding implements ClickHandler.ClickCallback {

    /**
     * Gives the three layout views that have an id but no binding expression fixed slots 20, 21
     * and 22 of the bindings array, so mapBindings still returns references to them. mapBindings
     * fills every other slot from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 20 reaches the base class as its NestedScrollView argument, slot 21 as the
        // LinearLayout and slot 22 as the ComposeView, following the argument order in the private
        // constructor.
        sViewsWithIds.put(R.id.nested_scroll_view, 20);
        sViewsWithIds.put(R.id.linear_layout_content, 21);
        sViewsWithIds.put(R.id.compose_view_calendar_cell, 22);
    }
    // views
    @NonNull
    public final ProgressBar mboundView19;
    /**
     * Container whose visibility is the combined chips value: VISIBLE when isChipsVisible,
     * showPreviousChip or showNextChip is true, and GONE only when all three are false.
     */
    @NonNull
    public final RelativeLayout mboundView2;

    /**
     * Its height comes from the view model's columnWidth float through
     * ViewBindingAdapters.setHeight, and its visibility comes from showNavigation.
     */
    public final View mboundView16;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback3;
    /**
     * Source id 1, attached to chipPreviousMonth. It steps back one month, or one year when the
     * view model's month is 1.
     */
    @NonNull
    public final View.OnClickListener mCallback1;
    /**
     * Source id 4, attached to layoutSidebar. It calls onTodayClicked, the same action as the
     * month title chip.
     */
    @NonNull
    public final View.OnClickListener mCallback4;
    /**
     * Source id 2, attached to chipNextMonth. It steps forward one month, or one year when the
     * view model's month is 12.
     */
    @NonNull
    public final View.OnClickListener mCallback2;
    /**
     * Source id 5, attached to chipClose. It calls onCloseClicked on the navigator.
     */
    @NonNull
    public final View.OnClickListener mCallback5;
    // mDirtyFlags
    public long mDirtyFlags = -1;
    /**
     * mDirtyFlags keeps one bit per pending change: bits 0 to 29 are the local fields, bit 30 is
     * the view model and bit 31 is full invalidation. Both words start at -1 (all bits set), so
     * hasPendingBindings reports true even before the constructor's invalidateAll replaces them.
     * executeBindings copies and clears both words, and its local copies then collect which branch
     * each boolean choice took.
     */
    public long mDirtyFlags_1 = -1;

    /**
     * Maps the view tree under root into an array of 23 slots, indices 0 to 22. That is exactly
     * the range the private constructor reads.
     */
    public CalendarMonthBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects, in the base constructor's argument
     * order. A slot holding another type fails here with ClassCastException.
     */
    private CalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local observable ids, 0 to 29. onFieldChange switches on these ids,
        // and executeBindings passes them to updateRegistration.
        super(bindingComponent, root, 30
            , (Chip) bindings[5]
            , (Chip) bindings[4]
            , (Chip) bindings[3]
            , (Chip) bindings[17]
            , (ComposeView) bindings[22]
            , (LinearLayout) bindings[21]
            , (NestedScrollView) bindings[20]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ZoomLayout) bindings[1]
            );
        // mapBindings has already located these views, so their tags are cleared to null. The
        // three id-only views from sViewsWithIds keep their tags because they are not in this
        // list.
        this.chipMonthTitle.setTag(null);
        this.chipNextMonth.setTag(null);
        this.chipPreviousMonth.setTag(null);
        this.chipClose.setTag(null);
        // Slots 2, 16 and 19 have no counterpart in the base class, so they are kept in this
        // class's own fields.
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewZodiacs.setTag(null);
        this.recyclerViewFooter.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutSidebar.setTag(null);
        this.textDay.setTag(null);
        this.textCopyright.setTag(null);
        this.textWeek.setTag(null);
        this.textZodiac.setTag(null);
        this.textLunar.setTag(null);
        this.textFestival.setTag(null);
        this.textMonthTitle.setTag(null);
        this.zoomLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // looked up from the root alone.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback3 = new ClickHandler(this, 3);
        // Each ClickHandler carries the source id that _internalCallbackOnClick switches on. The
        // listeners exist from here on but reach their views only in executeBindings under bit 31.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 5);
        // Must come after the listeners are created, because the pass it schedules attaches them.
        // Without it the views would keep their layout defaults until some observable changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that executeBindings uses to clear them. Right
        // after a pass this is false unless a change arrived in the meantime.
        synchronized (this) {
            return mDirtyFlags != 0 || mDirtyFlags_1 != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // Sets only bit 31 (0x80000000). Every guard in executeBindings contains that bit, so this
        // single bit makes the next pass re-read every observable and write every view.
        synchronized (this) {
            mDirtyFlags = 0x80000000L;
            // The second word is zeroed because executeBindings fills only its local copy with
            // branch bits. Nothing carries over between passes.
            mDirtyFlags_1 = 0L;
        }
        // requestRebind does not bind on the spot; the pass runs later. Bits set by several calls
        // before that pass are OR-ed together and handled in one executeBindings run.
        requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings, so case n must stay paired with updateRegistration(n,
     * ...) for the same view model field. A true result tells the base class to rebind. An id
     * outside 0 to 29 returns false and nothing happens.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return zodiacLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return dayLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return holidayLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return maxWeeks((ObservableInt) object, fieldId);
            case 4 :
                return cellsLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return startDayOfWeek((ObservableInt) object, fieldId);
            case 6 :
                return weekLabel((ObservableField<String>) object, fieldId);
            case 7 :
                return isLoadingVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return columnWidth((ObservableFloat) object, fieldId);
            case 9 :
                return nextMonthLabel((ObservableField<String>) object, fieldId);
            case 10 :
                return festivalLabel((ObservableField<String>) object, fieldId);
            case 11 :
                return dayLoading((ObservableBoolean) object, fieldId);
            case 12 :
                return footer((androidx.databinding.ObservableList<String>) object, fieldId);
            case 13 :
                return isChipsVisible((ObservableBoolean) object, fieldId);
            case 14 :
                return isAdVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return titleLoading((ObservableBoolean) object, fieldId);
            case 16 :
                return copyright((ObservableField<String>) object, fieldId);
            case 17 :
                return previousMonthLabel((ObservableField<String>) object, fieldId);
            case 18 :
                return isBirthdayVisible((ObservableBoolean) object, fieldId);
            case 19 :
                return showBackButton((ObservableBoolean) object, fieldId);
            case 20 :
                return zodiacs((androidx.databinding.ObservableList<ChineseZodiac>) object, fieldId);
            case 21 :
                return zodiacLoading((ObservableBoolean) object, fieldId);
            case 22 :
                return showNavigation((ObservableBoolean) object, fieldId);
            case 23 :
                return isDetailVisible((ObservableBoolean) object, fieldId);
            case 24 :
                return showPreviousChip((ObservableBoolean) object, fieldId);
            case 25 :
                return monthTitle((ObservableField<String>) object, fieldId);
            case 26 :
                return showNextChip((ObservableBoolean) object, fieldId);
            case 27 :
                return showSidebar((ObservableBoolean) object, fieldId);
            case 28 :
                return lunarLabel((ObservableField<String>) object, fieldId);
            case 29 :
                return isColumnWide((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets exactly one bit, 1 << localFieldId: zodiacLabel (id 0) gives 0x1, footer
     * (id 12) gives 0x1000 and isColumnWide (id 29) gives 0x20000000. It does so only when fieldId
     * is 0, the whole-value change these observables report; any other fieldId returns false and
     * marks nothing.
     */
    private boolean zodiacLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            // This lock pairs with the copy-and-clear in executeBindings. A bit set from another
            // thread is either picked up by the pass under way or left for the next one, never
            // dropped.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later rewrites textDay's text.
     */
    private boolean dayLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives textFestival's visibility.
     */
    private boolean holidayLoading(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later sets the max of the ProgressBar in mboundView19.
     */
    private boolean maxWeeks(final ObservableInt ObservableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean cellsLoading(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later sets the progress of that same ProgressBar.
     */
    private boolean startDayOfWeek(final ObservableInt ObservableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean weekLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the loading guard 0xc0800080, shared with isDetailVisible, because the
     * loading bar's visibility needs both values.
     */
    private boolean isLoadingVisible(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later sets mboundView16's height.
     */
    private boolean columnWidth(final ObservableFloat ObservableFloat, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean nextMonthLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean festivalLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean dayLoading(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lists come through the same switch as single-value observables. A change to footer sets bit
     * 0x1000, and the whole list is handed to setTextItems again.
     */
    private boolean footer(final androidx.databinding.ObservableList<String> list, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds both chipClose's visibility and the combined chips container guard
     * 0xc5002000.
     */
    private boolean isChipsVisible(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean isAdVisible(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean titleLoading(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean copyright(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean previousMonthLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean isBirthdayVisible(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is part of the back-button guard 0xc0880000, shared with isDetailVisible.
     */
    private boolean showBackButton(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean zodiacs(final androidx.databinding.ObservableList<ChineseZodiac> list, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean zodiacLoading(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean showNavigation(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 appears in three guards: detail (0xc0800000), loading (0xc0800080) and back
     * button (0xc0880000). One change here can therefore update five views.
     */
    private boolean isDetailVisible(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 drives chipPreviousMonth's visibility and is also part of the chips container
     * guard.
     */
    private boolean showPreviousChip(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean monthTitle(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 drives chipNextMonth's visibility and is also part of the chips container
     * guard.
     */
    private boolean showNextChip(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean showSidebar(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean lunarLabel(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 later drives chipMonthTitle's visibility.
     */
    private boolean isColumnWide(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Null is accepted. The next pass then falls back to null text, false booleans, zero
            // ints and 0.0F width, so most visibility-driven views become GONE.
            this.viewModel = (CalendarMonthViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            // Notifies listeners of property 1 on this binding, then schedules the pass that
            // handles bit 30.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                // month is read straight from the view model, so January must be stored as 1. A
                // month of 1 calls onPreviousYear, and a month of 5 calls onPreviousMonth.
                final CalendarMonthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // in January the previous step goes back a year
                    if (viewModel.month == 1) {
                        final CalendarMonthNavigator navigator = viewModel.navigator;
                        if (navigator != null) {
                            navigator.onPreviousYear();
                        }
                    }
                    else {
                        final CalendarMonthNavigator navigator = viewModel.navigator;
                        if (navigator != null) {
                            navigator.onPreviousMonth();
                        }
                    }
                }
                break;
            }
            case 2: {
                final CalendarMonthViewModel viewModel = this.viewModel;
                // December must be stored as 12. A month of 12 calls onNextYear, and any other
                // value, including one outside 1 to 12, calls onNextMonth.
                if (viewModel != null) {
                    // in December the next step goes forward a year
                    if (viewModel.month == 12) {
                        final CalendarMonthNavigator navigator = viewModel.navigator;
                        if (navigator != null) {
                            navigator.onNextYear();
                        }
                    }
                    else {
                        final CalendarMonthNavigator navigator = viewModel.navigator;
                        if (navigator != null) {
                            navigator.onNextMonth();
                        }
                    }
                }
                break;
            }
            case 3: {
                // Cases 3 and 4 read the navigator through the BaseViewModel type and cast it to
                // CalendarMonthNavigator. Both call onTodayClicked, so the month title chip and
                // the sidebar behave the same.
                final BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    final CalendarMonthNavigator navigator = (CalendarMonthNavigator) baseViewModel.navigator;
                    if (navigator != null) {
                        navigator.onTodayClicked();
                    }
                }
                break;
            }
            case 4: {
                final BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    final CalendarMonthNavigator navigator = (CalendarMonthNavigator) baseViewModel.navigator;
                    if (navigator != null) {
                        navigator.onTodayClicked();
                    }
                }
                break;
            }
            case 5: {
                // The close chip only forwards to onCloseClicked; this class keeps no state of its
                // own for closing.
                final BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    final CalendarMonthNavigator navigator = (CalendarMonthNavigator) baseViewModel.navigator;
                    if (navigator != null) {
                        navigator.onCloseClicked();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing both words in one locked step means a change that lands mid-pass
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        final CalendarMonthViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x80000000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= 0x8000000000L;
            }
        }
        // Stays 0.0F unless the columnWidth observable is re-read and is non-null. mboundView16
        // then gets a height of zero.
        float columnWidthValue = 0.0F;
        boolean isLoadingVisibleValue;
        boolean isChipsVisibleValue;
        boolean showBackButtonValue;
        boolean notDetailVisible;
        boolean isDetailVisibleValue;
        boolean showPreviousChipValue;
        String lunarLabelText;
        boolean showNextChipValue;
        String zodiacLabelText;
        String dayLabelText;
        String weekLabelText;
        int cellsLoadingVisibility;
        String festivalLabelText;
        int dayLoadingVisibility;
        androidx.databinding.ObservableList<String> footer;
        int chipCloseVisibility;
        String adTextStyle;
        int titleLoadingVisibility;
        String copyrightText;
        int birthdayVisibility;
        androidx.databinding.ObservableList<ChineseZodiac> zodiacs;
        int zodiacLoadingVisibility;
        int navigationVisibility;
        int detailVisibility;
        int notDetailVisibility;
        int detailHiddenVisibility;
        int previousChipVisibility;
        String monthTitleText;
        int holidayLoadingVisibility;
        int sidebarVisibility;
        int columnWideVisibility;
        int maxWeeksValue;
        int startDayOfWeekValue;
        int nextChipVisibility;
        String nextMonthLabelText;
        String previousMonthLabelText;
        // These three observables live outside the read blocks because the combining steps may
        // have to fetch them again when only a related bit is dirty.
        ObservableBoolean isDetailVisible;
        ObservableBoolean showPreviousChip;
        ObservableBoolean showNextChip;
        // Bits 0 to 31 cover every local field plus the view model and full-invalidation bits.
        // When none is set, the else branch assigns defaults and every setter below is skipped,
        // because each setter guard contains one of these bits.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            // Each guard is bit 31, bit 30 and the field's own bit, here 0xc0000001. The field is
            // re-read when it changed, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                // A null view model or a null observable yields null text, and that null is passed
                // to TextViewBindingAdapter.setText. The same pattern repeats for every field below:
                // booleans fall back to false and ints to 0.
                final ObservableField zodiacLabel = viewModel != null ? viewModel.zodiacLabel : null;
                // updateRegistration moves the listener for local field 0 onto the current
                // observable, or drops it when that observable is null. After a view model swap,
                // changes on the old observable no longer mark bit 0.
                updateRegistration(0, zodiacLabel);
                zodiacLabelText = zodiacLabel != null ? (String) zodiacLabel.get() : null;
            }
            else {
                zodiacLabelText = null;
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                final ObservableField dayLabel = viewModel != null ? viewModel.dayLabel : null;
                updateRegistration(1, dayLabel);
                dayLabelText = dayLabel != null ? (String) dayLabel.get() : null;
            }
            else {
                dayLabelText = null;
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                final ObservableBoolean holidayLoading = viewModel != null ? viewModel.holidayLoading : null;
                updateRegistration(2, holidayLoading);
                final boolean holidayLoadingValue = holidayLoading != null ? holidayLoading.get() : false;
                if ((dirtyFlags & 0xc0000004L) != 0) {
                    dirtyFlags |= holidayLoadingValue ? 576460752303423488L : 288230376151711744L;
                }
                // holidayLoading true gives 0 (VISIBLE) for textFestival and false gives 8 (GONE).
                // With no view model the flag reads false, so the text is hidden.
                holidayLoadingVisibility = !holidayLoadingValue ? 8 : 0;
            }
            else {
                holidayLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                final ObservableInt maxWeeks = viewModel != null ? viewModel.maxWeeks : null;
                updateRegistration(3, maxWeeks);
                // A null observable gives 0, which becomes the ProgressBar's max.
                maxWeeksValue = maxWeeks != null ? maxWeeks.get() : 0;
            }
            else {
                maxWeeksValue = 0;
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                final ObservableBoolean cellsLoading = viewModel != null ? viewModel.cellsLoading : null;
                updateRegistration(4, cellsLoading);
                final boolean cellsLoadingValue = cellsLoading != null ? cellsLoading.get() : false;
                if ((dirtyFlags & 0xc0000010L) != 0) {
                    dirtyFlags |= cellsLoadingValue ? 137438953472L : 68719476736L;
                }
                // cellsLoading true shows textZodiac, and false or missing hides it.
                cellsLoadingVisibility = !cellsLoadingValue ? 8 : 0;
            }
            else {
                cellsLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                final ObservableInt startDayOfWeek = viewModel != null ? viewModel.startDayOfWeek : null;
                updateRegistration(5, startDayOfWeek);
                startDayOfWeekValue = startDayOfWeek != null ? startDayOfWeek.get() : 0;
            }
            else {
                startDayOfWeekValue = 0;
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                final ObservableField weekLabel = viewModel != null ? viewModel.weekLabel : null;
                updateRegistration(6, weekLabel);
                weekLabelText = weekLabel != null ? (String) weekLabel.get() : null;
            }
            else {
                weekLabelText = null;
            }
            // The guard includes isDetailVisible's bit because the loading visibility combines
            // both flags. A true value is recorded as bit 0x80 in the local second word, and that
            // bit later forces a fresh read of isDetailVisible.
            if ((dirtyFlags & 0xc0800080L) != 0) {
                final ObservableBoolean isLoadingVisible = viewModel != null ? viewModel.isLoadingVisible : null;
                updateRegistration(7, isLoadingVisible);
                isLoadingVisibleValue = isLoadingVisible != null ? isLoadingVisible.get() : false;
                if ((dirtyFlags & 0xc0800080L) != 0) {
                    if (isLoadingVisibleValue) {
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
            }
            else {
                isLoadingVisibleValue = false;
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                final ObservableFloat columnWidth = viewModel != null ? viewModel.columnWidth : null;
                updateRegistration(8, columnWidth);
                // Unlike the other fields, there is no fallback branch here. A null observable
                // simply leaves columnWidthValue at its 0.0F start.
                if (columnWidth != null) {
                    columnWidthValue = columnWidth.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                final ObservableField nextMonthLabel = viewModel != null ? viewModel.nextMonthLabel : null;
                updateRegistration(9, nextMonthLabel);
                nextMonthLabelText = nextMonthLabel != null ? (String) nextMonthLabel.get() : null;
            }
            else {
                nextMonthLabelText = null;
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                final ObservableField festivalLabel = viewModel != null ? viewModel.festivalLabel : null;
                updateRegistration(10, festivalLabel);
                festivalLabelText = festivalLabel != null ? (String) festivalLabel.get() : null;
            }
            else {
                festivalLabelText = null;
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                final ObservableBoolean dayLoading = viewModel != null ? viewModel.dayLoading : null;
                updateRegistration(11, dayLoading);
                final boolean dayLoadingValue = dayLoading != null ? dayLoading.get() : false;
                if ((dirtyFlags & 0xc0000800L) != 0) {
                    dirtyFlags_1 |= dayLoadingValue ? 512L : 256L;
                }
                // dayLoading true shows textLunar, and false hides it.
                dayLoadingVisibility = !dayLoadingValue ? 8 : 0;
            }
            else {
                dayLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                // The list is passed on as it is. With no view model, setTextItems receives null.
                footer = viewModel != null ? viewModel.footer : null;
                updateRegistration(12, footer);
            }
            else {
                footer = null;
            }
            // Entered when isChipsVisible, showPreviousChip (0x1000000) or showNextChip
            // (0x4000000) changed, because the container visibility combines all three.
            if ((dirtyFlags & 0xc5002000L) != 0) {
                final ObservableBoolean isChipsVisible = viewModel != null ? viewModel.isChipsVisible : null;
                updateRegistration(13, isChipsVisible);
                isChipsVisibleValue = isChipsVisible != null ? isChipsVisible.get() : false;
                if ((dirtyFlags & 0xc5002000L) != 0) {
                    if (isChipsVisibleValue) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        // A false isChipsVisible sets bit 56 (0x100000000000000). That bit later
                        // makes the combining step fetch showPreviousChip.
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0002000L) != 0) {
                    dirtyFlags_1 |= isChipsVisibleValue ? 32L : 16L;
                }
                // chipClose follows isChipsVisible alone. If the block was entered only through a
                // chip bit, the value stays 0 but is never applied, because chipClose's setter
                // needs 0xc0002000.
                if ((dirtyFlags & 0xc0002000L) != 0 && !isChipsVisibleValue) {
                    chipCloseVisibility = 8;
                }
                else {
                    chipCloseVisibility = 0;
                }
            }
            else {
                isChipsVisibleValue = false;
                chipCloseVisibility = 0;
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                final ObservableBoolean isAdVisible = viewModel != null ? viewModel.isAdVisible : null;
                updateRegistration(14, isAdVisible);
                final boolean isAdVisibleValue = isAdVisible != null ? isAdVisible.get() : false;
                if ((dirtyFlags & 0xc0004000L) != 0) {
                    dirtyFlags |= isAdVisibleValue ? 2305843009213693952L : 1152921504606846976L;
                }
                // The chosen string is passed to ViewBindingAdapters.setTextStyle for textDay:
                // "bold" when isAdVisible is true, "normal" when it is false.
                adTextStyle = isAdVisibleValue ? "bold" : "normal";
            }
            else {
                adTextStyle = null;
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                final ObservableBoolean titleLoading = viewModel != null ? viewModel.titleLoading : null;
                updateRegistration(15, titleLoading);
                final boolean titleLoadingValue = titleLoading != null ? titleLoading.get() : false;
                if ((dirtyFlags & 0xc0008000L) != 0) {
                    dirtyFlags |= titleLoadingValue ? 8589934592L : 4294967296L;
                }
                // titleLoading true shows textDay, and false hides it.
                titleLoadingVisibility = !titleLoadingValue ? 8 : 0;
            }
            else {
                titleLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                final ObservableField copyright = viewModel != null ? viewModel.copyright : null;
                updateRegistration(16, copyright);
                copyrightText = copyright != null ? (String) copyright.get() : null;
            }
            else {
                copyrightText = null;
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                final ObservableField previousMonthLabel = viewModel != null ? viewModel.previousMonthLabel : null;
                updateRegistration(17, previousMonthLabel);
                previousMonthLabelText = previousMonthLabel != null ? (String) previousMonthLabel.get() : null;
            }
            else {
                previousMonthLabelText = null;
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                final ObservableBoolean isBirthdayVisible = viewModel != null ? viewModel.isBirthdayVisible : null;
                updateRegistration(18, isBirthdayVisible);
                final boolean isBirthdayVisibleValue = isBirthdayVisible != null ? isBirthdayVisible.get() : false;
                if ((dirtyFlags & 0xc0040000L) != 0) {
                    dirtyFlags_1 |= isBirthdayVisibleValue ? 8192L : 4096L;
                }
                // isBirthdayVisible true shows recyclerViewFooter, and false hides it.
                birthdayVisibility = !isBirthdayVisibleValue ? 8 : 0;
            }
            else {
                birthdayVisibility = 0;
            }
            // The guard includes isDetailVisible's bit because the zodiac list visibility combines
            // both. A true showBackButton sets bit 35 (0x800000000), which triggers the later read
            // of isDetailVisible.
            if ((dirtyFlags & 0xc0880000L) != 0) {
                final ObservableBoolean showBackButton = viewModel != null ? viewModel.showBackButton : null;
                updateRegistration(19, showBackButton);
                showBackButtonValue = showBackButton != null ? showBackButton.get() : false;
                if ((dirtyFlags & 0xc0880000L) != 0) {
                    if (showBackButtonValue) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            else {
                showBackButtonValue = false;
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                zodiacs = viewModel != null ? viewModel.zodiacs : null;
                updateRegistration(20, zodiacs);
            }
            else {
                zodiacs = null;
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                final ObservableBoolean zodiacLoading = viewModel != null ? viewModel.zodiacLoading : null;
                updateRegistration(21, zodiacLoading);
                final boolean zodiacLoadingValue = zodiacLoading != null ? zodiacLoading.get() : false;
                if ((dirtyFlags & 0xc0200000L) != 0) {
                    dirtyFlags |= zodiacLoadingValue ? 2251799813685248L : 1125899906842624L;
                }
                // zodiacLoading true shows textWeek, and false hides it.
                zodiacLoadingVisibility = !zodiacLoadingValue ? 8 : 0;
            }
            else {
                zodiacLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                final ObservableBoolean showNavigation = viewModel != null ? viewModel.showNavigation : null;
                updateRegistration(22, showNavigation);
                final boolean showNavigationValue = showNavigation != null ? showNavigation.get() : false;
                if ((dirtyFlags & 0xc0400000L) != 0) {
                    dirtyFlags_1 |= showNavigationValue ? 32768L : 16384L;
                }
                // showNavigation true shows mboundView16, and false hides it.
                navigationVisibility = !showNavigationValue ? 8 : 0;
            }
            else {
                navigationVisibility = 0;
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                isDetailVisible = viewModel != null ? viewModel.isDetailVisible : null;
                updateRegistration(23, isDetailVisible);
                isDetailVisibleValue = isDetailVisible != null ? isDetailVisible.get() : false;
                if ((dirtyFlags & 0xc0800000L) != 0) {
                    if (isDetailVisibleValue) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags_1 |= 2L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 1L;
                    }
                }
                // Detail true makes progressBar VISIBLE and both zoomLayout and textCopyright
                // GONE; detail false gives the opposite. All three values come from this single
                // read.
                detailHiddenVisibility = isDetailVisibleValue ? 8 : 0;
                // Kept for the back-button step, which may later force it to false.
                notDetailVisible = !isDetailVisibleValue;
                detailVisibility = isDetailVisibleValue ? 0 : 8;
                if ((dirtyFlags & 0xc0800000L) != 0) {
                    dirtyFlags_1 |= notDetailVisible ? 8L : 4L;
                }
                notDetailVisibility = !notDetailVisible ? 8 : 0;
            }
            else {
                isDetailVisible = null;
                isDetailVisibleValue = false;
                detailHiddenVisibility = 0;
                notDetailVisible = false;
                detailVisibility = 0;
                notDetailVisibility = 0;
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                showPreviousChip = viewModel != null ? viewModel.showPreviousChip : null;
                updateRegistration(24, showPreviousChip);
                showPreviousChipValue = showPreviousChip != null ? showPreviousChip.get() : false;
                if ((dirtyFlags & 0xc1000000L) != 0) {
                    dirtyFlags |= showPreviousChipValue ? 9007199254740992L : 4503599627370496L;
                }
                // Computed from the raw flag now, before the combining step overwrites
                // showPreviousChipValue with a different meaning.
                previousChipVisibility = !showPreviousChipValue ? 8 : 0;
            }
            else {
                showPreviousChip = null;
                showPreviousChipValue = false;
                previousChipVisibility = 0;
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                final ObservableField monthTitle = viewModel != null ? viewModel.monthTitle : null;
                updateRegistration(25, monthTitle);
                monthTitleText = monthTitle != null ? (String) monthTitle.get() : null;
            }
            else {
                monthTitleText = null;
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                showNextChip = viewModel != null ? viewModel.showNextChip : null;
                updateRegistration(26, showNextChip);
                showNextChipValue = showNextChip != null ? showNextChip.get() : false;
                if ((dirtyFlags & 0xc4000000L) != 0) {
                    dirtyFlags |= showNextChipValue ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // Same sense as the other flags: showNextChip true gives 0 (VISIBLE) for
                // chipNextMonth.
                nextChipVisibility = showNextChipValue ? 0 : 8;
            }
            else {
                showNextChip = null;
                nextChipVisibility = 0;
                showNextChipValue = false;
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                final ObservableBoolean showSidebar = viewModel != null ? viewModel.showSidebar : null;
                updateRegistration(27, showSidebar);
                final boolean showSidebarValue = showSidebar != null ? showSidebar.get() : false;
                if ((dirtyFlags & 0xc8000000L) != 0) {
                    dirtyFlags |= showSidebarValue ? 8796093022208L : 4398046511104L;
                }
                // showSidebar true shows layoutSidebar, and false hides it.
                sidebarVisibility = !showSidebarValue ? 8 : 0;
            }
            else {
                sidebarVisibility = 0;
            }
            // The guard 0xd0000000 is bits 31, 30 and 28, with bit 28 being lunarLabel's own bit.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                final ObservableField lunarLabel = viewModel != null ? viewModel.lunarLabel : null;
                updateRegistration(28, lunarLabel);
                lunarLabelText = lunarLabel != null ? (String) lunarLabel.get() : null;
            }
            else {
                lunarLabelText = null;
            }
            if ((dirtyFlags & 0xe0000000L) != 0) {
                final ObservableBoolean isColumnWide = viewModel != null ? viewModel.isColumnWide : null;
                updateRegistration(29, isColumnWide);
                final boolean isColumnWideValue = isColumnWide != null ? isColumnWide.get() : false;
                if ((dirtyFlags & 0xe0000000L) != 0) {
                    dirtyFlags_1 |= isColumnWideValue ? 2048L : 1024L;
                }
                // isColumnWide true shows chipMonthTitle, and false hides it.
                columnWideVisibility = !isColumnWideValue ? 8 : 0;
            }
            else {
                columnWideVisibility = 0;
            }
        }
        else {
            // Reached when no bit from 0 to 31 is set. Every value gets a default, but the setters
            // that would use them are all skipped.
            previousMonthLabelText = null;
            nextMonthLabelText = null;
            monthTitleText = null;
            isDetailVisible = null;
            showPreviousChip = null;
            showNextChip = null;
            zodiacs = null;
            footer = null;
            dayLabelText = null;
            adTextStyle = null;
            copyrightText = null;
            weekLabelText = null;
            zodiacLabelText = null;
            lunarLabelText = null;
            festivalLabelText = null;
            columnWideVisibility = 0;
            navigationVisibility = 0;
            startDayOfWeekValue = 0;
            previousChipVisibility = 0;
            columnWidthValue = 0.0F;
            nextChipVisibility = 0;
            chipCloseVisibility = 0;
            showNextChipValue = false;
            dayLoadingVisibility = 0;
            isLoadingVisibleValue = false;
            zodiacLoadingVisibility = 0;
            titleLoadingVisibility = 0;
            sidebarVisibility = 0;
            isChipsVisibleValue = false;
            birthdayVisibility = 0;
            detailHiddenVisibility = 0;
            maxWeeksValue = 0;
            showBackButtonValue = false;
            notDetailVisible = false;
            isDetailVisibleValue = false;
            showPreviousChipValue = false;
            holidayLoadingVisibility = 0;
            cellsLoadingVisibility = 0;
            detailVisibility = 0;
            notDetailVisibility = 0;
        }
        // values needed by combined expressions that were not read above
        if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_1 & 0x80L) != 0) {
            if (viewModel != null) {
                isDetailVisible = viewModel.isDetailVisible;
            }
            // Registers id 23 again on the observable just fetched, so later detail changes still
            // mark bit 0x800000.
            updateRegistration(23, isDetailVisible);
            if (isDetailVisible != null) {
                isDetailVisibleValue = isDetailVisible.get();
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                dirtyFlags |= !isDetailVisibleValue ? 1099511627776L : 2199023255552L;
            }
            // Only the back-button case needs notDetailVisible refreshed. The loading step uses
            // isDetailVisibleValue directly.
            if ((dirtyFlags & 0x800000000L) != 0) {
                notDetailVisible = !isDetailVisibleValue;
            }
        }
        // Entered only when isChipsVisible was false. showPreviousChip is then fetched so the
        // container expression can fall through to it; when isChipsVisible is true its value would
        // not matter.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (viewModel != null) {
                showPreviousChip = viewModel.showPreviousChip;
            }
            updateRegistration(24, showPreviousChip);
            if (showPreviousChip != null) {
                showPreviousChipValue = showPreviousChip.get();
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                dirtyFlags |= !showPreviousChipValue ? 4503599627370496L : 9007199254740992L;
            }
        }
        int backButtonVisibility;
        // Evaluates showBackButton && !isDetailVisible for recyclerViewZodiacs. With
        // showBackButton false, notDetailVisible is forced false and the list is GONE; with
        // showBackButton true and detail false, it is VISIBLE. This step must run before the
        // loading step, which reuses isDetailVisibleValue.
        if ((dirtyFlags & 0xc0880000L) != 0) {
            if (!showBackButtonValue) {
                notDetailVisible = false;
            }
            if ((dirtyFlags & 0xc0880000L) != 0) {
                dirtyFlags |= notDetailVisible ? 35184372088832L : 17592186044416L;
            }
            backButtonVisibility = !notDetailVisible ? 8 : 0;
        }
        else {
            backButtonVisibility = 0;
        }
        // Folds isChipsVisible into showPreviousChipValue, which from here on holds isChipsVisible
        // || showPreviousChip. When the chips guard is not set, the value becomes false and the
        // container is not written.
        if ((dirtyFlags & 0xc5002000L) != 0) {
            if (isChipsVisibleValue) {
                showPreviousChipValue = true;
            }
            if ((dirtyFlags & 0xc5002000L) != 0) {
                // A false result sets bit 54 (0x40000000000000), so the next step fetches
                // showNextChip.
                dirtyFlags |= showPreviousChipValue ? 36028797018963968L : 18014398509481984L;
            }
        }
        else {
            showPreviousChipValue = false;
        }
        int loadingVisibility;
        // Evaluates isLoadingVisible && isDetailVisible for the ProgressBar in mboundView19.
        // Loading true with detail false gives 8 (GONE), and both true gives 0.
        // isDetailVisibleValue is overwritten here, after the detail and back-button values that
        // needed its raw meaning were already taken.
        if ((dirtyFlags & 0xc0800080L) != 0) {
            if (!isLoadingVisibleValue) {
                isDetailVisibleValue = false;
            }
            if ((dirtyFlags & 0xc0800080L) != 0) {
                dirtyFlags |= isDetailVisibleValue ? 140737488355328L : 70368744177664L;
            }
            loadingVisibility = !isDetailVisibleValue ? 8 : 0;
        }
        else {
            loadingVisibility = 0;
        }
        // showNextChip is fetched only when both earlier chip flags were false, since only then
        // does the container depend on it.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (viewModel != null) {
                showNextChip = viewModel.showNextChip;
            }
            updateRegistration(26, showNextChip);
            if (showNextChip != null) {
                showNextChipValue = showNextChip.get();
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                dirtyFlags |= !showNextChipValue ? 4611686018427387904L : Long.MIN_VALUE;
            }
        }
        int chipsContainerVisibility;
        // The container shows when any of the three chip flags is true. For example,
        // isChipsVisible false, showPreviousChip false and showNextChip true gives 0 (VISIBLE);
        // all three false gives 8.
        if ((dirtyFlags & 0xc5002000L) != 0) {
            if (showPreviousChipValue) {
                showNextChipValue = true;
            }
            if ((dirtyFlags & 0xc5002000L) != 0) {
                dirtyFlags |= showNextChipValue ? 562949953421312L : 281474976710656L;
            }
            chipsContainerVisibility = showNextChipValue ? 0 : 8;
        }
        else {
            chipsContainerVisibility = 0;
        }

        // Listeners and the fixed bold style of textWeek, textLunar and textMonthTitle depend on
        // no observable. They are applied only under invalidateAll's bit 31, not when the view
        // model changes.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.chipMonthTitle.setOnClickListener(mCallback3);
            this.chipNextMonth.setOnClickListener(mCallback2);
            this.chipPreviousMonth.setOnClickListener(mCallback1);
            this.chipClose.setOnClickListener(mCallback5);
            this.layoutSidebar.setOnClickListener(mCallback4);
            ViewBindingAdapters.setTextStyle(this.textWeek, "bold");
            ViewBindingAdapters.setTextStyle(this.textLunar, "bold");
            ViewBindingAdapters.setTextStyle(this.textMonthTitle, "bold");
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // The same month title text goes to both the chip and the text view, so both always
            // show the same string.
            TextViewBindingAdapter.setText(this.chipMonthTitle, monthTitleText);
            TextViewBindingAdapter.setText(this.textMonthTitle, monthTitleText);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            // chipMonthTitle takes its text from monthTitle and its visibility from isColumnWide,
            // under separate guards.
            this.chipMonthTitle.setVisibility(columnWideVisibility);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            TextViewBindingAdapter.setText(this.chipNextMonth, nextMonthLabelText);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            this.chipNextMonth.setVisibility(nextChipVisibility);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.chipPreviousMonth, previousMonthLabelText);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            this.chipPreviousMonth.setVisibility(previousChipVisibility);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            this.chipClose.setVisibility(chipCloseVisibility);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // The height is a float taken straight from columnWidth, and its meaning in pixels or
            // other units rests with ViewBindingAdapters.setHeight.
            ViewBindingAdapters.setHeight(this.mboundView16, columnWidthValue);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            this.mboundView16.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // max is written before progress. When both change in one pass, the progress is then
            // measured against the new max rather than clamped to the old one.
            this.mboundView19.setMax(maxWeeksValue);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.mboundView19.setProgress(startDayOfWeekValue);
        }
        if ((dirtyFlags & 0xc0800080L) != 0) {
            // This bar is separate from progressBar. It uses the combined loading value, while
            // progressBar follows isDetailVisible alone.
            this.mboundView19.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc5002000L) != 0) {
            this.mboundView2.setVisibility(chipsContainerVisibility);
        }
        // All three views depend only on isDetailVisible, so they share one guard.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.progressBar.setVisibility(detailVisibility);
            this.textCopyright.setVisibility(notDetailVisibility);
            this.zoomLayout.setVisibility(detailHiddenVisibility);
        }
        if ((dirtyFlags & 0xc0880000L) != 0) {
            // The zodiac list's visibility and its items come from different fields under separate
            // guards. A new item list does not change its visibility, and a visibility change does
            // not reload its items.
            this.recyclerViewZodiacs.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // Receives null when there is no view model or when zodiacs is null.
            ViewBindingAdapters.setZodiacItems(this.recyclerViewZodiacs, zodiacs);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.recyclerViewFooter.setVisibility(birthdayVisibility);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            ViewBindingAdapters.setTextItems(this.recyclerViewFooter, footer);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            this.layoutSidebar.setVisibility(sidebarVisibility);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            TextViewBindingAdapter.setText(this.textDay, dayLabelText);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            // textDay gets its text from dayLabel, its visibility from titleLoading and its style
            // from isAdVisible. Each of the three writes has its own guard.
            this.textDay.setVisibility(titleLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            ViewBindingAdapters.setTextStyle(this.textDay, adTextStyle);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.textCopyright, copyrightText);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            TextViewBindingAdapter.setText(this.textWeek, weekLabelText);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            // Each label view's visibility follows a loading flag with a different name: textWeek
            // uses zodiacLoading, textZodiac uses cellsLoading, textLunar uses dayLoading and
            // textFestival uses holidayLoading.
            this.textWeek.setVisibility(zodiacLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            TextViewBindingAdapter.setText(this.textZodiac, zodiacLabelText);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            this.textZodiac.setVisibility(cellsLoadingVisibility);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // lunarLabel is the only text field whose guard value is written in the 0xd form. It
            // still means bits 31, 30 and 28, like the read block above.
            TextViewBindingAdapter.setText(this.textLunar, lunarLabelText);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.textLunar.setVisibility(dayLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            TextViewBindingAdapter.setText(this.textFestival, festivalLabelText);
        }
        // The last write of the pass. Once the method returns, both flag words stay clear until
        // the next change or invalidation.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.textFestival.setVisibility(holidayLoadingVisibility);
        }
    }
}
