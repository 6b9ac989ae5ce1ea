/*
 * Keeps a RecyclerView, a progress bar and an icon in step with a SolbeTroItemViewModel. The
 * observable items list is copied into the RecyclerView's GalleryAdapter, loading hides the list,
 * showIcon toggles the icon, and the progress bar shows only when loading is true and showIcon is
 * false. Observable changes and setVariable mark bits and request a rebind, and executeBindings
 * snapshots the bits and updates only the views whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;
import androidx.databinding.DataBindingComponent;
import gallery.ui.GalleryAdapter;

/**
 * Binds the year gallery list, loading state and icon to a SolbeTroItemViewModel. Dirty bits:
 * 0x1 items, 0x2 loading, 0x4 showIcon, 0x8 view model, 0x10 full rebind.
 */
public class SolbeTroFragmentBinding extends SolbeTroBinding {

    public long mDirtyFlags = -1L;

    public SolbeTroFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the RelativeLayout root, 1 the recycler, 2 the icon, 3 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SolbeTroFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables, with local ids 0 items, 1 loading and 2 showIcon.
        super(bindingComponent, root, 3, (IconTextView) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        this.icon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelItems((ObservableList) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelShowIcon((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowIcon(ObservableBoolean ViewModelShowIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A new view model sets 0x8, which is in every mask, so the list, every visibility and
            // the adapter contents are refreshed.
            this.mViewModel = (SolbeTroItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<GalleryItem> viewModelItems = null;
        ObservableBoolean viewModelShowIcon = null;
        boolean loading = false;
        boolean showIcon = false;
        int recyclerViewVisibility = 0;
        int iconVisibility = 0;

        SolbeTroItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // The items list is only registered here; its contents are copied into the adapter at
            // the end under the same 0x19 mask.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
            }
            // The mask 0x1e also holds the showIcon bit 0x4 because the progress bar depends on
            // both values: a showIcon change alone still re-reads loading, so the progress
            // decision below has it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);
                    if (viewModelLoading != null) {
                        loading = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // The list is GONE (8) while loading and VISIBLE (0) otherwise; a missing view
                    // model counts as not loading, so the list shows.
                    recyclerViewVisibility = ((loading) ? (8) : (0));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelShowIcon = viewModel.showIcon;
                    }
                    updateRegistration(2, viewModelShowIcon);
                    if (viewModelShowIcon != null) {
                        showIcon = viewModelShowIcon.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(showIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // The icon is visible only when showIcon is true; a missing view model or
                    // field hides it.
                    iconVisibility = ((showIcon) ? (0) : (8));
            }
        }
        // the progress bar is shown only while loading and the icon is hidden
        boolean progressShown = false;
        // Local bit 0x400 is set above only when loading is true, so showIcon is read here only in
        // that case; it is read again because the 0x1c block is skipped when only the loading bit
        // is dirty.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelShowIcon = viewModel.showIcon;
            }
            updateRegistration(2, viewModelShowIcon);
            if (viewModelShowIcon != null) {
                showIcon = viewModelShowIcon.get();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (showIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            progressShown = !showIcon;
        }
        int progressBarVisibility = 0;
        // Worked cases: loading true with showIcon false gives progressShown true and visibility
        // 0; loading true with showIcon true gives false and 8; loading false skips the block
        // above, progressShown is forced to false, and the result is 8.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!loading) {
                progressShown = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (progressShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            progressBarVisibility = ((progressShown) ? (0) : (8));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // If no adapter is attached yet, the items are not copied until a later pass whose
            // flags match 0x19, such as a list change.
            GalleryAdapter adapter = (GalleryAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                // The whole list is replaced and notifyDataSetChanged redraws every row, so each
                // list change costs a full copy.
                adapter.items.clear();
                adapter.items.addAll(viewModelItems);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
