/*
 * Binds one ChineseZodiacItem to an age-info layout: a name, six age texts and six year texts, a
 * tinted zodiac image, and a clickable panel with its own background. Each of the item's fifteen
 * observables has a local field id and a dirty bit. When one changes, onFieldChange routes it to
 * the matching onChange method, which sets that bit. executeBindings later reads only the values
 * whose bits are set and writes them into the views. Two more bits, 0x8000 for a replaced view
 * model and 0x10000 for a full rebind, are part of every mask, so either one refreshes all values;
 * clicks on the panel go to the item's listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import app.binding.ViewBindingAdapters;
import callback.ClickHandler;
import ui.zodiac.ChineseZodiacItem;

/**
 * Pending work lives in mDirtyFlags, guarded by synchronized(this): writers OR bits in, and
 * executeBindings takes and clears them in one locked step.
 */
public class AgeInfoBinding extends DataBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of two label views to slots 16 and 17 of the 18-slot array built by
     * mapBindings; they reach the base class, but nothing here writes data to them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_age_label1, 16);
        sViewsWithIds.put(R.id.text_view_age_label2, 17);
    }

    /**
     * The only click listener in this binding; ClickHandler gets this class as its callback with
     * source id 1, and the listener is attached to the panel only when the full-rebind bit is set.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Root FrameLayout, taken from slot 0 of the mapped array.
     */
    public final FrameLayout mboundView0;
    /**
     * Bit for local field n is 1 << n: age1 (field 0) is 0x1, zodiacColor (field 3) is 0x8, name
     * (field 13) is 0x2000. 0x8000 marks a new view model and 0x10000 a full rebind; the starting
     * -1 is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public AgeInfoBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 18 slots: the views found through their binding tags plus the two ids
        // in sViewsWithIds; the private constructor then casts each slot by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AgeInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 15 is the count of local observable slots, matching cases 0 to 14 in onFieldChange; the
        // array indexes follow the order the base constructor expects, so a layout change must
        // keep both in step.
        super(bindingComponent, root, 15, (ImageView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3]);
        // Each bound view has its tag reset to null once captured, while the root instead stores
        // this binding under R.id.dataBinding.
        this.zodiacImage.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.year6Text.setTag(null);
        this.age5Text.setTag(null);
        this.year5Text.setTag(null);
        this.age4Text.setTag(null);
        this.year4Text.setTag(null);
        this.age6Text.setTag(null);
        this.age1Text.setTag(null);
        this.year2Text.setTag(null);
        this.age3Text.setTag(null);
        this.year1Text.setTag(null);
        this.age2Text.setTag(null);
        this.year3Text.setTag(null);
        this.nameText.setTag(null);
        // Lets code holding only the root view look up this binding.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the listener exists when the full-rebind bit it sets is
        // acted on in executeBindings.
        this.mCallback1 = new ClickHandler(this, 1);
        // Replaces the starting -1 with only the full-rebind bit, so the first executeBindings
        // reads every observable and also attaches the click listener.
        invalidateAll();
    }

    /*
     * 変更の通知リスナ生成部
     */
    private boolean onChangeViewModelAge1(final androidx.databinding.ObservableField viewModelAge1, final int fieldId) {
        // Only a fieldId of 0 marks age1 dirty; any other id is ignored and false tells the caller
        // nothing changed. Every onChange method below has this same shape with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Age2 is local field 1, so bit 0x2, checked below with mask 0x18002.
     */
    private boolean onChangeViewModelAge2(final androidx.databinding.ObservableField viewModelAge2, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAge3(final androidx.databinding.ObservableField viewModelAge3, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is 1 << 4: age4 is local field 4 because zodiacColor took field 3 and bit 0x8.
     */
    private boolean onChangeViewModelAge4(final androidx.databinding.ObservableField viewModelAge4, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAge5(final androidx.databinding.ObservableField viewModelAge5, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAge6(final androidx.databinding.ObservableField viewModelAge6, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Background is local field 14, bit 0x4000; mask 0x1c000 gates both its read and the panel
     * background write.
     */
    private boolean onChangeViewModelBackground(final androidx.databinding.ObservableField viewModelBackground, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Name is local field 13, so bit 0x2000 and mask 0x1a000 in executeBindings.
     */
    private boolean onChangeViewModelName(final androidx.databinding.ObservableField viewModelName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear1(final androidx.databinding.ObservableField viewModelYear1, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear2(final androidx.databinding.ObservableField viewModelYear2, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear3(final androidx.databinding.ObservableField viewModelYear3, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear4(final androidx.databinding.ObservableField viewModelYear4, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear5(final androidx.databinding.ObservableField viewModelYear5, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Year6 is local field 12, bit 0x1000, giving mask 0x19000.
     */
    private boolean onChangeViewModelYear6(final androidx.databinding.ObservableField viewModelYear6, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableInt rather than ObservableField, but the same rule applies: fieldId 0 sets bit 0x8
     * for local field 3.
     */
    private boolean onChangeViewModelZodiacColor(final ObservableInt viewModelZodiacColor, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /*
     * Listenerの設定部
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, @NonNull final View callbackArg_0) {
        // mViewModel is read at click time, not at bind time, so after setViewModel a click
        // reaches the new item even though the listener is not reattached; sourceId is not checked
        // because id 1 is the only source.
        final ChineseZodiacItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            // The item's own zodiac goes to the item's own listener; a set view model whose
            // listener is null throws NullPointerException here.
            viewModel.listener.onZodiacClick(viewModel.zodiac);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a lone full-rebind bit, counts as pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /*
     * Dirtyフラグと状態通知
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bits already pending can be dropped because 0x10000 is in
            // every mask in executeBindings and so covers them.
            this.mDirtyFlags = 0x10000L;
        }
        // Asks the base class to run executeBindings for the bits just set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case casts to the type registered there, so both lists must change together.
        switch (localFieldId) {
            case 0:

                // ViewModelのAge1の更新
                return onChangeViewModelAge1((androidx.databinding.ObservableField) object, fieldId);
            case 1:

                // ViewModelのAge2の更新
                return onChangeViewModelAge2((androidx.databinding.ObservableField) object, fieldId);
            case 2:

                // ViewModelのAge3の更新
                return onChangeViewModelAge3((androidx.databinding.ObservableField) object, fieldId);
            case 3:

                // ViewModelのZodiacColorの更新
                return onChangeViewModelZodiacColor((ObservableInt) object, fieldId);
            case 4:

                // ViewModelのAge4の更新
                return onChangeViewModelAge4((androidx.databinding.ObservableField) object, fieldId);
            case 5:

                // ViewModelのAge5の更新
                return onChangeViewModelAge5((androidx.databinding.ObservableField) object, fieldId);
            case 6:

                // ViewModelのAge6の更新
                return onChangeViewModelAge6((androidx.databinding.ObservableField) object, fieldId);
            case 7:

                // ViewModelのYear1の更新
                return onChangeViewModelYear1((androidx.databinding.ObservableField) object, fieldId);
            case 8:

                // ViewModelのYear2の更新
                return onChangeViewModelYear2((androidx.databinding.ObservableField) object, fieldId);
            case 9:

                // ViewModelのYear3の更新
                return onChangeViewModelYear3((androidx.databinding.ObservableField) object, fieldId);
            case 10:

                // ViewModelのYear4の更新
                return onChangeViewModelYear4((androidx.databinding.ObservableField) object, fieldId);
            case 11:

                // ViewModelのYear5の更新
                return onChangeViewModelYear5((androidx.databinding.ObservableField) object, fieldId);
            case 12:

                // ViewModelのYear6の更新
                return onChangeViewModelYear6((androidx.databinding.ObservableField) object, fieldId);
            case 13:

                // ViewModelのName_の更新
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
            case 14:

                // ViewModelのBackgroundの更新
                return onChangeViewModelBackground((androidx.databinding.ObservableField) object, fieldId);
        }
        // An id outside 0 to 14 reports no change.
        return false;
    }

    /*
     * ViewModel（変数）の設定部
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        boolean viewModelApplied = true;
        if (1 == variableId) {
            setViewModel((ChineseZodiacItem) variable);
        } else {
            viewModelApplied = false;
        }
        if (viewModelApplied) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ChineseZodiacItem viewModel) {
        // Stored before the bit is set so the pass requested below reads the new item.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8000 is in every per-value mask, so all fifteen observables are re-read and their
            // registrations move to the new item; the click listener is not re-attached, since
            // only 0x10000 does that.
            this.mDirtyFlags |= 0x8000L;
        }
        // Announces property 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /*
     * ViewModelの値の設定部
     */
    @Override
    protected void executeBindings() {
        // Runs in two passes: first each set bit's value is read and its observable re-registered,
        // then the views are written under the same masks; a view whose bit is clear is left
        // untouched.
        long dirtyFlags = 0;
        final ChineseZodiacItem viewModel = this.mViewModel;
        int zodiacColor = 0;
        androidx.databinding.ObservableField age1Object = null;
        androidx.databinding.ObservableField age2Object = null;
        androidx.databinding.ObservableField age3Object = null;
        androidx.databinding.ObservableField age4Object = null;
        androidx.databinding.ObservableField age5Object = null;
        androidx.databinding.ObservableField age6Object = null;
        String age1 = null;
        String age2 = null;
        String viewModelAge3 = null;
        ObservableInt zodiacColorObject = null;
        String age4 = null;
        String age5 = null;
        String age6 = null;
        androidx.databinding.ObservableField year1Object = null;
        androidx.databinding.ObservableField year2Object = null;
        androidx.databinding.ObservableField year3Object = null;
        androidx.databinding.ObservableField year4Object = null;
        androidx.databinding.ObservableField year5Object = null;
        androidx.databinding.ObservableField year6Object = null;
        String year2 = null;
        androidx.databinding.ObservableField backgroundObject = null;
        String year3 = null;
        String viewModelName = null;
        String year1 = null;
        String year4 = null;
        String year5 = null;
        String year6 = null;
        Drawable background = null;
        androidx.databinding.ObservableField nameObject = null;

        synchronized (this) {
            // Copying and clearing in one locked step means changes arriving during binding set
            // bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Each mask also includes 0x8000 (view model replaced) and 0x10000 (full rebind).
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Example: if only age1 changed, dirtyFlags is 0x1, so 0x1 & 0x18001 is nonzero while
            // every other mask yields 0, and only age1Text is rewritten below.
            if ((dirtyFlags & 0x18001L) != 0) {
                // With no view model the object stays null; updateRegistration then drops slot 0's
                // registration and age1Text gets null text.
                if (viewModel != null) {
                    age1Object = viewModel.age1;
                }
                // Moves the change listener on slot 0 to this object, or removes it when null; the
                // slot must match onFieldChange case 0 and bit 1 << 0.
                updateRegistration(0, age1Object);
                if (age1Object != null) {
                    // The field is raw, so a value that is not a String throws ClassCastException
                    // at this cast.
                    age1 = (String) age1Object.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    age2Object = viewModel.age2;
                }
                updateRegistration(1, age2Object);
                if (age2Object != null) {
                    age2 = (String) age2Object.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    age3Object = viewModel.age3;
                }
                updateRegistration(2, age3Object);
                if (age3Object != null) {
                    viewModelAge3 = (String) age3Object.get();
                }
            }
            // zodiacColor stays 0 when there is no view model or no observable, and 0 is then
            // handed to the tint adapter.
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    zodiacColorObject = viewModel.zodiacColor;
                }
                updateRegistration(3, zodiacColorObject);
                if (zodiacColorObject != null) {
                    zodiacColor = zodiacColorObject.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    age4Object = viewModel.age4;
                }
                updateRegistration(4, age4Object);
                if (age4Object != null) {
                    age4 = (String) age4Object.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    age5Object = viewModel.age5;
                }
                updateRegistration(5, age5Object);
                if (age5Object != null) {
                    age5 = (String) age5Object.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    age6Object = viewModel.age6;
                }
                updateRegistration(6, age6Object);
                if (age6Object != null) {
                    age6 = (String) age6Object.get();
                }
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000; background stays null when there is no view
            // model or its field holds nothing.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    backgroundObject = viewModel.background;
                }
                updateRegistration(14, backgroundObject);
                if (backgroundObject != null) {
                    background = (Drawable) backgroundObject.get();
                }
            }
            // 0x1a000 is 0x10000 | 0x8000 | 0x2000, the name bit; slot 13 must match onFieldChange
            // case 13.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    nameObject = viewModel.name;
                }
                updateRegistration(13, nameObject);
                if (nameObject != null) {
                    viewModelName = (String) nameObject.get();
                }
            }
            // Year values use slots 7 to 12 and bits 0x80 to 0x1000, one shift per slot.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    year1Object = viewModel.year1;
                }
                updateRegistration(7, year1Object);
                if (year1Object != null) {
                    year1 = (String) year1Object.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    year2Object = viewModel.year2;
                }
                updateRegistration(8, year2Object);
                if (year2Object != null) {
                    year2 = (String) year2Object.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    year3Object = viewModel.year3;
                }
                updateRegistration(9, year3Object);
                if (year3Object != null) {
                    year3 = (String) year3Object.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    year4Object = viewModel.year4;
                }
                updateRegistration(10, year4Object);
                if (year4Object != null) {
                    year4 = (String) year4Object.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    year5Object = viewModel.year5;
                }
                updateRegistration(11, year5Object);
                if (year5Object != null) {
                    year5 = (String) year5Object.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    year6Object = viewModel.year6;
                }
                updateRegistration(12, year6Object);
                if (year6Object != null) {
                    year6 = (String) year6Object.get();
                }
            }
        }

        // Only a full rebind attaches the listener; a new view model needs no new listener because
        // the callback reads mViewModel on each click.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        // Same mask as the read above, so zodiacColor here is the freshly read value, or 0 when
        // absent.
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBindingAdapters.setBackgroundTint(this.zodiacImage, zodiacColor);
        }
        // A null background Drawable clears the panel's background.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.mboundView1.setBackground(background);
        }
        // Each write reuses its read mask, so a text is only set in the same pass that read its
        // value, never with a stale null.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age1Text, age1);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age2Text, age2);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age3Text, viewModelAge3);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age4Text, age4);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age5Text, age5);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age6Text, age6);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1Text, year1);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2Text, year2);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year3Text, year3);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year4Text, year4);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year5Text, year5);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year6Text, year6);
        }
        // Name is written last; its mask matches the read guarded by 0x1a000, so a name change
        // alone rewrites only nameText.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
}
