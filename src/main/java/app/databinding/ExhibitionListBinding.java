/*
 * Binds the exhibition list screen to an ExhibitionListViewModel: five ObservableBoolean flags set
 * the visibility of the icon, the spinners layout, each of the two spinners and the RecyclerView,
 * and the observable exhibitions list is copied into the RecyclerView's ExhibitionAdapter. Changes
 * on those observables, a new view model or a full invalidation set bits in dirtyFlags and request
 * a rebind; executeBindings takes and clears the bits, re-reads the matching observables and
 * applies only what changed. The adapter must already be attached to the RecyclerView when
 * bindings run, since the list reaches the screen only through it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;

import androidx.databinding.DataBindingComponent;
import app.exhibition.ui.ExhibitionAdapter;
import fr.ganfra.materialspinner.MaterialSpinner;

public class ExhibitionListBinding extends ExhibitionListBindingBase {
    /**
     * The three views without binding expressions are found by id at slots 6, 7 and 8 of the
     * 9-slot array.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_layout_spinners, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.divider_top, 8);
    }
    /**
     * Bits: 0x1 first spinner flag, 0x2 second spinner flag, 0x4 recycler flag, 0x8 exhibitions
     * list, 0x10 spinners flag, 0x20 icon flag, 0x40 new view model, 0x80 full invalidation.
     */
    public long dirtyFlags = -1;

    public ExhibitionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ExhibitionListBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 6 is the number of observables this binding may register (local ids 0 to 5). Slots 7 and
        // 8 are passed as plain Views and slot 6 as a LinearLayout, all found through viewIdMap.
        super(bindingComponent, root, 6, (View) os[7],(View) os[8],(IconTextView) os[4],(LinearLayout) os[6],(ProgressBar) os[5],(RecyclerView) os[3],(MaterialSpinner) os[1],(MaterialSpinner) os[2]);
        this.iconText.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        this.spinnersLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.categorySpinner.setTag(null);
        this.regionSpinner.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x80, which every mask includes, so the first pass reads all six observables.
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
            // 128 is 0x80, the invalidation bit included in every mask.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the local ids passed to updateRegistration in executeBindings;
        // the list is id 3 and the spinners flag id 4, which is not the order the views are
        // applied in.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstSpinnerVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSecondSpinnerVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecyclerVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExhibitions((ObservableList<Exhibition>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSpinnersVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsIconVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstSpinnerVisible(ObservableBoolean ViewModelIsFirstSpinnerVisible, int fieldId) {
        // Only fieldId 0 sets this flag's bit; other ids return false. Every handler below, the
        // list included, follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondSpinnerVisible(ObservableBoolean ViewModelIsSecondSpinnerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecyclerVisible(ObservableBoolean ViewModelIsRecyclerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExhibitions(ObservableList<Exhibition> ViewModelExhibitions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpinnersVisible(ObservableBoolean ViewModelIsSpinnersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIconVisible(ObservableBoolean ViewModelIsIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Assigns the view model and sets 0x40, which all six masks include, so every observable
        // is re-read and re-registered from the new model; other ids return false.
        if (1 == variableId) {
            this.viewModel = (ExhibitionListViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x40l;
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
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExhibitionListViewModel viewModel = this.viewModel;
        int viewModelIsFirstSpinnerVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsRecyclerVisible = false;
        boolean viewModelIsSecondSpinnerVisible = false;
        boolean viewModelIsSpinnersVisible = false;
        ObservableBoolean viewModelIsFirstSpinnerVisible = null;
        boolean viewModelIsIconVisible = false;
        int viewModelIsRecyclerVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsIconVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsFirstSpinnerVisible1 = false;
        ObservableBoolean viewModelIsSecondSpinnerVisible1 = null;
        int viewModelIsSecondSpinnerVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsSpinnersVisible1 = null;
        int viewModelIsSpinnersVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsIconVisible1 = null;
        ObservableList<Exhibition> viewModelExhibitions = null;
        ObservableBoolean viewModelIsRecyclerVisible1 = null;

        // 0xff covers all eight bits that can be set, so the read phase is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0xffl) != 0) {

                // 0xc1 = invalidation (0x80), new model (0x40) or first spinner flag (0x1).
                if ((dirtyFlags & 0xc1l) != 0) {
                        // With no view model the observable is null: updateRegistration then drops
                        // id 0's earlier registration and the flag stays false, so categorySpinner
                        // gets GONE.
                        viewModelIsFirstSpinnerVisible = viewModel != null ? viewModel.isFirstSpinnerVisible : null;
                        updateRegistration(0, viewModelIsFirstSpinnerVisible);
                        if (viewModelIsFirstSpinnerVisible != null) {
                                viewModelIsFirstSpinnerVisible1 = viewModelIsFirstSpinnerVisible.get();
                        }

                        if ((dirtyFlags & 0xc1l) != 0) {
                                if (viewModelIsFirstSpinnerVisible1) {
                                        dirtyFlags |= 0x200l;
                                }
                                else {
                                        dirtyFlags |= 0x100l;
                                }
                        }

                        viewModelIsFirstSpinnerVisibleViewVISIBLEViewGONE = ((viewModelIsFirstSpinnerVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc2l) != 0) {
                        viewModelIsSecondSpinnerVisible1 = viewModel != null ? viewModel.isSecondSpinnerVisible : null;
                        updateRegistration(1, viewModelIsSecondSpinnerVisible1);
                        if (viewModelIsSecondSpinnerVisible1 != null) {
                                viewModelIsSecondSpinnerVisible = viewModelIsSecondSpinnerVisible1.get();
                        }

                        if ((dirtyFlags & 0xc2l) != 0) {
                                if (viewModelIsSecondSpinnerVisible) {
                                        dirtyFlags |= 0x800l;
                                }
                                else {
                                        dirtyFlags |= 0x400l;
                                }
                        }

                        viewModelIsSecondSpinnerVisibleViewVISIBLEViewGONE = ((viewModelIsSecondSpinnerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc4l) != 0) {
                        viewModelIsRecyclerVisible1 = viewModel != null ? viewModel.isRecyclerVisible : null;
                        updateRegistration(2, viewModelIsRecyclerVisible1);
                        if (viewModelIsRecyclerVisible1 != null) {
                                viewModelIsRecyclerVisible = viewModelIsRecyclerVisible1.get();
                        }

                        if ((dirtyFlags & 0xc4l) != 0) {
                                if (viewModelIsRecyclerVisible) {
                                        dirtyFlags |= 0x20000l;
                                }
                                else {
                                        dirtyFlags |= 0x10000l;
                                }
                        }

                        viewModelIsRecyclerVisibleViewVISIBLEViewGONE = ((viewModelIsRecyclerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc8l) != 0) {
                        // The list is only fetched and registered here; its contents are copied in
                        // the apply phase below.
                        viewModelExhibitions = viewModel != null ? viewModel.exhibitions : null;
                        updateRegistration(3, viewModelExhibitions);
                }
                if ((dirtyFlags & 0xd0l) != 0) {
                        viewModelIsSpinnersVisible1 = viewModel != null ? viewModel.isSpinnersVisible : null;
                        updateRegistration(4, viewModelIsSpinnersVisible1);
                        if (viewModelIsSpinnersVisible1 != null) {
                                viewModelIsSpinnersVisible = viewModelIsSpinnersVisible1.get();
                        }

                        if ((dirtyFlags & 0xd0l) != 0) {
                                if (viewModelIsSpinnersVisible) {
                                        dirtyFlags |= 0x2000l;
                                }
                                else {
                                        dirtyFlags |= 0x1000l;
                                }
                        }

                        viewModelIsSpinnersVisibleViewVISIBLEViewGONE = ((viewModelIsSpinnersVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xe0l) != 0) {
                        viewModelIsIconVisible1 = viewModel != null ? viewModel.isIconVisible : null;
                        updateRegistration(5, viewModelIsIconVisible1);
                        if (viewModelIsIconVisible1 != null) {
                                viewModelIsIconVisible = viewModelIsIconVisible1.get();
                        }

                        if ((dirtyFlags & 0xe0l) != 0) {
                                if (viewModelIsIconVisible) {
                                        dirtyFlags |= 0x8000l;
                                }
                                else {
                                        dirtyFlags |= 0x4000l;
                                }
                        }

                        viewModelIsIconVisibleViewVISIBLEViewGONE = ((viewModelIsIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is touched only when its flag's mask matches. Example: an icon flag change
        // sets only 0x20, so just iconText's visibility is updated.
        if ((dirtyFlags & 0xe0l) != 0) {
                this.iconText.setVisibility(viewModelIsIconVisibleViewVISIBLEViewGONE);
        }
        // spinnersLayout has its own flag, separate from each spinner's flag, so a spinner can be
        // GONE inside a visible layout.
        if ((dirtyFlags & 0xd0l) != 0) {
                this.spinnersLayout.setVisibility(viewModelIsSpinnersVisibleViewVISIBLEViewGONE);
        }
        // Example: a new view model sets 0x40, so 0xc8 matches and the adapter's items are
        // replaced by the new model's list.
        if ((dirtyFlags & 0xc8l) != 0) {
                // Replace the adapter's items with the current exhibitions
                ExhibitionAdapter adapter = (ExhibitionAdapter) this.recyclerView.getAdapter();
                // With no adapter attached yet nothing is copied, and the list is pushed again
                // only when 0x8, 0x40 or 0x80 is next set.
                if (adapter != null) {
                        // Clears then refills the adapter's own collection and asks for a full
                        // refresh rather than per-item updates.
                        adapter.exhibitions.clear();
                        adapter.exhibitions.addAll(viewModelExhibitions);
                        adapter.notifyDataSetChanged();
                }
        }
        if ((dirtyFlags & 0xc4l) != 0) {
                this.recyclerView.setVisibility(viewModelIsRecyclerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1l) != 0) {
                // The first spinner flag drives categorySpinner and the second drives
                // regionSpinner.
                this.categorySpinner.setVisibility(viewModelIsFirstSpinnerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2l) != 0) {
                this.regionSpinner.setVisibility(viewModelIsSecondSpinnerVisibleViewVISIBLEViewGONE);
        }
    }
}
