/*
 * Binds a discovery screen's views to a DiscoverViewModel. The screen watches six observable
 * fields of the view model, and each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the instance lock and reads only the fields
 * those bits touch. From the refresh state and the list sizes it works out the list, banner,
 * category and lunar visibilities, then writes only the views those bits cover. Clicks and
 * swipe-to-refresh reach the two callback methods through dispatcher objects tagged with a source
 * id, which route them to the view model or its navigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverNavigator;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.uiutil.MySlider;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import app.binding.ViewBindingAdapters;
import ui.category.CategoryAdapter;
import callback.ClickHandler;
import callback.RefreshDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing both callback interfaces lets one object receive every click and refresh, with the
 * source id telling them apart: 1 refresh, 2 label, 3 header, 4 action icon, 5 retry, 6 help icon.
 */
public class DiscoverFragmentBinding extends DiscoverBindingBase implements ClickHandler.ClickCallback, RefreshDispatcher.RefreshListener {

    /**
     * Maps the layout ids of three views to their slots in the bindings array, 16 to 18, so
     * mapBindings can place them alongside the other slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bits 0-5: observed view model fields, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout frameRoot;
    public final TextView headerLabel;
    public final IconTextView iconActionView;
    public final RelativeLayout bannerLayout;
    public final IconTextView iconHelpView;
    public final ConstraintLayout lunarContainer;
    public final TextView titleText;
    public final RelativeLayout secondaryLayout;
    public final TextView labelText;
    public final RelativeLayout bottomLayout;
    /**
     * Each listener is created once in the constructor and is attached to its view only when
     * executeBindings sees the full-rebind bit.
     */
    public final View.OnClickListener iconActionClickListener;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final View.OnClickListener retryClickListener;
    public final View.OnClickListener labelClickListener;
    public final View.OnClickListener iconHelpClickListener;
    public final View.OnClickListener headerClickListener;

    static {
        viewsWithIds.put(R.id.text_view_empty_view_message, 16);
        viewsWithIds.put(R.id.icon_text_view_empty_view, 17);
        viewsWithIds.put(R.id.divider_top, 18);
    }

    public DiscoverFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of view slots, 0 to 18; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private DiscoverFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding registers, matching the local field ids
        // 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6,
                (View) bindings[18], (IconTextView) bindings[17], (RecyclerView) bindings[5],
                (RecyclerView) bindings[8], (RecyclerView) bindings[11], (MySlider) bindings[3],
                (SwipeRefreshLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[14]);

        this.frameRoot = (FrameLayout) bindings[0];
        // Clearing the tags that mark bound views, here and below, frees each view's tag; the root
        // instead holds this binding under R.id.dataBinding so it can be looked up from the view.
        this.frameRoot.setTag(null);

        this.headerLabel = (TextView) bindings[10];
        this.headerLabel.setTag(null);

        this.iconActionView = (IconTextView) bindings[12];
        this.iconActionView.setTag(null);

        this.bannerLayout = (RelativeLayout) bindings[13];
        this.bannerLayout.setTag(null);

        this.iconHelpView = (IconTextView) bindings[15];
        this.iconHelpView.setTag(null);

