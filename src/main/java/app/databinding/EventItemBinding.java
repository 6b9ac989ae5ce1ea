/*
 * Binds an event list item to an EventViewModel: nine observable fields (title, extra, subtitle,
 * detail, link, date range, image URL, footer flag and name) become text, an image and visibility
 * on the item's views, and a click on rightPortionLayout is sent to the view model's listener with
 * its id and position. Field changes and view model swaps set bits in dirtyFlags and request a
 * rebind; executeBindings takes and clears the bits, re-reads only the matching fields, then
 * applies them. Several text fields also set their view's visibility, so an empty value hides the
 * view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import util.Category2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import discovery.adapter.EventViewModel;
import app.binding.ViewBindingAdapters;

public class EventItemBinding extends EventItemBindingBase implements ClickHandler.ClickCallback {
    /**
     * Views without a binding expression are found by resource id; each id maps to its slot in the
     * array filled by mapBindings, which has 15 slots, so 14 is the largest index.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_view, 12);
        viewIdMap.put(R.id.linear_layout_right_portion, 13);
        viewIdMap.put(R.id.linear_layout_category, 14);
    }
    /**
     * Bits 0x1 to 0x100 follow onFieldChange local ids 0 to 8 (bit = 1 << id), 0x200 marks a new
     * view model and 0x400 a full invalidation. Example: local id 5, the date range, sets 1 << 5 =
     * 0x20.
     */
    public long dirtyFlags = -1;
    public final FrameLayout cardFrame;
    public final RelativeLayout rightPortionLayout;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 15 views, using binding tags for bound views and viewIdMap for the three unbound
        // ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 9 is the number of observable fields this binding may register, one per local id 0 to 8.
        // Slots 12, 13 and 14 come from viewIdMap; the others come from binding tags.
        super(bindingComponent, root, 9, (MaterialCardView) os[12],(ImageView) os[2],(LinearLayout) os[14],(LinearLayout) os[13],(TextView) os[9],(TextView) os[4],(TextView) os[6],(TextView) os[7],(TextView) os[5],(TextView) os[10],(TextView) os[11],(TextView) os[8],(TextView) os[3]);
        this.imageView.setTag(null);
        // cardFrame (slot 0) and rightPortionLayout (slot 1) are held here rather than in the base
        // class; rightPortionLayout receives the click listener.
        this.cardFrame = ((FrameLayout) os[0]);
        this.cardFrame.setTag(null);
        this.rightPortionLayout = ((RelativeLayout) os[1]);
        this.rightPortionLayout.setTag(null);
        this.nameText.setTag(null);
        this.dateRangeText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.linkText.setTag(null);
        this.linkLayout.setTag(null);
        this.extraText.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Gets this binding as its ClickCallback; the listener is attached only in a pass that has
        // the 0x400 bit.
        clickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x400 alone; since 0x400 is in every mask, the first pass
        // reads all nine fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, the invalidation bit that every mask in executeBindings includes.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must use the same local id that executeBindings passes to updateRegistration
        // for that field; for example the footer flag is registered as 7 and handled as case 7.
        switch (localFieldId) {
            case 0 :
                return onChangeEventViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeEventViewModelExtra((ObservableField) object, fieldId);
            case 2 :
                return onChangeEventViewModelSubtitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeEventViewModelDetail((ObservableField) object, fieldId);
            case 4 :
                return onChangeEventViewModelLink((ObservableField) object, fieldId);
            case 5 :
                return onChangeEventViewModelDateRange((ObservableField) object, fieldId);
            case 6 :
                return onChangeEventViewModelImageUrl((ObservableField) object, fieldId);
            case 7 :
                // The footer flag is the only ObservableBoolean; every other case casts to
                // ObservableField.
                return onChangeEventViewModelIsFooterVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEventViewModelName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventViewModelTitle(ObservableField EventViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false. Every handler below
        // follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelExtra(ObservableField EventViewModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelSubtitle(ObservableField EventViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelDetail(ObservableField EventViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelLink(ObservableField EventViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelDateRange(ObservableField EventViewModelDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelImageUrl(ObservableField EventViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelIsFooterVisible(ObservableBoolean EventViewModelIsFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelName(ObservableField EventViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {

            setViewModel((EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventViewModel ViewModel) {
        // Sets 0x200, which is in every field mask, so all nine fields are re-read from the new
        // model and re-registered; the click listener is left as it is.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the current view model at click time; a click with no model set does nothing, and
        // sourceId is not used.
        EventViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.listener.onEventClick(viewModel.id, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int titleEmptyViewGONEViewVISIBLE = 0;
        String viewModelExtraGet = null;
        String viewModelSubtitleGet = null;
        int subtitleEmptyViewGONEViewVISIBLE = 0;
        String viewModelDetailGet = null;
        int detailEmptyViewGONEViewVISIBLE = 0;
        String viewModelLinkGet = null;
        int linkEmptyViewGONEViewVISIBLE = 0;
        Category2 viewModelDateRange = null;
        String viewModelImageUrlGet = null;
        boolean viewModelIsFooterVisible = false;
        int viewModelIsFooterVisibleViewVISIBLEViewGONE = 0;
        String viewModelNameGet = null;

        // 0x7ff covers every bit that onFieldChange, setViewModel and invalidateAll can set, so
        // the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7ffl) != 0) {

                // 0x601 = invalidation (0x400), new view model (0x200) or title change (0x1).
                if ((dirtyFlags & 0x601l) != 0) {
                    ObservableField viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    // Registers id 0 even when the field is null, replacing any earlier
                    // registration, so a field from a previous view model stops reporting here.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = (String) viewModelTitle.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing view model, a null
                    // field or an empty title all give GONE.
                    boolean titleNotEmpty = !TextUtils.isEmpty(viewModelTitleGet);
                    if ((dirtyFlags & 0x601l) != 0) {
                        if (titleNotEmpty) {
                                dirtyFlags |= 0x10000l;
                        }
                        else {
                                dirtyFlags |= 0x8000l;
                        }
                    }
                    // Example: title "Concert" gives VISIBLE; a null title gives GONE.
                    titleEmptyViewGONEViewVISIBLE = ((titleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x602l) != 0) {
                    ObservableField viewModelExtra = null;
                    if (viewModel != null) {
                        viewModelExtra = viewModel.extra;
                    }
                    updateRegistration(1, viewModelExtra);
                    if (viewModelExtra != null) {
                        viewModelExtraGet = (String) viewModelExtra.get();
                    }
                }
                if ((dirtyFlags & 0x604l) != 0) {
                    ObservableField viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = (String) viewModelSubtitle.get();
                    }
                    // Same rule as the title: an empty or null subtitle hides subtitleText.
                    boolean subtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitleGet);
                    if ((dirtyFlags & 0x604l) != 0) {
                        if (subtitleNotEmpty) {
                                dirtyFlags |= 0x1000l;
                        }
                        else {
                                dirtyFlags |= 0x800l;
                        }
                    }
                    subtitleEmptyViewGONEViewVISIBLE = ((subtitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x608l) != 0) {
                    ObservableField viewModelDetail = null;
                    if (viewModel != null) {
                        viewModelDetail = viewModel.detail;
                    }
                    updateRegistration(3, viewModelDetail);
                    if (viewModelDetail != null) {
                        viewModelDetailGet = (String) viewModelDetail.get();
                    }
                    boolean detailNotEmpty = !TextUtils.isEmpty(viewModelDetailGet);
                    if ((dirtyFlags & 0x608l) != 0) {
                        if (detailNotEmpty) {
                                dirtyFlags |= 0x4000l;
                        }
                        else {
                                dirtyFlags |= 0x2000l;
                        }
                    }
                    detailEmptyViewGONEViewVISIBLE = ((detailNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x610l) != 0) {
                    ObservableField viewModelLink = null;
                    if (viewModel != null) {
                        viewModelLink = viewModel.link;
                    }
                    updateRegistration(4, viewModelLink);
                    if (viewModelLink != null) {
                        viewModelLinkGet = (String) viewModelLink.get();
                    }
                    // An empty or null link gives GONE, which is later applied to both linkText
                    // and linkLayout.
                    boolean linkNotEmpty = !TextUtils.isEmpty(viewModelLinkGet);
                    if ((dirtyFlags & 0x610l) != 0) {
                        if (linkNotEmpty) {
                                dirtyFlags |= 0x100000l;
                        }
                        else {
                                dirtyFlags |= 0x80000l;
                        }
                    }
                    linkEmptyViewGONEViewVISIBLE = ((linkNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The date range value is a Category2 object, passed whole to setDateRangeText
                // rather than turned into text here.
                if ((dirtyFlags & 0x620l) != 0) {
                    ObservableField viewModelDateRangeField = null;
                    if (viewModel != null) {
                        viewModelDateRangeField = viewModel.dateRange;
                    }
                    updateRegistration(5, viewModelDateRangeField);
                    if (viewModelDateRangeField != null) {
                        viewModelDateRange = (Category2) viewModelDateRangeField.get();
                    }
                }
                if ((dirtyFlags & 0x640l) != 0) {
                    ObservableField viewModelImageUrl = null;
                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(6, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        viewModelImageUrlGet = (String) viewModelImageUrl.get();
                    }
                }
                // The footer flag starts false, so with no view model or no observable the footer
                // gets GONE.
                if ((dirtyFlags & 0x680l) != 0) {
                    ObservableBoolean viewModelIsFooterVisible1 = null;
                    if (viewModel != null) {
                        viewModelIsFooterVisible1 = viewModel.isFooterVisible;
                    }
                    updateRegistration(7, viewModelIsFooterVisible1);
                    if (viewModelIsFooterVisible1 != null) {
                        viewModelIsFooterVisible = viewModelIsFooterVisible1.get();
                    }
                    if ((dirtyFlags & 0x680l) != 0) {
                        if (viewModelIsFooterVisible) {
                                dirtyFlags |= 0x40000l;
                        }
                        else {
                                dirtyFlags |= 0x20000l;
                        }
                    }
                    viewModelIsFooterVisibleViewVISIBLEViewGONE = ((viewModelIsFooterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x700l) != 0) {
                    ObservableField viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(8, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = (String) viewModelName.get();
                    }
                }
        }
        // The apply phase runs after all reads; each view is touched only when its field's mask
        // matches. Example: a name change alone sets 0x100, so only the 0x700 block updates
        // nameText.
        if ((dirtyFlags & 0x640l) != 0) {
                ViewBindingAdapters.loadImage(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x400l) != 0) {
                // Attached only on full invalidation (0x400), which the constructor triggers, so
                // the listener is set on the first pass and not again on later model swaps.
                this.rightPortionLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x700l) != 0) {
                TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x620l) != 0) {
                ViewBindingAdapters.setDateRangeText(this.dateRangeText, viewModelDateRange);
        }
        if ((dirtyFlags & 0x604l) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
                this.subtitleText.setVisibility(subtitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601l) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
                this.titleText.setVisibility(titleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608l) != 0) {
                TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
                this.detailText.setVisibility(detailEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610l) != 0) {
                // linkText and linkLayout share one visibility value, so an empty link hides both
                // views.
                TextViewBindingAdapter.setText(this.linkText, viewModelLinkGet);
                this.linkText.setVisibility(linkEmptyViewGONEViewVISIBLE);
                this.linkLayout.setVisibility(linkEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602l) != 0) {
                // extraText gets no visibility change, so it stays shown even when its text is
                // empty.
                TextViewBindingAdapter.setText(this.extraText, viewModelExtraGet);
        }
        if ((dirtyFlags & 0x680l) != 0) {
                // Only the footer's visibility is bound here; its contents are not set by this
                // binding.
                this.footerLayout.setVisibility(viewModelIsFooterVisibleViewVISIBLEViewGONE);
        }
    }

    public final View.OnClickListener clickListener;
}
