/*
 * Binds a lunar day screen to its view model, switching between a progress bar, the zoomable day
 * content and a retry button from the view model's isLoading and hasError flags. Changes to those
 * two observables set bits in mDirtyFlags through onFieldChange. executeBindings takes and clears
 * the bits, works out each visibility, hands the view model's lunar day to an included layout's
 * binding and then flushes that binding. The included binding also shares this binding's
 * invalidation, pending-binding check and lifecycle owner. A retry click resets the flags and asks
 * the view model to load its current date again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;
import almanac.viewmodel.LunarDayViewModel;
import app.almanac.databinding.DisplayBinding;
import callback.ClickHandler;

/**
 * Only the retry button routes clicks here, so _internalCallbackOnClick ignores the source id.
 */
public class LunarDisplayFragmentBinding extends LunarDisplayBinding implements ClickHandler.ClickCallback {

    /**
     * Six view slots: 0 to 4 are this layout's views, and slot 5 receives the binding of the
     * layout included inside slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // bit 0: hasError, bit 1: isLoading, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final DisplayBinding lunarDisplayInclude;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final View.OnClickListener retryClickListener;

    static {
        includedLayouts.layouts[2] = new String[]{"layout_yuno_lunar_display"};
        includedLayouts.indexes[2] = new int[]{5};
        includedLayouts.layoutIds[2] = new int[]{R.layout.layout_yuno_lunar_display};
    }

    public LunarDisplayFragmentBinding(androidx.databinding.DataBindingComponent containingComponent, View view) {
        this(containingComponent, view, ViewDataBinding.mapBindings(containingComponent, view, 6, includedLayouts, null));
    }

    // the views are mapped before the base constructor runs
    private LunarDisplayFragmentBinding(androidx.databinding.DataBindingComponent containingComponent, View view, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 for hasError and 1 for isLoading.
        super(containingComponent, view, 2, (RelativeLayout) bindings[0], (ScrollView) bindings[2], (ZoomLayout) bindings[1]);
        this.lunarDisplayInclude = (DisplayBinding) bindings[5];
        if (this.lunarDisplayInclude != null) {
            // link the included binding to this one
            setContainedBinding(this.lunarDisplayInclude);
        }
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        this.lunarRoot.setTag(null);
        this.scrollView.setTag(null);
        this.zoomLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.retryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included layout's pending changes count too, since executeBindings flushes them.
        if (this.lunarDisplayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone forces every block, because each first-level test in executeBindings
            // includes it.
            this.mDirtyFlags = 8L;
        }
        // Invalidating the include as well keeps its views in step when this screen is fully
        // rebound.
        this.lunarDisplayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHasError((ObservableBoolean) object,
                        fieldId);
            case 1:
                return this.onChangeIsLoading((ObservableBoolean) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean isLoading,
                       int fieldId) {

        // fieldId 0 means the boolean's value changed; other ids return false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        return true;
    }

    private boolean onChangeHasError(ObservableBoolean hasError,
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle as this one.
        this.lunarDisplayInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 1:
                // Bit 2 makes the lunar day, both flags and every dependent visibility be
                // recomputed on the next pass.
                this.viewModel = (YunoLunarDisplayViewModel) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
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
        YunoLunarDisplayViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Setting isLoading true and hasError false before setDate shows the progress bar and
            // hides the zoom layout and retry button on the next pass.
            viewModel.isLoading.set(true);
            viewModel.hasError.set(false);
            // Reloads the date already held; currentDate itself is not changed here.
            viewModel.setDate(viewModel.currentDate);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change made during this pass schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        YunoLunarDisplayViewModel viewModel = this.viewModel;
        ObservableBoolean hasErrorObservable = null;
        int retryButtonVisibility = 0;
        LunarDayViewModel lunarDay;
        boolean hasError;
        int contentViewVisibility;
        int progressBarVisibility;
        boolean notLoading;
        int zoomLayoutVisibility;

        if ((dirtyFlags & 0xfL) != 0L) {

            // The day is taken only on a view-model change or a full rebind, the same 0xc mask
            // under which it is handed to the include.
            lunarDay = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.lunarDayViewModel : null;

            long hasErrorFlags = (dirtyFlags & 0xdL);
            if (hasErrorFlags != 0L) {
                if (viewModel != null) {
                    hasErrorObservable = viewModel.hasError;
                } else {
                    hasErrorObservable = null;
                }
                updateRegistration(0, hasErrorObservable);

                if (hasErrorObservable != null) {
                    hasError = hasErrorObservable.get();
                } else {
                    hasError = false;
                }

                if (hasErrorFlags != 0L) {
                    dirtyFlags |= hasError ? 0x800L : 0x400L;
                }

                // The day's content shows unless computing it failed.
                contentViewVisibility = hasError ? View.GONE : View.VISIBLE;
            } else {
                hasErrorObservable = null;
                hasError = false;
                contentViewVisibility = 0;
            }

            ObservableBoolean isLoadingObservable = null;
            if (viewModel != null) {
                isLoadingObservable = viewModel.isLoading;
            }
            // isLoading is read and registered whenever any bit is set, because the retry button,
            // written under 0xf, depends on it.
            updateRegistration(1, isLoadingObservable);

            boolean isLoading = false;
            if (isLoadingObservable != null) {
                isLoading = isLoadingObservable.get();
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                // Example: while loading, the progress bar is VISIBLE and the zoom layout GONE;
                // when not loading, the two swap.
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
                zoomLayoutVisibility = isLoading ? View.GONE : View.VISIBLE;
            } else {
                progressBarVisibility = 0;
                zoomLayoutVisibility = 0;
            }

            notLoading = !isLoading;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            lunarDay = null;
            zoomLayoutVisibility = 0;
            hasError = false;
            contentViewVisibility = 0;
            notLoading = false;
            progressBarVisibility = 0;
        }
        boolean showRetry;
        // 0x80 is set once loading has ended. hasError is read again because the first read is
        // skipped when only isLoading changed, leaving hasError false with dirty bits 0x2.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                hasErrorObservable = viewModel.hasError;
            }
            updateRegistration(0, hasErrorObservable);

            if (hasErrorObservable != null) {
                hasError = hasErrorObservable.get();
            }

            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasError ? 0x800L : 0x400L;
            }

            showRetry = hasError;
        } else {
            showRetry = false;
        }


        // Starts at 0, which is View.VISIBLE, and becomes GONE unless loading has ended in an
        // error: isLoading false and hasError true gives VISIBLE, anything else GONE.
        long retryFlags = dirtyFlags & 0xfL;
        if (retryFlags != 0L) {

            if (!notLoading) {
                showRetry = false;
            }

            if (retryFlags != 0L) {
                dirtyFlags |= showRetry ? 0x20L : 0x10L;
            }

            if (!showRetry) {
                retryButtonVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            // The included layout's root hides on error, separately from the zoom layout, which
            // hides while loading.
            this.lunarDisplayInclude.rootLayout.setVisibility(contentViewVisibility);
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // Passing the day before executeBindingsOn lets the include bind it in this same pass.
            this.lunarDisplayInclude.setViewModel(lunarDay);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
            zoomLayout.setVisibility(zoomLayoutVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            retryButton.setVisibility(retryButtonVisibility);
        }
        // Runs the included binding's pending work now, after its view model and root visibility
        // were set above.
        executeBindingsOn(this.lunarDisplayInclude);
    }
}
