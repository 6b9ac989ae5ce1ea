/*
 * Shows a non-cancelable dialog that lists calendar items; each item can be checked on or off and
 * given a custom color, and the edits are held in a view model scoped to this fragment. The
 * constructor creates the view model lazily and builds the adapter and a row listener. onCreate
 * makes the dialog the view model's navigator. onViewCreated connects the recycler view, observes
 * the items LiveData and starts a load on the io scheduler whose result is handled on the ui
 * scheduler. Every row edit writes its item back into the LiveData list at the row's position and
 * sets hasChanges. Companion.show refuses to add a second copy while one with the same tag is
 * still present.
 */
package calendar.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.callbacks.MultiCallback;
import app.calendarlist.CalendarListItem;
import app.databinding.CalendarAccountBinding;
import io.reactivex.disposables.CompositeDisposable;
import calendar.account.list.CalendarAccountAdapter;
import calendar.account.list.DayItemViewModel;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.BaseCalendarAccountDialog;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountView;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import kotlin.Lazy;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import io.reactivex.Single;

import tasks.ContextCallable;

import java.util.ArrayList;
import java.util.List;

public final class CalendarAccountDialog extends BaseCalendarAccountDialog implements CalendarAccountView {

    public static final Companion Companion = new Companion(null);
    public CalendarAccountBinding binding;
    /**
     * Holds a Kotlin Lazy, so the view model is only created on the first getViewModel call. That
     * call must come from a point where the fragment's ViewModelStore can be reached.
     */
    public final Lazy viewModel;

    public final CalendarAccountAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public final DayItemViewModel.Listener itemListener;

