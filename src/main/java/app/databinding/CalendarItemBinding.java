/*
 * Binds a festival day card to a FestDayViewModel: an image, a title and a description, plus click
 * handling on the card and on the image. Five observables from the view model are registered as
 * local fields 0 to 4. Each one's change sets its own dirty bit (0x1 to 0x10); 0x20 marks a new
 * view model and 0x40 a full invalidation. executeBindings tests each view group against a mask of
 * its own bit plus 0x20 and 0x40, so a single field change refreshes only the views fed by that
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import festival.FestDayViewModel;

public class CalendarItemBinding extends CalendarItemBindingBase implements ClickHandler.ClickCallback  {

    // views
    public final CardView cardView;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public CalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the card, 1 the rounded image, 2 the title and 3 the
        // description, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.eventImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 passed to each ClickHandler are the sourceId values that select a branch
        // in _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Called last, after both listeners exist, because the first executeBindings pass (bit
        // 0x40) attaches them to the views.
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
            // Only bit 0x40 gates attaching the click listeners, so they are set once per
            // invalidation rather than on every data change.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids must match the first argument of each updateRegistration
                // call in executeBindings: 0 URL, 1 title, 2 image resource id, 3 subtitle, 4
                // holiday flag.
                return onChangeDrawableResURL((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDrawableResEventTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDrawableResHolidayResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeDrawableResEventDescription((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDrawableResIsHoliday((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawableResURL(ObservableField<java.lang.String> DrawableResURL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableResEventTitle(ObservableField<java.lang.String> DrawableResEventTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableResHolidayResId(ObservableInt DrawableResHolidayResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableResEventDescription(ObservableField<java.lang.String> DrawableResEventDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableResIsHoliday(ObservableBoolean DrawableResIsHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false so the
        // caller knows it was not taken.
        if (1 == variableId) {
            setViewModel((FestDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FestDayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every data mask (0x62, 0x68, 0x70, 0x65), so a new view model
            // re-reads every observable and re-registers listeners on the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drawableResURLGet = null;
        ObservableBoolean DrawableResIsHoliday = null;
        int drawableResHolidayResId = 0;
        boolean drawableResIsHolidayGet = false;
        java.lang.String drawableResEventDescriptionGet = null;
        ObservableField<java.lang.String> DrawableResURL = null;
        java.lang.String drawableResEventTitleGet = null;
        ObservableField<java.lang.String> DrawableResEventDescription = null;
        ObservableInt DrawableResHolidayResId = null;
        ObservableField<java.lang.String> DrawableResEventTitle = null;
        FestDayViewModel viewModel = this.viewModel;
        int drawableResIsHolidayViewVISIBLEViewGONE = 0;

        // 0x62 = title bit 0x2 + view model 0x20 + invalidation 0x40. For example, after
        // viewModel.title.set("Navidad") only bit 0x2 is dirty, so only this block and the
        // matching title update at the end run.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    DrawableResEventTitle = viewModel.title;
                }
                // Registering before reading keeps later title changes flowing into onFieldChange;
                // passing null, when there is no view model, drops the previous registration.
                updateRegistration(1, DrawableResEventTitle);


                if (DrawableResEventTitle != null) {
                    drawableResEventTitleGet = DrawableResEventTitle.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    DrawableResEventDescription = viewModel.subtitle;
                }

                updateRegistration(3, DrawableResEventDescription);


                if (DrawableResEventDescription != null) {
                    drawableResEventDescriptionGet = DrawableResEventDescription.get();
                }
        }
        // 0x70 = holiday bit 0x10 + 0x20 + 0x40. A missing view model or observable leaves the
        // flag false, so the description is hidden.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    DrawableResIsHoliday = viewModel.holidayVisible;
                }

                updateRegistration(4, DrawableResIsHoliday);


                if (DrawableResIsHoliday != null) {
                    drawableResIsHolidayGet = DrawableResIsHoliday.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(drawableResIsHolidayGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the description is only shown for holidays
                drawableResIsHolidayViewVISIBLEViewGONE = ((drawableResIsHolidayGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The URL (bit 0x1) and the resource id (bit 0x4) share one block because the image loader
        // takes both values together; a change in either reloads the image.
        if ((dirtyFlags & 0x65L) != 0) {


                if (viewModel != null) {
                    DrawableResURL = viewModel.imageUrl;
                    DrawableResHolidayResId = viewModel.imageRes;
                }

                updateRegistration(0, DrawableResURL);
                updateRegistration(2, DrawableResHolidayResId);


                if (DrawableResURL != null) {
                    drawableResURLGet = DrawableResURL.get();
                }


                if (DrawableResHolidayResId != null) {
                    // With no view model, the resource id stays 0 and the URL stays null, and both
                    // values are still passed to the loader.
                    drawableResHolidayResId = DrawableResHolidayResId.get();
                }
        }
        // 0x40 is set only by invalidateAll, so a plain data change never re-attaches the
        // listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            // The image has its own listener, so taps on it go to onDayLongClick (the photo) rather than the
            // card's onDayClick.
            this.eventImage.setOnClickListener(mCallback2);
                this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            app.binding.ViewBindingAdapters.loadRoundedImage(this.eventImage, drawableResURLGet, drawableResHolidayResId);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, drawableResEventDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.descriptionText.setVisibility(drawableResIsHolidayViewVISIBLEViewGONE);
        }
        // The view updates come after all values are computed, so each view is written once per
        // pass and only if its mask matched.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, drawableResEventTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click is dropped when no view model is bound; otherwise the day and its position are
        // passed to the view model's listener.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                FestDayViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.listener.onDayClick(viewModel.festDay, viewModel.position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                FestDayViewModel viewModel1 = this.viewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.listener.onDayLongClick(viewModel1.festDay, viewModel1.position);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
