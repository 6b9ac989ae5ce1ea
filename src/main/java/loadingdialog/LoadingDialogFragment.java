package loadingdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.BaseLoadingDialogFragment;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A loading dialog that follows progress events for one year, or for one month of that year.
 * Arguments: "year", and "month" (1-based; -1 or absent = any month of the year).
 */
public final class LoadingDialogFragment extends BaseLoadingDialogFragment implements LoadingDialogListener {
    public static final Companion Companion = new Companion();
    private LoadingDialogViewModel viewModel;
    public int year;

    /** -1 means no month was given, so events for any month of the year are accepted. */
    public int month = -1;

    /** The view model lives and dies with this dialog (the fragment's own store). */
    private ViewModelProvider.Factory factory;

    public void setViewModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public BaseViewModel getViewModel() {
        if (viewModel == null) {
            ViewModelProvider.Factory f = factory != null ? factory : requireActivity().getDefaultViewModelProviderFactory();
            viewModel = new ViewModelProvider(getViewModelStore(), f).get(LoadingDialogViewModel.class);
        }
        return viewModel;
    }

    private LoadingDialogViewModel model() {
        return (LoadingDialogViewModel) getViewModel();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model().listener = this;
        Bundle arguments = requireArguments();
        this.year = arguments.getInt("year");
        this.month = arguments.getInt("month", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(48); // SOFT_INPUT_ADJUST_NOTHING
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering happens first so no events arrive during teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** An event of the followed year (and month) moves the bar; the dialog closes once the load ends. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LoadingProgressBarEvent event) {
        if (event == null || !LoadingDialogViewModel.isFollowed(event, year, month)) {
            return;
        }
        LoadingDialogViewModel vm = model();
        if (vm.onProgress(event) && vm.listener != null) {
            vm.listener.dismissDialog();
        }
    }

    public static final class Companion {
        /** A dialog following one year, or one month (1-based) of it. */
        public LoadingDialogFragment newInstance(int year, int month) {
            LoadingDialogFragment fragment = new LoadingDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("year", year);
            arguments.putInt("month", month);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