    public CalendarAccountDialog() {
        // Returns this fragment itself, so the view model lives in the dialog's own ViewModelStore
        // and not the activity's. It therefore survives configuration changes but is not shared
        // with other fragments.
        final kotlin.jvm.functions.Function0<CalendarAccountDialog> ownerProducer = () -> this;
        // A null factory producer means the fragment's default factory and creation extras are
        // used to build CalendarAccountViewModel.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarAccountViewModel.class), () -> ownerProducer.invoke().getViewModelStore(), this::getDefaultViewModelCreationExtras, null);

        this.adapter = new CalendarAccountAdapter(new ArrayList<>());
        this.layoutManager = new LinearLayoutManager(getContext());
        this.itemListener = new DayItemViewModel.Listener() {
            @Override
            public void onAction() {

            }

            @Override
            public void onCheckedChange(CalendarListItem item, int position, boolean newValue) {
                CalendarAccountViewModel model = CalendarAccountDialog.this.getViewModel();
                // The item is mutated in place, and the same list is written back. LiveData
                // notifies observers on every setValue even when the list instance is unchanged,
                // so the observer still sees the edit. list.set needs itemsLiveData to already
                // hold a list that has an index at position.
                item.checked = newValue;
                List list = (List) model.itemsLiveData.getValue();
                list.set(position, item);
                model.itemsLiveData.setValue(list);
                model.hasChanges = true;
            }

            @Override
            public void onColorReset(CalendarListItem item, int position) {
                CalendarAccountViewModel model = CalendarAccountDialog.this.getViewModel();
                // Zero means there is no custom override. showColorPicker then falls back to
                // item.color, and onColorSelected writes 0 when the calendar's own color is
                // picked.
                item.customColor = 0;
                List list = (List) model.itemsLiveData.getValue();
                list.set(position, item);
                model.itemsLiveData.setValue(list);
                model.hasChanges = true;
            }

            @Override
            public void onColorClick(CalendarListItem item, int position) {
                CalendarAccountView view = CalendarAccountDialog.this.getViewModel().navigator;
                // navigator is only set once onCreate has run, so a click that arrives earlier
                // opens no picker.
                if (view != null) {
                    view.showColorPicker(item, position);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the view model a way back into this dialog. The row color click and the loading
        // indicator in onViewCreated both reach the dialog through this reference.
        getViewModel().navigator = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Dialog dialog = getDialog();
        dialog.requestWindowFeature(1);

        // Non-cancelable is set on the fragment and on its Dialog as well, so neither back press
        // nor outside touch closes it. The Dialog is null-checked here because getDialog may
        // return null.
        setCancelable(false);

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        // Taken only after super.onCreateView has returned the inflated view. onViewCreated reads
        // binding.recyclerView and depends on this assignment having happened first.
        binding = (CalendarAccountBinding) viewDataBinding;
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_calendar_account;
    }

    @Override
    public CalendarAccountViewModel getViewModel() {
        return (CalendarAccountViewModel) viewModel.getValue();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void showColorPicker(CalendarListItem item, int position) {
        // Example: customColor 0 and color C opens the picker at C, while customColor K opens it
        // at K.
        int currentColor = item.customColor;
        if (currentColor == 0) {
            currentColor = item.color;
        }
        // The presets are the color picker library's material palette, passed through the
        // "presets" argument below.
        final int[] buildingColorPaletteLight = ColorPickerDialog.MATERIAL_COLORS;
        ColorPickerDialog it = new ColorPickerDialog();
        Bundle bundle = new Bundle();
        // These keys are the arguments the picker reads from its Bundle. The listener below
        // ignores dialogId, so the id value has no effect here.
        bundle.putInt("id", 0);
        bundle.putInt("dialogType", 1);
        bundle.putInt("color", currentColor);
        bundle.putIntArray("presets", buildingColorPaletteLight);
        bundle.putBoolean("alpha", false);
        bundle.putBoolean("allowCustom", true);
        bundle.putBoolean("allowPresets", true);
        bundle.putInt("dialogTitle", R.string.cpv_default_title);
        bundle.putBoolean("showColorShades", true);
        bundle.putInt("colorShape", 1);
        bundle.putInt("presetsButtonText", R.string.cpv_presets);
        bundle.putInt("customButtonText", R.string.cpv_custom);
        bundle.putInt("selectedButtonText", R.string.cpv_select);
        it.setArguments(bundle);
        it.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onDialogDismissed(int dialogId) {
                //NO OP
            }

            @Override
            public void onColorSelected(int dialogId, int color) {
                CalendarAccountViewModel model = CalendarAccountDialog.this.getViewModel();
                // Picking the calendar's own color clears the custom override
                if (item.color == color) {
                    // Storing 0 means a later reopen starts at item.color again. For example,
                    // picking the calendar's own color gives the same result as onColorReset,
                    // while picking any other color stores that color.
                    item.customColor = 0;
                } else {
                    item.customColor = color;
                }
                List list = (List) model.itemsLiveData.getValue();
                list.set(position, item);
                model.itemsLiveData.setValue(list);
                model.hasChanges = true;
            }


        });
        // Shown through the child fragment manager, so the picker belongs to this dialog rather
        // than to the host activity.
        it.show(getChildFragmentManager(), "colorPicker");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Rows call the adapter's internal listener, and it forwards to this field. Assigning it
        // here, after the adapter was built, is enough because the forwarder reads the field at
        // call time.
        adapter.listener = itemListener;

        // Tied to the view lifecycle, so the observer stops when the dialog's view is destroyed,
        // even though the view model lives on.
        getViewModel().itemsLiveData.observe(getViewLifecycleOwner(), new MultiCallback(this));

        CalendarAccountViewModel model = getViewModel();
        // After onCreate this is the dialog itself, so showLoading goes to the dialog's own
        // loading UI.
        BaseView loadingView = model.navigator;
        if (loadingView != null) {
            loadingView.showLoading();
        }
        // The subscription is held in the view model's disposables, so it is tied to the view
        // model rather than to this view.
        CompositeDisposable disposables = model.compositeDisposable;
        Context context = model.dataManager.getContext();
        ContextCallable task = new ContextCallable(context, 1);
        // The callable runs on the io scheduler and its outcome is delivered on the ui scheduler.
        // The consumer built with 0 receives the success value and the one built with 1 receives
        // the error.
        disposables.add(Single.fromCallable(task)
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .subscribe(new LoadResultConsumer(model, 0), new LoadResultConsumer(model, 1)));
    }

    @Override
    public void dismissDialog(boolean ignoreDismissCallback) {
        // Clearing the listener first means the OnDismissListener set in Companion.show does not
        // fire for this dismissal.
        if (ignoreDismissCallback) {
            Dialog mDialog = getDialog();
            mDialog.setOnDismissListener(null);
        }
        Logger2.tree.debug("dismissSelf()");
        Dialog mDialog2 = getDialog();
        mDialog2.dismiss();
        // DialogFragment.dismiss also removes the fragment from its manager. Once that happens,
        // findFragmentByTag in Companion.show no longer finds it and a new dialog can be shown.
        dismiss();
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Delegates to the private constructor. It is the form the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Shows at most one instance under the tag "CalendarAccountDFragment" and attaches the
         * caller's dismiss listener to the new Dialog.
         */
        public final void show(FragmentManager fm, DialogInterface.OnDismissListener onDismissListener) {
            try {
                String FRAGMENT_ID = "CalendarAccountDFragment";
                // Runs any pending commits first, so findFragmentByTag also sees an instance that
                // was just added or removed.
                fm.executePendingTransactions();
                ArrayList<String> mActiveNames = new ArrayList<>();
                if (fm.findFragmentByTag(FRAGMENT_ID) != null) {
                    Logger2.tree.debug("Not showing DialogFragment because previous fragment is not dismissed.");
                    return;
                }
                DialogFragment mDialog = new CalendarAccountDialog();
                mDialog.setStyle(0, R.style.CalendarAccountDialog);
                mDialog.show(fm, FRAGMENT_ID);
                // Forces the show transaction to run now, so the fragment's Dialog is normally
                // created before the listener is attached. The null check covers the case where it
                // is not.
                fm.executePendingTransactions();
                Dialog dialog = mDialog.getDialog();
                if (dialog != null) {
                    dialog.setOnDismissListener(onDismissListener);
                }

            } catch (IllegalStateException e) {
                // The fragment manager throws IllegalStateException, for example when showing
                // after state has been saved. In that case the stack trace is printed and no
                // dialog is shown.
                e.printStackTrace();
            }
        }
    }
}
