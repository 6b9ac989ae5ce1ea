/*
 * Binds one action card to an ActionItemViewModel: the model's observable title, background
 * drawable and image resource go to a text view, a background view and an image view, and clicks
 * on the card reach the model's listener. Setters and observable change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Each observable is registered under a slot
 * number that onFieldChange maps back to its bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import app.binding.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.mainscreen.ActionItemViewModel;
import me.grantland.widget.AutofitTextView;

/**
 * Implements ClickHandler.ClickCallback so it can pass itself to the ClickHandler it uses as the
 * card's listener; card clicks end in _internalCallbackOnClick.
 */
public class CardItemBinding2 extends CardItemBindingBase2 implements ClickHandler.ClickCallback {

    // Dirty bits: 1 title, 2 background, 4 image, 8 view model, 16 initial bind.
    public long dirtyFlags;
    public final MaterialCardView cardView;
    public final View backgroundView;
    /**
     * Built once in the constructor and attached only on the initial bind, because it does not
     * depend on the view model.
     */
    public final View.OnClickListener clickListener;

    public CardItemBinding2(DataBindingComponent component, View root) {
        // mapBindings gathers the layout's views into an array of size 5, which the private
        // constructor casts by position.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private CardItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable local fields, registered as slots 0 to 2 in
        // executeBindings and onFieldChange.
        super(component, root, 3,
                (ImageView) bindings[2],
                (SquareRelativeLayout) bindings[0],
                (AutofitTextView) bindings[4]);
        // -1 sets every bit until invalidateAll at the end narrows it to the initial-bind bit 16.
        dirtyFlags = -1L;
        imageView.setTag(null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag(null);
        backgroundView = (View) bindings[3];
        backgroundView.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        // Tags the root with this binding so code holding only the root view can get the binding
        // back.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first pass with bit 16, which matches every mask in executeBindings, so
        // all views and the click listener are set once.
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 background, 2 image.
        // Only fieldId 0 sets a bit; any other property id or unknown slot returns false and
        // causes no rebind.
        boolean z = false;
        if(localFieldId != 0){
            if(localFieldId != 1){
                if(localFieldId != 2)
                    return false;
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
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if(1 == variableId) {
            setViewModel((ActionItemViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ActionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model refreshes the title, background
            // and image together.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits together means a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ActionItemViewModel viewModel1 = viewModel;
        String title = null;
        Drawable backgroundDrawable = null;
        int imageResource = 0;
        // Example: a title change alone gives flags 1; 31 and 25 match but 26 and 28 do not, so
        // only the title is read and only setText runs below.
        if((31L & flags) != 0L) {
            if((flags & 25L) != 0L) {
                ObservableField remainingTitle = null;
                if(viewModel1 != null) {
                    remainingTitle = viewModel1.title;
                }
                // Moves slot 0 onto the current model's title so its later changes come back as
                // bit 1; with no view model the title stays null.
                updateRegistration(0, remainingTitle);
                if(remainingTitle != null)
                    title = (String) remainingTitle.get();
            }
            if((flags & 26L) != 0L) {
                ObservableField remainingBackground = null;
                if(viewModel1 != null) {
                    remainingBackground = viewModel1.background;
                }
                updateRegistration(1, remainingBackground);
                if(remainingBackground != null)
                    backgroundDrawable = (Drawable) remainingBackground.get();
            }
            if((flags & 28L) != 0L) {
                ObservableInt remainingImageResource = null;
                if(viewModel1 != null) {
                    remainingImageResource = viewModel1.imageResource;
                }
                updateRegistration(2, remainingImageResource);
                if(remainingImageResource != null) {
                    imageResource = remainingImageResource.get();
                }
            }
        }
        if((28L & flags) != 0L) {
            // With no view model the resource stays 0 and is still passed on.
            ViewBindingAdapters.loadImage(imageView, null, imageResource);
        }
        if((flags & 16L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }
        if((flags & 26L) != 0L) {
            backgroundView.setBackground(backgroundDrawable);
        }
        if((flags & 25L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickSource) {
        // Reads the field once so the check and the call see the same model; a click with no view
        // model is ignored, and sourceId is not used.
        ActionItemViewModel viewModel1 = viewModel;
        boolean hasViewModel = false;
        if(viewModel1 != null) {
            hasViewModel = true;
        }
        if(hasViewModel) {
            viewModel1.listener.onItemClick(viewModel1.item, viewModel1.position);
        }
    }
}
