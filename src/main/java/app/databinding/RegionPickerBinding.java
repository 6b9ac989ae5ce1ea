/*
 * Binds a region picker screen to its view model: a title string, a loading flag, an image
 * placeholder resource and a list of item names go to a text view, the loading layout's
 * visibility, an image view and the recycler view. It uses the same scheme as the other bindings.
 * Setters and change callbacks set bits in dirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits and updates only the matching views. sViewsWithIds gives mapBindings
 * the toolbar, bottom layout and ad frame views so the base class receives them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerViewModel;

import app.binding.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class RegionPickerBinding extends RegionPickerBindingBase {

    /**
     * Holds the ids of views that have no bound expression, each with its slot in the bindings
     * array. The static block fills it when the class loads, before any constructor passes it to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 title, 2 loading, 4 image, 8 item names, 16 view model, 32 initial bind.
    public long dirtyFlags;
    public final FrameLayout adView;
    public final ImageView imageView;
    public final TextView titleText;

    public RegionPickerBinding(DataBindingComponent component, View root) {
        // 8 is the bindings array size: slots 0 to 4 are the views whose tags are cleared below,
        // and slots 5 to 7 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private RegionPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the number of observable local fields, registered as slots 0 to 3.
        super(component, root, 4,
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[4],
                (RelativeLayout) bindings[1],
                (Toolbar) bindings[5]);
        // invalidateAll() replaces this with only the initial-bind bit 32, which hits every mask in
        // executeBindings().
        dirtyFlags = -1L;
        adView = (FrameLayout) bindings[0];
        adView.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        recyclerView.setTag(null);
        loadingLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (title) sets bit 1, slot 1 (loading) sets 2, slot 2 (image) sets 4, and slot 3
        // (item names) sets 8. Only fieldId 0 counts; other ids and slots return false.
        boolean z = false;
        if(localFieldId != 0){
            if(localFieldId != 1){
                if(localFieldId != 2){
                    if(localFieldId != 3)
                        return false;
                    if(fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 8L;
                            z = true;
                        }
                    }
                }
                else
                if(fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                        z = true;
                    }
                }
            }
            else
            if(fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                    z = true;
                }
            }
        }
        else
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable accepted; other ids return false so the caller knows it was
        // not set.
        if(1 == variableId) {
            this.viewModel = (RegionAdditionalInfoRegionPickerViewModel)variable;
            synchronized(this) {
                // 0x10 is bit 16, which is in every mask in executeBindings(), so a new view model rebinds all
                // four fields.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Snapshot and clear under the lock so a change made during binding sets new bits for
            // the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RegionAdditionalInfoRegionPickerViewModel viewModel1 = viewModel;
        g_2<String> viewModelItemNames = null;
        String title = null;
        int loadImagePlaceholder = 0;
        int loadingVisibility = 0;
        // Each mask is one field bit plus 16 and 32: 49 title, 50 loading, 52 image, 56 item
        // names, 63 any. Example: a loading change alone gives flags 2, so only the loading branch
        // and the visibility update run.
        if((63L & flags) != 0L) {
            if((flags & 49L) != 0L) {
                ObservableField remainingTitle = null;
                if(viewModel1 != null) {
                    remainingTitle = viewModel1.title;
                }
                // Re-points slot 0 at the current title so its later changes return as bit 1.
                updateRegistration(0, remainingTitle);
                if(remainingTitle != null)
                    title = (String) remainingTitle.get();
            }
            if((flags & 50L) != 0L) {
                boolean remainingViewModelLoadingVisible = false;
                ObservableBoolean remainingLoadingVisible = null;
                if(viewModel1 != null) {
                    remainingLoadingVisible = viewModel1.loadingVisible;
                }
                updateRegistration(1, remainingLoadingVisible);
                int viewModelLoadingVisibility = 0;
                if(remainingLoadingVisible != null)
                    remainingViewModelLoadingVisible = remainingLoadingVisible.get();
                if((flags & 50L) != 0L) {
                    if(remainingViewModelLoadingVisible) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }
                // Maps the flag to View.VISIBLE (0) or View.GONE (8).
                if(remainingViewModelLoadingVisible) {
                    viewModelLoadingVisibility = 0;
                } else {
                    viewModelLoadingVisibility = 8;
                }
                loadingVisibility = viewModelLoadingVisibility;
            }
            if((flags & 52L) != 0L) {
                ObservableInt remainingLoadImagePlaceholder = null;
                if(viewModel1 != null) {
                    remainingLoadImagePlaceholder = viewModel1.loadImagePlaceholder;
                }
                updateRegistration(2, remainingLoadImagePlaceholder);
                if(remainingLoadImagePlaceholder != null) {
                    loadImagePlaceholder = remainingLoadImagePlaceholder.get();
                }
            }
            if((flags & 56L) != 0L) {
                g_2<String> remainingViewModelItemNames = null;
                if(viewModel1 != null) {
                    remainingViewModelItemNames = viewModel1.itemNames;
                }
                updateRegistration(3, remainingViewModelItemNames);
                // The list itself is handed on, not copied or read. Registering it on slot 3
                // brings later changes back as bit 8.
                viewModelItemNames = remainingViewModelItemNames;
            }
        }
        if((flags & 52L) != 0L) {
            // With no view model the placeholder stays 0 and is still passed to loadImage.
            ViewBindingAdapters.loadImage(imageView, null, loadImagePlaceholder);
        }
        if((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if((56L & flags) != 0L) {
            // Receives null when there is no view model.
            ViewBindingAdapters.addStringItems(recyclerView, viewModelItemNames);
        }
        if((flags & 50L) != 0L) {
            loadingLayout.setVisibility(loadingVisibility);
        }
    }

    static {
        // Slots 5, 6 and 7 match the casts to Toolbar, LinearLayout and FrameLayout in the private
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 6);
        sViewsWithIds.put(R.id.frame_layout_adview, 7);
    }
}
