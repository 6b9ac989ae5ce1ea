/*
 * Binds a FlightSearchViewModel to a flight search screen made of four text views, a switch, a
 * search button and a root frame. Five observables of the view model are registered under local
 * ids 0–4. A change to one sets its dirty bit through onFieldChange, setVariable sets bit 5 and
 * invalidateAll sets bit 6. executeBindings then takes and clears the bits, reads the changed
 * observables and writes their values to the views. The switch writes its state back into
 * directFlightsOnly through checkedListener, and five ClickHandler objects with ids 1–5 lead to
 * _internalCallbackOnClick, which asks the view model's navigator to open airport search, a date
 * picker or a search URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchView;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;

import analytics.Analytics;
import callback.ClickHandler;

public class FlightSearchBinding extends FlightSearchBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Views with an id but no binding expression get fixed slots: toolbar at 7, bottom layout at 8
     * and ad frame at 9, and the base class receives them from those slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
        sViewsWithIds.put(R.id.frame_layout_adview, 9);
    }

    public final FrameLayout rootFrame;
    public final SwitchCompat switchCompat;
    public final View.OnClickListener clickListenerFour;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerFive;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerOne;
    // Writes the switch state back to viewModel.directFlightsOnly
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs after the switch is toggled, through CompoundButtonBindingAdapter.setListeners in
        // executeBindings. If the view model or its field is null, the toggle is not stored.
        // ObservableBoolean.set notifies only when the value changes, and that notification
        // reaches onChangeDirectFlightsOnly, setting bit 1 so the passenger text's enabled state
        // and visibility are recomputed.
        @Override
        public void onChange() {
            boolean isChecked = switchCompat.isChecked();
            FlightSearchViewModel viewModel = FlightSearchBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelDirectFlightsOnly = viewModel.directFlightsOnly;
                if (viewModelDirectFlightsOnly != null) {
                    viewModelDirectFlightsOnly.set(isChecked);
                }
            }
        }
    };

    public FlightSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the bound views sit at 0–6 and the three id-only views at 7–9; null means no
        // include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FlightSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, one each for originName, directFlightsOnly,
        // destinationName, dateLabel and passengerLabel.
        super(bindingComponent, root, 5
                , (Button) bindings[6]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Toolbar) bindings[7]
        );
        this.searchButton.setTag(null);
        // The root frame and the switch are held here rather than passed to the base class; the
        // switch field is read by checkedListener.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.switchCompat = (SwitchCompat) bindings[5];
        this.switchCompat.setTag(null);
        this.passengerText.setTag(null);
        this.destinationText.setTag(null);
        this.originText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 origin text, 2
        // destination text, 3 date text, 4 passenger text and 5 search button, as wired in
        // executeBindings.
        clickListenerFour = new ClickHandler(this, 4);
        clickListenerTwo = new ClickHandler(this, 2);
        clickListenerFive = new ClickHandler(this, 5);
        clickListenerThree = new ClickHandler(this, 3);
        clickListenerOne = new ClickHandler(this, 1);
        // Sets only bit 6, replacing the all-ones initial value, and schedules the first
        // executeBindings, which attaches all click listeners and the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits, because bit 6 alone makes every setter run: each mask
            // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x40) contains 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id to one handler per observable. Each handler sets bit 1L << id
        // when fieldId is 0 (a whole-object change) and otherwise returns false; unknown local ids
        // also return false.
        switch (localFieldId) {
            case 0:
                return onChangeOriginName(object, fieldId);
            case 1:
                return onChangeDirectFlightsOnly(object, fieldId);
            case 2:
                return onChangeDestinationName(object, fieldId);
            case 3:
                return onChangeDateLabel(object, fieldId);
            case 4:
                return onChangePassengerLabel(object, fieldId);
        }
        return false;
    }

    private boolean onChangeOriginName(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 refreshes the switch state and the passenger text's enabled state and visibility
     * together.
     */
    private boolean onChangeDirectFlightsOnly(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDestinationName(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateLabel(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 rewrites only the passenger text's label; its enabled state and visibility follow bit
     * 1.
     */
    private boolean onChangePassengerLabel(Object object, int fieldId) {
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
        // Only variable id 1, the view model, is accepted. It sets bit 5, which is part of every
        // property mask, so the next pass re-reads all five observables from the new model. Other
        // ids return false and change nothing.
        if (1 == variableId) {
            this.viewModel = (FlightSearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so changes made during the pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. All values default to null, false or 0, so a
        // missing view model or observable yields null text and an unchecked switch.
        FlightSearchViewModel viewModel = this.viewModel;
        String viewModelOriginNameGet = null;
        ObservableField<String> viewModelDateLabel = null;
        ObservableField<String> viewModelOriginName = null;
        int viewModelDirectFlightsOnlyVisibility = 0;
        String viewModelPassengerLabelGet = null;
        boolean viewModelDirectFlightsOnlyGet = false;
        boolean viewModelDirectFlightsOnlyButtonEnabled = false;
        ObservableBoolean viewModelDirectFlightsOnly = null;
        String viewModelDateLabelGet = null;
        ObservableField<String> viewModelPassengerLabel = null;
        String viewModelDestinationNameGet = null;
        ObservableField<String> viewModelDestinationName = null;

        // 0x7f covers bits 0–6. Each block below tests one observable bit together with bits 5 and
        // 6 (0x60); for example, 0x61 is originName and 0x70 is passengerLabel.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelOriginName = viewModel.originName;
                }
                // Registering under local id 0 replaces any earlier observable held there, so
                // after a view model swap only the new originName reports changes; a null argument
                // just unregisters.
                updateRegistration(0, viewModelOriginName);

                if (viewModelOriginName != null) {
                    viewModelOriginNameGet = viewModelOriginName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelDirectFlightsOnly = viewModel.directFlightsOnly;
                }
                updateRegistration(1, viewModelDirectFlightsOnly);

                if (viewModelDirectFlightsOnly != null) {
                    viewModelDirectFlightsOnlyGet = viewModelDirectFlightsOnly.get();
                }

                // Example: directFlightsOnly (one way) true gives false here, so the return date
                // (passengerText) is disabled and GONE. With no view model the value stays false, so
                // it is enabled and VISIBLE.
                viewModelDirectFlightsOnlyButtonEnabled = !viewModelDirectFlightsOnlyGet;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelDirectFlightsOnlyButtonEnabled) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                viewModelDirectFlightsOnlyVisibility = ((viewModelDirectFlightsOnlyButtonEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelDestinationName = viewModel.destinationName;
                }
                updateRegistration(2, viewModelDestinationName);

                if (viewModelDestinationName != null) {
                    viewModelDestinationNameGet = viewModelDestinationName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelDateLabel = viewModel.dateLabel;
                }
                updateRegistration(3, viewModelDateLabel);

                if (viewModelDateLabel != null) {
                    viewModelDateLabelGet = viewModelDateLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelPassengerLabel = viewModel.passengerLabel;
                }
                updateRegistration(4, viewModelPassengerLabel);

                if (viewModelPassengerLabel != null) {
                    viewModelPassengerLabelGet = viewModelPassengerLabel.get();
                }
            }
        }
        // Bit 6 alone sets the listeners, so they are attached once per full rebind and keep
        // working across view model changes, since each callback reads this.viewModel when it
        // runs. The switch gets no before-change listener, only checkedListener as its inverse
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.searchButton.setOnClickListener(clickListenerFive);
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, null, checkedListener);
            this.passengerText.setOnClickListener(clickListenerFour);
            this.destinationText.setOnClickListener(clickListenerTwo);
            this.originText.setOnClickListener(clickListenerOne);
            this.dateText.setOnClickListener(clickListenerThree);
        }
        // The switch, the enabled state and the visibility share mask 0x62 because all three come
        // from the same directFlightsOnly read.
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelDirectFlightsOnlyGet);
            this.passengerText.setEnabled(viewModelDirectFlightsOnlyButtonEnabled);
            this.passengerText.setVisibility(viewModelDirectFlightsOnlyVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.passengerText, viewModelPassengerLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.destinationText, viewModelDestinationNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.originText, viewModelOriginNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateLabelGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case re-reads the view model and does nothing when it is null.
        switch (sourceId) {
            // Origin and destination taps both open airport search, told apart by the boolean
            // argument; date and passenger taps both open the date picker, told apart the same
            // way.
            case 1: {
                FlightSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((FlightSearchView) viewModel.navigator).openAirportSearch(true);
                }
                break;
            }
            case 2: {
                FlightSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((FlightSearchView) viewModel.navigator).openAirportSearch(false);
                }
                break;
            }
            case 3: {
                FlightSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((FlightSearchView) viewModel.navigator).showDatePicker(true);
                }
                break;
            }
            case 4: {
                FlightSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((FlightSearchView) viewModel.navigator).showDatePicker(false);
                }
                break;
            }
            case 5: {
                FlightSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Tracks the chosen airports, then opens the search for them
                    Airport originAirport = viewModel.originAirport;
                    // The destination code starts empty and stays so when no destination airport
                    // is chosen; the origin code is likewise empty without an origin airport. Each
                    // code is tracked only when its airport exists.
                    String destinationCode = "";
                    String originCode;
                    if (originAirport != null) {
                        originCode = originAirport.getSkyscannerParamCode();
                        Analytics.trackEvent(viewModel.context, "Flight Search Screen", "Departure airport " + originCode);
                    } else {
                        originCode = "";
                    }
                    Airport destinationAirport = viewModel.destinationAirport;
                    if (destinationAirport != null) {
                        destinationCode = destinationAirport.getSkyscannerParamCode();
                        Analytics.trackEvent(viewModel.context, "Flight Search Screen", "Arrival airport " + destinationCode);
                    }
                    // Without an origin airport, the URL from getSkyscannerUrl is opened.
                    // Otherwise the search URL gets both codes and the departure date, plus the
                    // return date only when directFlightsOnly is false; for example, with
                    // directFlightsOnly true the return date argument is null.
                    if (viewModel.originAirport == null) {
                        viewModel.navigator.openUrl(viewModel.dataManager.getSkyscannerUrl());
                    } else {
                        viewModel.navigator.openUrl(viewModel.dataManager.buildFlightSearchUrl(originCode, destinationCode,
                                viewModel.departureDate, viewModel.directFlightsOnly.get() ? null : viewModel.returnDate));
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads and updates of the flags in this class take the object lock; the all-ones starting
     * value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.originName
        flag 1 (0x2L): viewModel.directFlightsOnly
        flag 2 (0x4L): viewModel.destinationName
        flag 3 (0x8L): viewModel.dateLabel
        flag 4 (0x10L): viewModel.passengerLabel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): !viewModel.directFlightsOnly.get() is false
        flag 8 (0x100L): !viewModel.directFlightsOnly.get() is true
      flag mapping end*/
}
