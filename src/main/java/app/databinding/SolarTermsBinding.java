/*
 * Binds the solar terms screen to a SolarTermsViewModel: a list of solar terms fills the
 * RecyclerView's SolarTermAdapter, and three ObservableBoolean flags set the visibility of the
 * progress bar, the list and the empty icon. In dirtyFlags, bits 1, 2, 4 and 8 mark changes to
 * local fields 0 to 3, bit 16 marks a new model and bit 32 a full refresh. executeBindings also
 * sets higher bits on its local copy, and bits 128 and 512 decide whether isProgressing is read a
 * second time. Each view's mask lists every bit its visibility depends on, so a change to any of
 * those inputs redraws it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;

import androidx.databinding.DataBindingComponent;
import ui.solarterm.SolarTermAdapter;

public class SolarTermsBinding extends SolarTermsBindingBase {

    /**
     * Slots 4, 5 and 6 come from view ids; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();

        viewIdToIndex.put(
            R.id.toolbar,
            4);

        viewIdToIndex.put(
            R.id.linear_layout_bottom_portion,
            5);

        viewIdToIndex.put(
            R.id.frame_layout_adview,
            6);
    }

    public long dirtyFlags = -1;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;

    public SolarTermsBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size, covering slots 0 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdToIndex));
    }

    private SolarTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 4, (FrameLayout) bindings[6], (IconTextView) bindings[3],
                (LinearLayout) bindings[5], (RecyclerView) bindings[2], (Toolbar) bindings[4]);

        this.iconTextView.setTag(null);
        contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);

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
        synchronized (this) {
            // Bit 32 is in every mask used by executeBindings (0x31, 0x32, 0x36 and 0x3a), so the
            // first pass reads every observable and sets every view.
            dirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the ids that executeBindings passes to updateRegistration for
        // solarTerms, isProgressing, hasContent and isEmpty.
        switch (localFieldId) {
            case 0: {
                return onChangeModelSolarTerms(
                    (androidx.databinding.g_2<SolarTerm>) object,
                    fieldId);
            }
            case 1: {
                return onChangeModelIsProgressing(
                    (ObservableBoolean) object,
                    fieldId);
            }
            case 2: {
                return onChangeModelHasContent(
                    (ObservableBoolean) object,
                    fieldId);
            }
            case 3: {
                return onChangeModelIsEmpty(
                    (ObservableBoolean) object,
                    fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelSolarTerms(androidx.databinding.g_2<SolarTerm> solarTerms, int fieldId) {
        // Only property id 0 marks a change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsProgressing(ObservableBoolean isProgressing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelHasContent(ObservableBoolean hasContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (SolarTermsViewModel) variable;
            synchronized (this) {
                // Bit 16 is in every mask, so a new model re-registers all four observables and
                // refreshes every view.
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change during the pass sets fresh
        // bits and queues another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SolarTermsViewModel model = this.viewModel;

        ObservableBoolean modelIsProgressing = null;
        androidx.databinding.g_2<SolarTerm> modelSolarTerms;
        boolean modelIsProgressingGet;
        int modelIsProgressingVISIBLEViewGONE;
        boolean modelHasContentGet;
        boolean modelIsEmptyGet;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the list changed, a new model was set or a full refresh was asked for.
            // With a null model, the list is null and local field 0 is unregistered.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    modelSolarTerms = model.solarTerms;
                } else {
                    modelSolarTerms = null;
                }
                updateRegistration(0, modelSolarTerms);
            } else {
                modelSolarTerms = null;
            }

            // 0x32 is bits 2, 16 and 32. The progress bar is visible (0) while loading and gone
            // (8) otherwise, and a null model counts as not loading.
            long isProgressingFlags = dirtyFlags & 0x32L;
            if (isProgressingFlags != 0) {
                if (model != null) {
                    modelIsProgressing = model.isProgressing;
                } else {
                    modelIsProgressing = null;
                }
                updateRegistration(1, modelIsProgressing);

                if (modelIsProgressing != null) {
                    modelIsProgressingGet = modelIsProgressing.get();
                } else {
                    modelIsProgressingGet = false;
                }

                if (isProgressingFlags != 0) {
                    if (modelIsProgressingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                modelIsProgressingVISIBLEViewGONE = modelIsProgressingGet ? 0 : 8;
            } else {
                modelIsProgressing = null;
                modelIsProgressingVISIBLEViewGONE = 0;
                modelIsProgressingGet = false;
            }

            // 0x36 adds bit 4 to the isProgressing bits because the list's visibility depends on
            // both flags. A true hasContent sets bit 128, which is part of 0x280 below.
            long hasContentFlags = dirtyFlags & 0x36L;
            if (hasContentFlags != 0) {
                ObservableBoolean modelHasContent;
                if (model != null) {
                    modelHasContent = model.hasContent;
                } else {
                    modelHasContent = null;
                }
                updateRegistration(2, modelHasContent);

                if (modelHasContent != null) {
                    modelHasContentGet = modelHasContent.get();
                } else {
                    modelHasContentGet = false;
                }

                if (hasContentFlags != 0) {
                    dirtyFlags |= modelHasContentGet ? 128L : 64L;
                }
            } else {
                modelHasContentGet = false;
            }

            // 0x3a adds bit 8 for the same reason, since the empty icon's visibility depends on
            // both isEmpty and isProgressing. A true isEmpty sets bit 512, also part of 0x280.
            long isEmptyFlags = dirtyFlags & 0x3aL;
            if (isEmptyFlags != 0) {
                ObservableBoolean modelIsEmpty;
                if (model != null) {
                    modelIsEmpty = model.isEmpty;
                } else {
                    modelIsEmpty = null;
                }
                updateRegistration(3, modelIsEmpty);

                if (modelIsEmpty != null) {
                    modelIsEmptyGet = modelIsEmpty.get();
                } else {
                    modelIsEmptyGet = false;
                }

                if (isEmptyFlags != 0) {
                    dirtyFlags |= modelIsEmptyGet ? 512L : 256L;
                }
            } else {
                modelIsEmptyGet = false;
            }
        } else {
            modelSolarTerms = null;
            modelIsProgressingVISIBLEViewGONE = 0;
            modelIsEmptyGet = false;
            modelHasContentGet = false;
            modelIsProgressingGet = false;
        }

        boolean modelIsProgressingNot;
        // isProgressing is read again only when hasContent or isEmpty came out true, since only
        // then does !isProgressing change a visibility. Example: hasContent true and isProgressing
        // false set 128, the read gives false, and modelIsProgressingNot becomes true.
        if ((dirtyFlags & 0x280L) != 0) {
            if (model != null) {
                modelIsProgressing = model.isProgressing;
            }
            // When only hasContent or isEmpty changed, isProgressing was not fetched above, so
            // this is where it is fetched and registered for this pass.
            updateRegistration(1, modelIsProgressing);

            if (modelIsProgressing != null) {
                modelIsProgressingGet = modelIsProgressing.get();
            }

            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= modelIsProgressingGet ? 2048L : 1024L;
            }

            modelIsProgressingNot = !modelIsProgressingGet;
        } else {
            modelIsProgressingNot = false;
        }

        // the list shows only when there is content and nothing is loading
        long contentVisibilityFlags = dirtyFlags & 0x36L;
        int recyclerViewVISIBLEViewGONE;
        // Example: with flags 4 and hasContent false, showContent is false and the list gets 8
        // (View.GONE), whatever the loading state.
        if (contentVisibilityFlags != 0) {
            boolean showContent;
            if (modelHasContentGet) {
                showContent = modelIsProgressingNot;
            } else {
                showContent = false;
            }

            if (contentVisibilityFlags != 0) {
                dirtyFlags |= showContent ? 32768L : 16384L;
            }

            if (!showContent) {
                recyclerViewVISIBLEViewGONE = 8;
            } else {
                recyclerViewVISIBLEViewGONE = 0;
            }
        } else {
            recyclerViewVISIBLEViewGONE = 0;
        }

        // the empty icon shows only when the list is empty and nothing is loading
        long emptyVisibilityFlags = dirtyFlags & 0x3aL;
        int iconTextViewVISIBLEViewGONE;
        if (emptyVisibilityFlags != 0) {
            // From here on, modelIsProgressingNot holds isEmpty && !isProgressing, the condition
            // for showing the icon.
            if (!modelIsEmptyGet) {
                modelIsProgressingNot = false;
            }

            if (emptyVisibilityFlags != 0) {
                dirtyFlags |= modelIsProgressingNot ? 8192L : 4096L;
            }

            if (!modelIsProgressingNot) {
                iconTextViewVISIBLEViewGONE = 8;
            } else {
                iconTextViewVISIBLEViewGONE = 0;
            }
        } else {
            iconTextViewVISIBLEViewGONE = 0;
        }

        // Views are set in the order icon, progress bar, list, then adapter, each only if its own
        // mask matches.
        if ((dirtyFlags & 0x3aL) != 0) {
            this.iconTextView.setVisibility(iconTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(modelIsProgressingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // replace the adapter's items with the current solar terms
            SolarTermAdapter adapter = (SolarTermAdapter) this.recyclerView.getAdapter();
            // When no adapter is attached, the list update is skipped.
            if (adapter != null) {
                adapter.solarTerms.clear();
                adapter.solarTerms.addAll(modelSolarTerms);
                // notifyDataSetChanged redraws every row after the whole list has been replaced.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
