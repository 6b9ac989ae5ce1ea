/*
 * Binds a discovery list item layout to a DiscoveryListItemViewModel. The bound parts are the
 * progress views, the info and link text, the discovery list, the spinners, and a group of views
 * that depends on both an empty-state flag and the list size. Six observables from the view model
 * fill local slots 0 to 5; their changes, setVariable and invalidateAll OR bits into dirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the mask and reads
 * only the values whose bits are set. It then combines them in a second stage using extra bits
 * above 0xff that live only in its local copy, and finally applies visibility, text and list
 * updates. An icon click is passed to the view model's navigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewContract;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import app.binding.ViewBindingAdapters;
import fr.ganfra.materialspinner.MaterialSpinner;

public class DiscoveryListItemBinding extends DiscoveryListItemBindingBase implements ClickCallback {

    /**
     * These views have layout ids but no binding expressions; they go to binding indices 14 and 15
     * so the base class can receive them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_spinners_subcategory, 14);
        sViewsWithIds.put(R.id.linear_layout_spinners, 15);
    }

    /**
     * Bits are 0x1 isLoading, 0x2 iconifyInfo, 0x4 the discovery list, 0x8 vendorLink, 0x10
     * emptyStateVisible, 0x20 isRefreshing, 0x40 view model set and 0x80 full invalidation.
     */
    public long dirtyFlags = -1;

    public final IconTextView iconView;

    public final FrameLayout progressContainer;

    public final ProgressBar progressBar;

    public final View topView;

    public final View titleView;

    public final View dividerView;

    public final View bottomView;

    public final LinearLayout spinnerLayout;

    public final View.OnClickListener clickListener;

    public DiscoveryListItemBinding(DataBindingComponent component, View root) {
        // There are sixteen binding slots, and the last two are filled through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private DiscoveryListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per case in onFieldChange.
        super(component, root, 6
                , (View) bindings[8]
                , (IconTextView) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[7]
                , (MaterialSpinner) bindings[6]
                , (MaterialSpinner) bindings[1]
        );
        this.listDivider.setTag(null);
        this.infoText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.iconView = (IconTextView) bindings[11];
        this.iconView.setTag(null);
        this.progressContainer = (FrameLayout) bindings[12];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        this.topView = (View) bindings[2];
        this.topView.setTag(null);
        this.titleView = (View) bindings[3];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.bottomView = (View) bindings[5];
        this.bottomView.setTag(null);
        this.spinnerLayout = (LinearLayout) bindings[9];
        this.spinnerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subcategorySpinner.setTag(null);
        this.sortSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once; executeBindings attaches it to iconView only when 0x80 is
        // set.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask that is tested against the stored bits, so a full
            // invalidation recomputes and reapplies every view.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 isLoading, 1
        // iconifyInfo, 2 the list, 3 vendorLink, 4 emptyStateVisible and 5 isRefreshing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressContainerVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIconifyInfo((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSelectedSimplifiedDiscovery((androidx.databinding.ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelVendorLink((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEmptyStateVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelProgressBarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressContainerVisible(ObservableBoolean viewModelProgressContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconifyInfo(ObservableField viewModelIconifyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSimplifiedDiscovery(androidx.databinding.ObservableList viewModelSelectedSimplifiedDiscovery, int fieldId) {
        // Only field id 0 sets the list bit 0x4; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVendorLink(ObservableField viewModelVendorLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyStateVisible(ObservableBoolean viewModelEmptyStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressBarVisible(ObservableBoolean viewModelProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type. Setting
            // 0x40 then forces every value that comes from the view model to be re-read.
            this.viewModel = (DiscoveryListItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        DiscoveryListItemViewModel viewModel = this.viewModel;

        // The view model and its navigator are read at click time. If either is null the click is
        // dropped, and a navigator of another type makes the cast throw.
        if (viewModel != null) {
            // viewModel.navigator.onIconClick()
            DiscoveryListItemViewContract viewModelNavigator = (DiscoveryListItemViewContract) viewModel.navigator;
            if (viewModelNavigator != null) {
                viewModelNavigator.onIconClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        // The mask is taken and zeroed under the lock, so a change arriving during this pass is
        // kept for a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelIconifyInfo = null;
        String viewModelVendorLink = null;
        int viewModelProgressContainerVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<DiscoverySimplified> viewModelSelectedSimplifiedDiscovery = null;
        boolean viewModelProgressBarVisible1 = false;
        boolean notViewModelProgressBarVisible = false;
        boolean viewModelEmptyStateVisible = false;
        int viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewGONE = 0;
        int viewModelProgressBarVisibleViewbooleanViewVISIBLEViewGONE = 0;
        ObservableField viewModelIconifyInfo1 = null;
        ObservableBoolean viewModelEmptyStateVisible1 = null;
        ObservableBoolean viewModelProgressContainerVisible = null;
        ObservableField viewModelVendorLink1 = null;
        int viewModelEmptyStateVisibleViewVISIBLEViewGONE = 0;
        int viewModelEmptyStateVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectedSimplifiedDiscoverySizeInt0 = 0;
        ObservableBoolean viewModelProgressBarVisible = null;
        int viewModelSelectedSimplifiedDiscoverySizeInt01 = 0;
        // 1 when the progress bar is hidden and the list is empty
        int emptyListShown = 0;
        int spinnerLayoutVisibility = 0;
        DiscoveryListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers an isLoading change, a new view model or a full invalidation. The
            // container is shown while isLoading is false or absent and is GONE while it is true;
            // for example, isLoading true gives GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.progressContainerVisible
                    viewModelProgressContainerVisible = (viewModel != null) ? viewModel.isLoading : null;
                    updateRegistration(0, viewModelProgressContainerVisible);
                    // read !viewModel.progressContainerVisible.get()
                    boolean viewModelProgressContainerVisible1 = !(viewModelProgressContainerVisible != null ? viewModelProgressContainerVisible.get() : false);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelProgressContainerVisible1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read !viewModel.progressContainerVisible.get()?View.VISIBLE:View.GONE
                    viewModelProgressContainerVisibleViewVISIBLEViewGONE = ((viewModelProgressContainerVisible1) ? (View.VISIBLE) : (View.GONE));
            }
            // iconifyInfo's string becomes the info text; a null view model or field gives null
            // text.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.iconifyInfo
                    viewModelIconifyInfo1 = (viewModel != null) ? viewModel.iconifyInfo : null;
                    updateRegistration(1, viewModelIconifyInfo1);

                    // read viewModel.iconifyInfo.get()
                    viewModelIconifyInfo = (viewModelIconifyInfo1 != null) ? (String) viewModelIconifyInfo1.get() : null;
            }
            // A null list or a size of 0 gives 0, and any positive size gives 1. For example, with
            // 3 items listDivider, subcategorySpinner, titleView and recyclerView are all VISIBLE.
            // With 0 items the first two become INVISIBLE and keep their space, while the other
            // two become GONE.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.selectedSimplifiedDiscovery
                    viewModelSelectedSimplifiedDiscovery = (viewModel != null) ? viewModel.selectedSimplifiedDiscovery : null;
                    updateRegistration(2, viewModelSelectedSimplifiedDiscovery);

                    // read viewModel.selectedSimplifiedDiscovery.size()
                    viewModelSelectedSimplifiedDiscoverySizeInt01 = (viewModelSelectedSimplifiedDiscovery != null) ? viewModelSelectedSimplifiedDiscovery.size() : 0;


                    // read viewModel.selectedSimplifiedDiscovery.size() > 0
                    viewModelSelectedSimplifiedDiscoverySizeInt0 = ((viewModelSelectedSimplifiedDiscoverySizeInt01) > (0)) ? 1 : 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(((viewModelSelectedSimplifiedDiscoverySizeInt0) == (1))) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (viewModel.selectedSimplifiedDiscovery.size() > 0)?View.VISIBLE:View.INVISIBLE
                    viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewINVISIBLE = ((viewModelSelectedSimplifiedDiscoverySizeInt0 == 1) ? (View.VISIBLE) : (View.INVISIBLE));


                    // read (viewModel.selectedSimplifiedDiscovery.size() > 0)?View.VISIBLE:View.GONE
                    viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewGONE = ((viewModelSelectedSimplifiedDiscoverySizeInt0 == 1) ? (View.VISIBLE) : (View.GONE));
            }
            // vendorLink's string becomes the text of iconView.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.vendorLink
                    viewModelVendorLink1 = (viewModel != null) ? viewModel.vendorLink : null;
                    updateRegistration(3, viewModelVendorLink1);

                    // read viewModel.vendorLink.get()
                    viewModelVendorLink = (viewModelVendorLink1 != null) ? (String) viewModelVendorLink1.get() : null;
            }
            // 0xd4 includes the list bit 0x4 because the views driven by emptyStateVisible also
            // depend on the list size. In the local copy, 0x800 records that the flag is true and
            // 0x400 that it is false.
            if ((dirtyFlags & 0xd4L) != 0) {


                    // read viewModel.emptyStateVisible
                    viewModelEmptyStateVisible1 = (viewModel != null) ? viewModel.emptyStateVisible : null;
                    updateRegistration(4, viewModelEmptyStateVisible1);

                    // read viewModel.emptyStateVisible.get()
                    viewModelEmptyStateVisible = (viewModelEmptyStateVisible1 != null) ? viewModelEmptyStateVisible1.get() : false;
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelEmptyStateVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe4 also includes the list bit, because spinnerLayout depends on isRefreshing and
            // the list size together.
            if ((dirtyFlags & 0xe4L) != 0) {


                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible = (viewModel != null) ? viewModel.isRefreshing : null;
                    updateRegistration(5, viewModelProgressBarVisible);

                    // read viewModel.progressBarVisible.get()
                    viewModelProgressBarVisible1 = (viewModelProgressBarVisible != null) ? viewModelProgressBarVisible.get() : false;
                // 0xe0 leaves out the list bit, so the progress bar's own visibility is recomputed
                // only when isRefreshing changes, the view model changes or everything is
                // invalidated.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelProgressBarVisible1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.progressBarVisible.get()?View.VISIBLE:View.GONE
                    viewModelProgressBarVisibleViewbooleanViewVISIBLEViewGONE = ((viewModelProgressBarVisible1) ? (View.VISIBLE) : (View.GONE));
                }

                    // read !viewModel.progressBarVisible.get()
                    notViewModelProgressBarVisible = !viewModelProgressBarVisible1;
                // 0x200 marks "not refreshing" for the combining stage below.
                if((dirtyFlags & 0xe4L) != 0) {
                    if(notViewModelProgressBarVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // This second stage is reached when emptyStateVisible is true (0x800) or refreshing is off
        // (0x200). The list is read and registered again because the 0xc4 block may have been
        // skipped, for example when only emptyStateVisible changed. Without a view model, the list
        // and size keep what this pass already held, starting from null and 0.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedSimplifiedDiscovery
                viewModelSelectedSimplifiedDiscovery = viewModel.selectedSimplifiedDiscovery;
            }
            updateRegistration(2, viewModelSelectedSimplifiedDiscovery);
            if (viewModelSelectedSimplifiedDiscovery != null) {
                // read viewModel.selectedSimplifiedDiscovery.size()
                viewModelSelectedSimplifiedDiscoverySizeInt01 = viewModelSelectedSimplifiedDiscovery.size();
            }
            // Not refreshing with an empty list means the spinner layout should show. For example,
            // isRefreshing false with size 0 gives 1, while size 4 leaves it at 0.
            if ((dirtyFlags & 0x200L) != 0 && viewModelSelectedSimplifiedDiscoverySizeInt01 == 0) {
                emptyListShown = 1;
            }
            // With emptyStateVisible true, the size test is redone, so the 0/1 list flag is
            // correct even if the 0xc4 block did not run in this pass.
            if ((dirtyFlags & 0x800L) != 0) {
                int hasSelectedSimplifiedDiscoveries = (viewModelSelectedSimplifiedDiscoverySizeInt01 > 0) ? 1 : 0;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (hasSelectedSimplifiedDiscoveries != 0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelSelectedSimplifiedDiscoverySizeInt0 = hasSelectedSimplifiedDiscoveries;
            }
        }
        // While refreshing, emptyListShown is forced to 0, so spinnerLayout is GONE; it is VISIBLE
        // only when refreshing is off and the list is empty.
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!notViewModelProgressBarVisible) {
                emptyListShown = 0;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (emptyListShown != 0) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            spinnerLayoutVisibility = (emptyListShown != 0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // the list only counts while viewModel.emptyStateVisible is set
            if (!viewModelEmptyStateVisible) {
                viewModelSelectedSimplifiedDiscoverySizeInt0 = 0;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (viewModelSelectedSimplifiedDiscoverySizeInt0 != 0) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // The result is that topView, dividerView, bottomView and sortSpinner are VISIBLE only
            // when emptyStateVisible is true and the list has items. Otherwise the three views are
            // GONE and the spinner is INVISIBLE. For example, the flag true with 2 items shows
            // them, while the flag true with 0 items, or the flag false, hides them.
            viewModelEmptyStateVisibleViewVISIBLEViewINVISIBLE = (viewModelSelectedSimplifiedDiscoverySizeInt0 != 0) ? (View.VISIBLE) : (View.INVISIBLE);
            viewModelEmptyStateVisibleViewVISIBLEViewGONE = (viewModelSelectedSimplifiedDiscoverySizeInt0 != 0) ? (View.VISIBLE) : (View.GONE);
        }

        // setDiscoveryItems receives the list on each list, view model or full-invalidation pass,
        // and receives null when there is no view model.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.listDivider.setVisibility(((viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewINVISIBLE)));
            this.titleView.setVisibility(viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewGONE);
            this.recyclerView.setVisibility((viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewGONE));
            ViewBindingAdapters.setDiscoveryItems(this.recyclerView, viewModelSelectedSimplifiedDiscovery);
            this.subcategorySpinner.setVisibility(((viewModelSelectedSimplifiedDiscoverySizeInt0ViewModelSelectedSimplifiedDiscoveryViewVISIBLEViewINVISIBLE)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, viewModelIconifyInfo);
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconView.setOnClickListener(this.clickListener);
        }
        // iconView shows the vendorLink text as well as taking clicks.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.iconView, viewModelVendorLink);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressContainer.setVisibility(viewModelProgressContainerVisibleViewVISIBLEViewGONE);
        }
        // This uses 0xe0, the same mask as the computation. After a list-only change the variable
        // keeps its default 0, which equals View.VISIBLE, so applying it under 0xe4 would show the
        // bar.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVisibleViewbooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            this.topView.setVisibility(viewModelEmptyStateVisibleViewVISIBLEViewGONE);
            this.dividerView.setVisibility(viewModelEmptyStateVisibleViewVISIBLEViewGONE);
            this.bottomView.setVisibility(viewModelEmptyStateVisibleViewVISIBLEViewGONE);
            this.sortSpinner.setVisibility(viewModelEmptyStateVisibleViewVISIBLEViewINVISIBLE);
        }
        // This is applied on 0xe4, so a change to the list alone also updates the spinner layout.
        if ((dirtyFlags & 0xe4L) != 0) {

            this.spinnerLayout.setVisibility(spinnerLayoutVisibility);
        }
    }
}
