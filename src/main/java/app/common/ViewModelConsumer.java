package app.common;

import android.location.Address;
import android.location.Location;

import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import g3.d_2;
import io.reactivex.functions.Consumer;

/** Hands the position and place found for the prayer-times dialog to its view model, then sets its refreshing state. */
public final class ViewModelConsumer implements Consumer<Object> {
    private final AzanViewModel viewModel;
    private final boolean refreshing;

    public ViewModelConsumer(AzanViewModel viewModel, boolean refreshing) {
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object found) {
        viewModel.onLocationFound((d_2<Location, Address>) found);
        viewModel.setRefreshing(refreshing);
    }
}
