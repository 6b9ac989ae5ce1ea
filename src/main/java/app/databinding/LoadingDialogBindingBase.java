package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;

/** Binding of dialog_fragment_loading: a progress bar with the day being loaded under a fixed label. */
public abstract class LoadingDialogBindingBase extends ViewDataBinding {
    /** The day being loaded; shown with the bar. */
    public final TextView textViewLoadingMessage;
    /** The fixed "loading" label. */
    public final TextView textViewLoadingLabel;
    public LoadingDialogViewModel viewModel;

    protected LoadingDialogBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                       TextView textViewLoadingMessage, TextView textViewLoadingLabel) {
        super(component, root, localFieldCount);
        this.textViewLoadingMessage = textViewLoadingMessage;
        this.textViewLoadingLabel = textViewLoadingLabel;
    }
}
