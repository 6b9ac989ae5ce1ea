/*
 * Shows a loading dialog that follows progress events for one year, optionally narrowed to one
 * month, and closes itself when loading reports it is done. onCreate reads the year and month from
 * the arguments. Between onStart and onStop the fragment is registered with the default EventBus,
 * and each matching event is copied into the view model's observable fields. The view model holds
 * this fragment as its listener, so a finished event leads back to dismissDialog here.
 */
package loadingdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.LoadingDialogBindingBase;

import checks.Preconditions;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.BaseLoadingDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import formatter.DateFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import r3.y_2;

import wu.c_2;

public final class LoadingDialogFragment extends BaseLoadingDialogFragment implements LoadingDialogListener {
    public static final Companion Companion = new Companion(null);
    public final c_2 viewModel$delegate;
    public int year;

    /**
     * -1 means no month filter, and onCreate keeps it when the arguments carry no month.
     */
    public int month = -1;

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Supplies this fragment as the owner whose store holds the view model.
     */
    public static final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment $this_viewModels;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public Fragment invoke() {
            return this.$this_viewModels;
        }
    }

    public static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 $ownerProducer;

        public StoreProducer(Function0 ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override
        public ViewModelStore invoke() {
            // The owner must be a ViewModelStoreOwner, so the view model lives in this fragment's
            // own store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    public LoadingDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // The delegate is built once here and read through getValue at each use below, so every
        // access resolves against this fragment's store.
        this.viewModel$delegate = y_2.a(this, Reflection.getOrCreateKotlinClass(LoadingDialogViewModel.class), new StoreProducer(ownerProducer), null);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (LoadingDialogViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_loading;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The listener is attached right after super.onCreate and before the fragment starts,
        // because onEvent dismisses through it.
        super.onCreate(bundle);
        ((LoadingDialogViewModel) this.viewModel$delegate.getValue()).listener = this;
        Bundle bundle2 = getArguments();
        // The year key has no default, so a missing year reads as 0 from the Bundle.
        Preconditions.checkNotNull(bundle2);
        this.year = bundle2.getInt("year");
        this.month = bundle2.getInt("month", -1);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkParameterIsNotNull(layoutInflater, "inflater");
        View rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        Dialog dialog = getDialog();
        Preconditions.checkNotNull(dialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
        dialog.requestWindowFeature(1);
        LoadingDialogBindingBase binding = (LoadingDialogBindingBase) this.viewDataBinding;
        Dialog dialog2 = getDialog();
        Preconditions.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Preconditions.checkNotNull(window);
        // 48 is SOFT_INPUT_ADJUST_NOTHING, so the dialog window is not resized when a keyboard
        // opens.
        window.setSoftInputMode(48);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering happens before super.onStop() so no events arrive during teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe
    public final void onEvent(LoadingProgressBarEvent loadingProgressBarEvent) {
        Preconditions.checkParameterIsNotNull(loadingProgressBarEvent, "event");
        // Calendar field 1 is YEAR, and events for other years are ignored.
        if (this.year != loadingProgressBarEvent.getTargetCalendar().get(1)) {
            return;
        }
        final int i = this.month;
        // Field 2 is the zero-based MONTH, hence the +1 to match the one-based stored month. With
        // month 3 only targets in March pass, and with -1 every month of the year passes.
        if (i == -1 || i == loadingProgressBarEvent.getTargetCalendar().get(2) + 1) {
            LoadingDialogViewModel loadingDialogViewModel = (LoadingDialogViewModel) this.viewModel$delegate.getValue();
            loadingDialogViewModel.maxValue.set(loadingProgressBarEvent.getMaxValue());
            loadingDialogViewModel.progressValue.set(loadingProgressBarEvent.getProgressValue());
            loadingDialogViewModel.dateText.set(DateFormatter.format(loadingProgressBarEvent.getCalendar().getTime(), "dd MMM yyyy"));
            // Dismissal needs progress of at least 20 and the event's display flag off. Progress
            // 25 with the flag off closes the dialog, while progress 10 with the flag off only
            // sets the flag.
            if (loadingDialogViewModel.progressValue.get() >= 20 && !loadingProgressBarEvent.isDisplayProgressBar()) {
                loadingDialogViewModel.displayProgressBar.set(loadingProgressBarEvent.isDisplayProgressBar());
                // The listener is this fragment, so this reaches dismiss().
                loadingDialogViewModel.listener.dismissDialog();
            } else {
                loadingDialogViewModel.displayProgressBar.set(loadingProgressBarEvent.isDisplayProgressBar());
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
