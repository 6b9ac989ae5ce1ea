/*
 * Shows a dialog where the user picks a prayer-time calculation method from a spinner and sees the
 * results held in AzanViewModel. onCreate makes this fragment the view-model's navigator.
 * onCreateView takes the binding, loads a banner ad, resets the view-model's date and starts a
 * delayed reactive chain. onViewCreated then fills the spinner and selects the saved method. The
 * chosen method's id is written to PreferenceStore under the "azan" key and read back on the next
 * open, and the spinner's names and the selection listener both index the same AzanMethod list, so
 * its order must stay the same for both.
 */
package app.azan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdConfig;
import app.calendar.callbacks.MultiCallback;
import app.calendar.data.ThemeUtil;
import app.common.ViewModelConsumer;
import app.databinding.AbstractAzanBinding;
import app.main.CalendarPreferences;
import storage.PreferenceStore;
import app.ui.callbacks.DispatchRunnable;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanNavigator;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;
import com.velrobex.yunocalendar.revamp.ui.azan.BaseAzanDialogFragment;

import gv.a0_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ju.g_2;
import ju.r_2;
import kotlin.text.StringsKt;


import r3.y_2;

import wu.c_2;

import yt.j_2;
import yt.o_2;

@kotlin.Metadata
public final class AzanDialogFragment extends BaseAzanDialogFragment implements
        AzanNavigator {
    public static final Companion Companion = new Companion(null);
    public AbstractAzanBinding binding;
    /**
     * Holder set up in the constructor; its getValue() yields the AzanViewModel used by onCreate,
     * onCreateView, onViewCreated and the spinner listener.
     */
    public final c_2 viewModel;
    public final AdapterView.OnItemSelectedListener onItemSelectedListener;

    public AzanDialogFragment() {
        AzanDialogFragment$fragmentProducer ownerProducer = new AzanDialogFragment$fragmentProducer(this);
        this.viewModel = y_2.a(this, a0_2.a(AzanViewModel.class), new AzanDialogFragment$viewModelStoreProducer(ownerProducer), null);
        this.onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A negative position, such as -1 for no valid row, is ignored. Otherwise the
                // index must line up with the list that onViewCreated used to build the spinner
                // names.
                if (position >= 0) {
                    AzanViewModel model = getViewModel();
                    AzanMethod method = (AzanMethod) AzanMethod.getAzanMethods().get(position);
                    model.selectedMethod = method;
                    // Persisting the id here is what onViewCreated reads back to preselect the
                    // method next time.
                    PreferenceStore.putString(model.context, "azan", method.getId());
                    model.methodName.set(method.getName());
                    model.methodDescription.set(method.getDescription());
                    // The angles are shown as text with a degree sign appended.
                    model.fajrAngle.set(method.getMethod().fajrAngle + "\u00b0");
                    model.ishaAngle.set(method.getMethod().ishaAngle + "\u00b0");
                    // Prayer times can only be recalculated once a location is known
                    if (model.location != null) {
                        model.calculatePrayerTimes();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AzanViewModel) viewModel.getValue()).navigator = this;
    }

    @Override
    public AzanViewModel getViewModel() {
        return (AzanViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class inflates the layout and fills viewDataBinding, so the binding cast below
        // only works after this call.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features have to be requested before the dialog window gets its content, so
            // this is done right after inflation.
            dialog.requestWindowFeature(1);
        }
        this.binding = (AbstractAzanBinding) viewDataBinding;
        AbstractAzanBinding abstractAzanBinding = this.binding;
        loadBannerAd(abstractAzanBinding.adContainer, AdConfig.Companion.from(getActivity()));
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setSoftInputMode(48);
            }
        }
        AzanViewModel model = getViewModel();
        // A fresh Calendar makes every open start at the current moment, whatever the view-model
        // held before. updateDateText has to follow it so the shown date matches.
        model.calendar = Calendar.getInstance();
        model.updateDateText();
        model.setRefreshing(true);
        model.setIsLoading(false);
        // Fires once, after 1000 ms on the computation scheduler: then the location is looked up
        TimeUnit unit = TimeUnit.MILLISECONDS;
        o_2 scheduler = ru.a_2.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Math.max clamps the delay to be non-negative; with 1000 it stays 1000.
        j_2 ticks = new r_2(Math.max(1000L, 0L), unit, scheduler).d(new AzanTimerCallback(model, 0));
        // AzanTimerCallback is built with modes 0, 1 and 2 for its three places in the chain, each
        // bound to the same model.
        AzanTimerCallback mapper = new AzanTimerCallback(model, 1);
        // The chain is given model.schedulerProvider's io() and ui() schedulers, and the
        // ViewModelConsumer and mode-2 callback are passed at its end.
        new g_2<>(ticks, mapper, false).h(model.schedulerProvider.io()).e(model.schedulerProvider.ui())
                .f(new ViewModelConsumer(model, false), new AzanTimerCallback(model, 2), du.a_2.b, du.a_2.c);
        return view;
    }

    @Override
    public int getDialogTheme() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_azan;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArrayList stringList = new ArrayList<>();
        ArrayList<AzanMethod> azanMethods = AzanMethod.getAzanMethods();
        // size is the last index, so an empty list gives -1 and the loop is skipped.
        int size = azanMethods.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                stringList.add(azanMethods.get(i).getName());
                // Stops once the next index passes the last one, so every method name is added in
                // list order.
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
        FragmentActivity myActivity = getActivity();
        // Without an attached activity no adapter can be built, so the spinner is left empty and
        // nothing is selected.
        if (myActivity != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(myActivity, android.R.layout.simple_spinner_item, stringList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AbstractAzanBinding abstractAzanBinding = binding;
            abstractAzanBinding.azanMethodSpinner.setAdapter(arrayAdapter);
            AbstractAzanBinding amAzanBinding = binding;
            // The listener is attached before setSelection, so the preselected method also goes
            // through it and fills the view-model.
            amAzanBinding.azanMethodSpinner.setOnItemSelectedListener(onItemSelectedListener);
            AzanMethod azanMethodFromId = AzanMethod.getAzanMethodFromId(PreferenceStore.getString(getViewModel().context, "azan"));
            if (azanMethodFromId == null) {
                // A missing or unknown stored id falls back to EGYPT_SURVEY.
                azanMethodFromId = AzanMethod.EGYPT_SURVEY;
            }
            if (azanMethodFromId != null) {
                int size2 = azanMethods.size() - 1;
                if (size2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3 + 1;
                        // Ids are compared ignoring case, so a stored "abc" would match a method
                        // id "ABC".
                        if (StringsKt.equals(azanMethods.get(i3).getId(), azanMethodFromId.getId(), true)) {
                            AbstractAzanBinding binding = AzanDialogFragment.this.binding;
                            binding.azanMethodSpinner.setSelection(i3);
                            return;
                        } else if (i4 > size2) {
                            // With no match, the spinner's selection stays as the adapter set it.
                            return;
                        } else {
                            i3 = i4;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showDatePicker(Calendar calendar) {
        // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, which
        // DatePickerDialog.newInstance takes in that form.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        // MultiCallback wraps this fragment as the receiver for the date the user picks.
        MultiCallback multiCallback = new MultiCallback(this);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(multiCallback, year, month, day);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setThemeDark(ThemeUtil.isDarkTheme(getActivity()));
        Calendar instance = Calendar.getInstance();
        // Month values in Calendar.set are zero-based, so 0 and 11 are the first and last months.
        // The seconds are set, but milliseconds keep the current instant's value.
        instance.set(1901, 0, 1, 0, 0, 0);
        datePickerDialog.setMinDate(instance);
        Calendar instance2 = Calendar.getInstance();
        instance2.set(2099, 11, 31, 23, 59, 59);
        datePickerDialog.setMaxDate(instance2);
        datePickerDialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(getActivity()));
        // The picker is shown through the parent fragment manager under its own tag, next to this
        // dialog rather than inside it.
        datePickerDialog.show(getParentFragmentManager(), "azanDatePickerDialog");
    }

    @Override
    public void onDialogDismissed() {
        // The navigator callback closes this whole dialog.
        dismiss();
    }

    @Override
    public void postLayoutUpdate() {
        AbstractAzanBinding abstractAzanBinding = binding;
        // Posting to contentLayout runs DispatchRunnable later on the UI thread, not during this
        // call.
        abstractAzanBinding.contentLayout.post(new DispatchRunnable(this));
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the class only carries the static Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }
}