        this.lunarContainer = (ConstraintLayout) bindings[2];
        this.lunarContainer.setTag(null);

        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);

        this.secondaryLayout = (RelativeLayout) bindings[6];
        this.secondaryLayout.setTag(null);

        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);

        this.bottomLayout = (RelativeLayout) bindings[9];
        this.bottomLayout.setTag(null);

        this.categoryList.setTag(null);
        this.currentDiscoveryList.setTag(null);
        this.upcomingDiscoveryList.setTag(null);
        this.emptyIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.retryText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The source ids given here are what _internalCallbackOnClick switches on; id 1 goes to
        // the refresh dispatcher, so click ids start at 2.
        this.iconActionClickListener = new ClickHandler(this, 4);

        this.refreshListener = new RefreshDispatcher(this, 1);

        this.retryClickListener = new ClickHandler(this, 5);

        this.labelClickListener = new ClickHandler(this, 2);

        this.iconHelpClickListener = new ClickHandler(this, 6);

        this.headerClickListener = new ClickHandler(this, 3);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every block that reads a view-model
            // field is reached through bit 7.
            mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeSelectedCategory((ObservableList<Category>) object,
                        fieldId);
            case 1:
                return this.onChangeIsRefreshing((ObservableBoolean) object,
                        fieldId);
            case 2:
                return this.onChangeIsLunarVisible((ObservableBoolean) object,
                        fieldId);
            case 3:
                return this.onChangeSelectedDiscovery((ObservableList<DiscoverySimplified>) object,
                        fieldId);
            case 4:
                return this.onChangeVendorLinkText((ObservableField) object,
                        fieldId);
            case 5:
                return this.onChangeSelectedSimplifiedDiscovery((ObservableList) object,
                        fieldId);
        }

        return false;
    }

    private boolean onChangeSelectedSimplifiedDiscovery(ObservableList selectedSimplifiedDiscovery,
                     int fieldId) {

        // fieldId 0 means the observable as a whole changed; other property ids return false and
        // request no rebind. The same holds for the five handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }

        return true;
    }

    private boolean onChangeVendorLinkText(ObservableField vendorLinkText,
                     int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        return true;
    }

    private boolean onChangeSelectedDiscovery(ObservableList<DiscoverySimplified> selectedDiscovery,
                     int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }

        return true;
    }

    private boolean onChangeIsLunarVisible(ObservableBoolean isLunarVisible,
                     int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }

        return true;
    }

    private boolean onChangeIsRefreshing(ObservableBoolean isRefreshing,
                     int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        return true;
    }

    private boolean onChangeSelectedCategory(ObservableList<Category> selectedCategory,
                     int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 1:
                // Variable id 1 is the view model. Setting bit 6 makes every view-model field be
                // re-read and re-registered on the next pass, so observation moves to the new
                // model's fields.
                this.viewModel = (DiscoverViewModel) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                // notifyPropertyChanged reports the new view model to anyone observing this
                // binding, and requestRebind schedules executeBindings.
                notifyPropertyChanged(1);
                requestRebind();
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Sources 2 and 3 both open search, 4 and 6 both open the vendor link, and 5 hides the
        // lunar panel and reloads the content; with no view model set, a click does nothing.
        switch (sourceId) {
            case 2: {
                BaseViewModel baseViewModel = this.viewModel;
                boolean viewModelNotNull = baseViewModel != null;
                if (viewModelNotNull) {
                    Object navigator = baseViewModel.navigator;
                    // Here the navigator is not tested for null but passed to checkNotNull, while
                    // sources 4 and 6 skip the call when it is null.
                    Intrinsics.checkNotNull(navigator);
                    ((DiscoverNavigator) navigator).openSearch();
                }

                break;
            }
            case 3: {
                BaseViewModel baseViewModel = this.viewModel;
                boolean viewModelNotNull = baseViewModel != null;
                if (viewModelNotNull) {
                    Object navigator = baseViewModel.navigator;
                    Intrinsics.checkNotNull(navigator);
                    ((DiscoverNavigator) navigator).openSearch();
                }

                break;
            }
            case 4: {
                BaseViewModel baseViewModel = this.viewModel;
                boolean viewModelNotNull = (baseViewModel != null);
                if (viewModelNotNull) {
                    DiscoverNavigator discoverNavigator = (DiscoverNavigator) baseViewModel.navigator;
                    if (discoverNavigator != null) {
                        discoverNavigator.openVendorLink();
                    }
                }
                break;
            }
            case 5: {
                DiscoverViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.setLunarVisible(false);
                    viewModel.displayContent();
                }
                break;
            }
            case 6: {
                BaseViewModel baseViewModel = this.viewModel;
                boolean viewModelNotNull = (baseViewModel != null);
                if (viewModelNotNull) {
                    DiscoverNavigator discoverNavigator = (DiscoverNavigator) baseViewModel.navigator;
                    if (discoverNavigator != null) {
                        discoverNavigator.openVendorLink();
                    }
                }
                break;
            }
        }
    }


    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked, because the single refresh dispatcher is created with id 1.
        DiscoverViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.displayContent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a field change during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverViewModel viewModel = this.viewModel;
        // These defaults are used when a block is skipped; each view is written only under a mask
        // that also covers the block computing its value, so a default never reaches a view whose
        // inputs did not change.
        ObservableList<Category> selectedCategory = null;
        ObservableList<DiscoverySimplified> selectedDiscovery = null;
        ObservableList selectedSimplifiedDiscovery = null;
        String vendorLink = null;
        boolean isRefreshing = false;
        boolean notRefreshing = false;
        int lunarVisibility = 0;
        int discoveryCount = 0;
        boolean hasDiscovery = false;

        // Bits above 0xff are never stored in mDirtyFlags. They are set only in this local copy to
        // record which branch of a condition was taken, so later steps read a list only when its
        // size can change the result.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {

                if (viewModel != null) {
                    selectedCategory = viewModel.selectedCategory;
                }
                // updateRegistration subscribes this binding to the observable under local id 0,
                // so its changes come back through onFieldChange; with no view model it registers
                // null, dropping the old subscription.
                updateRegistration(0, selectedCategory);
            }
            // Mask 0xeb covers every view whose visibility depends on the refresh flag: the three
            // lists, the banner and the categories.
            if ((dirtyFlags & 0xebL) != 0L) {

                ObservableBoolean isRefreshingObservable = null;
                if (viewModel != null) {
                    isRefreshingObservable = viewModel.isRefreshing;
                }
                updateRegistration(1, isRefreshingObservable);

                if (isRefreshingObservable != null) {
                    isRefreshing = isRefreshingObservable.get();
                }

                // Each branch bit records the refresh state for one group of views. The
                // not-refreshing bits 0x10000000, 0x200, 0x800000 and 0x80000000 later force the
                // list sizes to be read, since those views then depend on them.
                if ((dirtyFlags & 0xeaL) != 0L) {
                    dirtyFlags |= isRefreshing ? 0x20000000L : 0x10000000L;
                }

                notRefreshing = !isRefreshing;

                if ((dirtyFlags & 0xe2L) != 0L) {
                    if (notRefreshing) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xebL) != 0L) {
                    if (notRefreshing) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xcaL) != 0L) {
                    dirtyFlags |= notRefreshing ? 0x80000000L : 0x40000000L;
                }
            }
            long lunarFlags = dirtyFlags & 0xc4L;
            if (lunarFlags != 0L) {

                ObservableBoolean isLunarVisibleObservable = null;
                if (viewModel != null) {
                    isLunarVisibleObservable = viewModel.isLunarVisible;
                }
                updateRegistration(2, isLunarVisibleObservable);

                boolean isLunarVisible = false;
                if (isLunarVisibleObservable != null) {
                    isLunarVisible = isLunarVisibleObservable.get();
                }

                if (lunarFlags != 0L) {
                    dirtyFlags |= isLunarVisible ? 0x80000L : 0x40000L;
                }

                // Example: a true lunar flag gives View.VISIBLE for both the help icon and the
                // lunar container, and false gives GONE.
                lunarVisibility = isLunarVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe8L) != 0L) {

                if (viewModel != null) {
                    selectedDiscovery = viewModel.selectedDiscovery;
                }
                updateRegistration(3, selectedDiscovery);

                // A null list counts as empty, so hasDiscovery stays false until the view model
                // provides items.
                discoveryCount = selectedDiscovery != null ? selectedDiscovery.size() : 0;
                hasDiscovery = (discoveryCount > 0);

                // 0x20000 or 0x10000 records whether discoveries exist; 0x10000 later makes the
                // simplified list be read for the empty banner.
                if ((dirtyFlags & 0x8000e8L) != 0L) {
                    if (hasDiscovery) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0L) {

                ObservableField<String> vendorLinkText = null;
                if (viewModel != null) {
                    vendorLinkText = viewModel.vendorLinkText;
                }
                updateRegistration(4, vendorLinkText);

                if (vendorLinkText != null) {
                    vendorLink = vendorLinkText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0L) {

                if (viewModel != null) {
                    selectedSimplifiedDiscovery = viewModel.selectedSimplifiedDiscovery;
                }
                updateRegistration(5, selectedSimplifiedDiscovery);
            }
        }
        int simplifiedCount = 0;
        boolean hasSimplified = false;
        // Covers the case where only the refresh flag changed. Example: isRefreshing goes from
        // true to false, so dirtyFlags is 0x2 and 0xe8 does not match, but the not-refreshing bits
        // are set, so the discovery list is read here.
        if ((dirtyFlags & 0x90800200L) != 0L) {

            if ((dirtyFlags & 0x90800000L) != 0L) {

                if (viewModel != null) {
                    selectedDiscovery = viewModel.selectedDiscovery;
                }
                updateRegistration(3, selectedDiscovery);

                // With a null list this falls back to the count from the first block, which is 0
                // unless that block ran.
                hasDiscovery = (selectedDiscovery != null ? selectedDiscovery.size() : discoveryCount) > 0;

                if ((dirtyFlags & 0x8000e8L) != 0L) {
                    dirtyFlags |= hasDiscovery ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {

                if (viewModel != null) {
                    selectedSimplifiedDiscovery = viewModel.selectedSimplifiedDiscovery;
                }
                updateRegistration(5, selectedSimplifiedDiscovery);

                simplifiedCount = selectedSimplifiedDiscovery != null ? selectedSimplifiedDiscovery.size() : 0;
                hasSimplified = (simplifiedCount > 0);
            }
        }
        long simplifiedFlags = dirtyFlags & 0xe2L;
        int simplifiedVisibility;
        if (simplifiedFlags != 0L) {

            // Example: not refreshing with 3 simplified items shows the bottom layout and the
            // upcoming list; refreshing hides them whatever the count.
            boolean showSimplified = notRefreshing ? hasSimplified : false;

            if (simplifiedFlags != 0L) {
                dirtyFlags |= showSimplified ? 0x2000L : 0x1000L;
            }

            simplifiedVisibility = showSimplified ? View.VISIBLE : View.GONE;
        } else {
            simplifiedVisibility = 0;
        }
        long refreshingOrDiscoveryFlags = dirtyFlags & 0xeaL;
        boolean refreshingOrHasDiscovery;
        if (refreshingOrDiscoveryFlags != 0L) {

            // While refreshing this is true, so the banner stays hidden without reading the
            // simplified list; false sets 0x400, which forces that read.
            refreshingOrHasDiscovery = isRefreshing ? true : hasDiscovery;

            if (refreshingOrDiscoveryFlags != 0L) {
                dirtyFlags |= refreshingOrHasDiscovery ? 0x800L : 0x400L;
            }
        } else {
            refreshingOrHasDiscovery = false;
        }
        long discoveryFlags = dirtyFlags & 0xcaL;
        int discoveryVisibility;
        if (discoveryFlags != 0L) {

            boolean showDiscovery = notRefreshing ? hasDiscovery : false;

            if (discoveryFlags != 0L) {
                dirtyFlags |= showDiscovery ? 0x8000L : 0x4000L;
            }

            discoveryVisibility = showDiscovery ? View.VISIBLE : View.GONE;
        } else {
            discoveryVisibility = 0;
        }
        // Reached when neither refreshing nor existing discoveries decide the banner, through
        // 0x400 or 0x10000, both of which need the simplified count.
        if ((dirtyFlags & 0x10400L) != 0L) {

            if (viewModel != null) {
                selectedSimplifiedDiscovery = viewModel.selectedSimplifiedDiscovery;
            }
            updateRegistration(5, selectedSimplifiedDiscovery);

            hasSimplified = (selectedSimplifiedDiscovery != null ? selectedSimplifiedDiscovery.size() : simplifiedCount) > 0;
        }
        long emptyFlags = dirtyFlags & 0xeaL;
        int emptyVisibility;
        if (emptyFlags != 0L) {

            boolean refreshingOrHasItems = refreshingOrHasDiscovery ? true : hasSimplified;

            if (emptyFlags != 0L) {
                dirtyFlags |= refreshingOrHasItems ? 0x200000000L : 0x100000000L;
            }

            // The empty banner shows only when nothing hides it. Example: not refreshing, 0
            // discoveries and 0 simplified items gives VISIBLE; 1 simplified item gives GONE.
            emptyVisibility = refreshingOrHasItems ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = 0;
        }
        int itemsVisibility;
        if ((dirtyFlags & 0x8000e8L) != 0L) {

            // from here on hasSimplified also covers the discoveries
            if (hasDiscovery) {
                hasSimplified = true;
            }

            if ((dirtyFlags & 0xe8L) != 0L) {
                dirtyFlags |= hasSimplified ? 0x2000000L : 0x1000000L;
            }
            // 0x8000000 means not refreshing and at least one list has items; only then are the
            // categories read below.
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (hasSimplified) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0xe8L) != 0L) {
                // The action icon and the empty icon share this visibility: VISIBLE when either
                // list has items, otherwise GONE.
                itemsVisibility = hasSimplified ? View.VISIBLE : View.GONE;
            } else {
                itemsVisibility = 0;
            }
        } else {
            itemsVisibility = 0;
            hasSimplified = false;
        }
        int categoryVisibility = 0;
        boolean showCategory;
        if ((dirtyFlags & 0x8000000L) != 0L) {

            if (viewModel != null) {
                selectedCategory = viewModel.selectedCategory;
            }
            updateRegistration(0, selectedCategory);

            showCategory = (selectedCategory != null ? selectedCategory.size() : 0) > 0;
        } else {
            showCategory = false;
        }
        // Categories stay hidden unless the not-refreshing bit was set and some list has items,
        // even if the category list was read.
        if ((dirtyFlags & 0x800000L) == 0L || !hasSimplified) {
            showCategory = false;
        }
        long categoryFlags = dirtyFlags & 0xebL;
        if (categoryFlags != 0L) {

            // Refreshing hides the categories. Example: not refreshing, 2 discoveries, 0
            // simplified and 4 categories gives VISIBLE for the title and the category list; 0
            // categories gives GONE.
            if (!notRefreshing) {
                showCategory = false;
            }

            if (categoryFlags != 0L) {
                dirtyFlags |= showCategory ? 0x200000L : 0x100000L;
            }

            categoryVisibility = showCategory ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x80L) != 0L) {

            // The listeners never change, so they are attached only on a full rebind, which the
            // constructor requests.
            headerLabel.setOnClickListener(headerClickListener);
            iconActionView.setOnClickListener(iconActionClickListener);
            iconHelpView.setOnClickListener(iconHelpClickListener);
            labelText.setOnClickListener(labelClickListener);
            refreshLayout.setOnRefreshListener(refreshListener);
            retryText.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {

            // Both icon views show the vendor link text, which stays null when there is no view
            // model or field.
            TextViewBindingAdapter.setText(iconActionView, vendorLink);
            TextViewBindingAdapter.setText(iconHelpView, vendorLink);


        }
        if ((dirtyFlags & 0xe8L) != 0L) {

            iconActionView.setVisibility(itemsVisibility);
            this.emptyIcon.setVisibility(itemsVisibility);


        }
        if ((dirtyFlags & 0xeaL) != 0L) {

            bannerLayout.setVisibility(emptyVisibility);


        }
        if ((dirtyFlags & 0xc4L) != 0L) {

            iconHelpView.setVisibility(lunarVisibility);
            lunarContainer.setVisibility(lunarVisibility);


        }
        if ((dirtyFlags & 0xebL) != 0L) {

            titleText.setVisibility(categoryVisibility);
            categoryList.setVisibility(categoryVisibility);


        }
        if ((dirtyFlags & 0xcaL) != 0L) {

            secondaryLayout.setVisibility(discoveryVisibility);
            currentDiscoveryList.setVisibility(discoveryVisibility);


        }
        if ((dirtyFlags & 0xe2L) != 0L) {

            bottomLayout.setVisibility(simplifiedVisibility);
            upcomingDiscoveryList.setVisibility(simplifiedVisibility);


        }
        if ((dirtyFlags & 0xc1L) != 0L) {

            // The adapter is fetched from the list, not held here; if none is attached yet, the
            // categories are pushed only on a later category change.
            CategoryAdapter categoryAdapter = (CategoryAdapter) categoryList.getAdapter();
            if (categoryAdapter != null) {
                categoryAdapter.categories.clear();
                categoryAdapter.categories.addAll(selectedCategory);
                // tell the adapter's observers that the data changed
                categoryAdapter.notifyDataSetChanged();
            }


        }
        if ((dirtyFlags & 0xc8L) != 0L) {

            // The discovery list pushed here was taken in the 0xe8 block, whose mask contains
            // 0xc8.
            ViewBindingAdapters.setDiscoveryItems(currentDiscoveryList, selectedDiscovery);


        }
        if ((dirtyFlags & 0xe0L) != 0L) {

            ViewBindingAdapters.setDiscoveryItems(upcomingDiscoveryList, selectedSimplifiedDiscovery);


        }
        if ((dirtyFlags & 0xc2L) != 0L) {

            // isRefreshing was read under 0xeb, which contains 0xc2, so the spinner always gets
            // the current value.
            refreshLayout.setRefreshing(isRefreshing);


        }
    }
}
