/*
 * Keeps an airport search screen's views in step with an AirportSearchViewModel through Android
 * data binding. The view model's observable fields are registered in slots 0 to 6. A change in any
 * of them lands in onFieldChange, which ORs one bit into dirtyFlags. executeBindings later takes a
 * snapshot of those flags, clears them, and writes only the views whose masks intersect the
 * snapshot. setViewModel adds bit 0x80 and invalidateAll sets 0x100, and both schedule a rebind.
 * The search button's clicks reach _internalCallbackOnClick, which resets the query and asks the
 * navigator to clear the search and look up nearby airports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchView;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;

import ui.airport.AirportListAdapter;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ClickCallback so the ClickHandler built in the constructor can route button clicks
 * back into this binding.
 */
public class AirportSearchLayoutBindingImpl extends ActivityAirportSearchBinding  implements ClickHandler.ClickCallback {


    /**
     * Holds one bit per observable slot (0x1 to 0x40), plus 0x80 for a new view model and 0x100
     * for a full invalidate. Every read and write happens under synchronized(this). The
     * constructor's invalidateAll call replaces the initial -1 with 0x100.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final Button searchButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;

    /**
     * Gives binding-array indexes 5 to 9 to views that have ids but no binding expressions, so
     * mapBindings can still place them in the array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.linear_layout_bottom_portion, 6);
        viewsWithIds.put(R.id.frame_layout_adview, 7);
        viewsWithIds.put(R.id.card_view_search, 8);
        viewsWithIds.put(R.id.search_view, 9);
    }


    public AirportSearchLayoutBindingImpl( DataBindingComponent component,  View main) {
        // mapBindings walks the root view tree into a 10-slot array, with null meaning there are
        // no included layouts.
        this(component, main, ViewDataBinding.mapBindings(component, main, 10, null, viewsWithIds));
    }
    private AirportSearchLayoutBindingImpl( DataBindingComponent component,  View main,  Object[] bindings) {
        // The 7 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 6 in onFieldChange.
        super(component, main, 7
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each bound view's tag is reset to null once mapBindings has placed it in the array.
        this.cardView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.searchButton = (android.widget.Button) bindings[1];
        this.searchButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        main.setTag(R.id.dataBinding, this);

        // Source id 1 is passed back as sourceId when the search button is clicked.
        this.clickListener = new ClickHandler(this, 1);


        // Runs last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 lies inside every guard mask (0x181, 0x182, 0x188,
            // 0x190 and so on), so the next pass recomputes every view and reattaches the click
            // listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNearbyTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAirports((ObservableList<Airport>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNearbyButtonVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrorVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the slot dirty; other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearbyTitle(ObservableField<String> ViewModelNearbyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirports(ObservableList<Airport> ViewModelAirports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearbyButtonVisible(ObservableBoolean ViewModelNearbyButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows this layout lacks that variable.
        if (1 == variableId) {
            
            setViewModel((AirportSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel( AirportSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AirportSearchViewModel viewModel = this.viewModel;
        int searchButtonVisibility;
        String nearbyTitle;
        ObservableList<Airport> airports;
        int progressBarVisibility;
        boolean emptyHidden;
        boolean searchButtonEnabled;
        // 0x1ff is all seven slot bits plus 0x80 and 0x100. Each inner mask pairs one slot bit
        // with 0x180, for example 0x181 = 0x1 | 0x80 | 0x100, so a new view model or an invalidate
        // re-reads every observable.
        if ((flags & 0x1ffL) != 0L) {
            if ((flags & 0x181L) != 0L) {
                ObservableBoolean progressVisible = viewModel != null ? viewModel.progressVisible : null;
                // Moves the slot-0 listener onto the current observable, or drops it when that
                // observable is null, so its later changes reach onFieldChange.
                updateRegistration(0, progressVisible);
                boolean progressVisibleValue = progressVisible != null && progressVisible.get();
                // Bits at 0x800 and above are set only on the local copy and are discarded when
                // the method returns; they never reach dirtyFlags.
                flags |= progressVisibleValue ? 0x1000L : 0x800L;
                // The search button is shown only while progressVisible is true. A null view model
                // reads as false and gives GONE.
                searchButtonVisibility = progressVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                searchButtonVisibility = View.VISIBLE;
            }
            if ((flags & 0x182L) != 0L) {
                ObservableField<?> nearbyTitleField = viewModel != null ? viewModel.nearbyTitle : null;
                updateRegistration(1, nearbyTitleField);
                nearbyTitle = nearbyTitleField != null ? (String) nearbyTitleField.get() : null;
            } else {
                nearbyTitle = null;
            }
            if ((flags & 0x188L) != 0L) {
                airports = viewModel != null ? viewModel.airports : null;
                updateRegistration(3, airports);
            } else {
                airports = null;
            }
            if ((flags & 0x1d4L) != 0L) {
                // Slot 4 is filled from the view model's loadingVisible field, although its change
                // handler is onChangeViewModelEmptyVisible.
                ObservableBoolean emptyVisible = viewModel != null ? viewModel.loadingVisible : null;
                updateRegistration(4, emptyVisible);
                boolean emptyVisibleValue = emptyVisible != null && emptyVisible.get();
                if ((flags & 0x190L) != 0L) {
                    flags |= emptyVisibleValue ? 0x100000L : 0x80000L;
                }
                // The progress bar is hidden only when the 0x190 group is dirty and loadingVisible
                // is false. For example, after invalidateAll (0x100) with loadingVisible false it
                // gets GONE, and with true it gets VISIBLE.
                progressBarVisibility = (flags & 0x190L) != 0L && !emptyVisibleValue ? View.GONE : View.VISIBLE;
                emptyHidden = !emptyVisibleValue;
                if ((flags & 0x194L) != 0L) {
                    // Local bit 0x400 records that loadingVisible is false, and the check below
                    // uses it to decide whether to read and register the loading observable.
                    flags |= emptyHidden ? 0x400L : 0x200L;
                }
                if ((flags & 0x1d0L) != 0L) {
                    // Local bit 0x10000 likewise gates reading and registering errorVisible in
                    // slot 6.
                    flags |= emptyHidden ? 0x10000L : 0x8000L;
                }
            } else {
                emptyHidden = false;
                progressBarVisibility = View.VISIBLE;
            }
            if ((flags & 0x1a0L) != 0L) {
                ObservableBoolean nearbyButtonVisible = viewModel != null ? viewModel.nearbyButtonVisible : null;
                updateRegistration(5, nearbyButtonVisible);
                searchButtonEnabled = nearbyButtonVisible != null && nearbyButtonVisible.get();
            } else {
                searchButtonEnabled = false;
            }
        } else {
            airports = null;
            nearbyTitle = null;
            searchButtonVisibility = View.VISIBLE;
            emptyHidden = false;
            searchButtonEnabled = false;
            progressBarVisibility = View.VISIBLE;
        }
        boolean loadingValue;
        // Slot 2 (loading) is read and re-registered only when loadingVisible is false; otherwise
        // loadingValue stays false for this pass.
        if ((flags & 0x400L) != 0L) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(2, loading);
            loadingValue = loading != null && loading.get();
        } else {
            loadingValue = false;
        }
        boolean errorVisibleValue;
        if ((flags & 0x10000L) != 0L) {
            ObservableBoolean errorVisible = viewModel != null ? viewModel.errorVisible : null;
            updateRegistration(6, errorVisible);
            errorVisibleValue = errorVisible != null && errorVisible.get();
        } else {
            errorVisibleValue = false;
        }
        int recyclerViewVisibility;
        if ((flags & 0x194L) != 0L) {
            // Once loadingVisible is true, loading is ignored. The recycler is VISIBLE only for
            // loadingVisible=false with loading=true, and GONE for every other combination.
            if (!emptyHidden) {
                loadingValue = false;
            }
            flags |= loadingValue ? 0x4000L : 0x2000L;
            recyclerViewVisibility = loadingValue ? View.VISIBLE : View.GONE;
        } else {
            recyclerViewVisibility = View.VISIBLE;
        }
        int cardViewVisibility;
        if ((flags & 0x1d0L) != 0L) {
            // The card view follows the same rule: VISIBLE only when loadingVisible is false and
            // errorVisible is true.
            if (!emptyHidden) {
                errorVisibleValue = false;
            }
            flags |= errorVisibleValue ? 0x40000L : 0x20000L;
            cardViewVisibility = errorVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            cardViewVisibility = View.VISIBLE;
        }
        if ((flags & 0x1d0L) != 0L) {
            // Each view write is guarded by the same mask used to compute its value, so views
            // whose inputs did not change are left untouched.
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((flags & 0x181L) != 0L) {
            this.searchButton.setVisibility(searchButtonVisibility);
        }
        if ((flags & 0x1a0L) != 0L) {
            this.searchButton.setEnabled(searchButtonEnabled);
        }
        if ((flags & 0x100L) != 0L) {
            // The click listener is attached only on a full invalidate, which the constructor
            // triggers once.
            this.searchButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x182L) != 0L) {
            // The button text is the nearbyTitle value, or null when the view model or that field
            // is null.
            TextViewBindingAdapter.setText(this.searchButton, nearbyTitle);
        }
        if ((flags & 0x190L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((flags & 0x194L) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((flags & 0x188L) != 0L) {
            // Replace the adapter's contents with the current airport list.
            AirportListAdapter listAdapter = (AirportListAdapter) this.recyclerView.getAdapter();
            // With no adapter installed the list update is skipped. Otherwise both adapter lists
            // are emptied, the current airports are copied in, and the whole list is redrawn.
            if (listAdapter != null) {
                listAdapter.cometariAirports.clear();
                listAdapter.airports.clear();
                listAdapter.airports.addAll(airports);
                listAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick( int sourceId , View callbackArg_0) {
        // The view model is read once into a local, so every call below works on the same
        // instance.
        AirportSearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The query is reset and the nearby flag set before the navigator calls. checkNotNull
            // throws if navigator is null, and the navigator is cast to AirportSearchView.
            viewModel.searchQuery = "";
            viewModel.searchingNearby = true;
            Object navigator = viewModel.navigator;
            Intrinsics.checkNotNull(navigator);
            ((AirportSearchView) navigator).clearSearchQuery();
            Object nearbyNavigator = viewModel.navigator;
            Intrinsics.checkNotNull(nearbyNavigator);
            ((AirportSearchView) nearbyNavigator).searchNearbyAirports();
        }
    }
}
