package app.azan;

import android.location.Location;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The steps of the prayer-times dialog's location lookup, by kind: 0 the timer's tick to the device's last position,
 * 1 a position to its place (a Single of the pair), 2 a failure of either.
 */
public final class AzanTimerCallback implements Function<Object, Object>, Consumer<Throwable> {
    private final AzanViewModel viewModel;
    private final int kind;

    public AzanTimerCallback(AzanViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            Location location = viewModel.getLastLocation();
            if (location == null) {
                throw new IllegalStateException(viewModel.getString(R.string.azan_no_location));
            }
            return location;
        }
        return viewModel.findAddress((Location) value);
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.onLocationError(throwable);
    }
}
