/*
 * Holds the observable fields a card layout binds to, filled once from one of two airport models,
 * and a click action fixed at construction that reports that airport and its list position back to
 * the listener.
 */
package ui.airport;

import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;

/** One airport card of the airport search: name, city and code, the nearby icon; a tap picks the airport. */
public class CardViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<Boolean> iconVisible = new ObservableField<>(false);
    private final Runnable click;

    public CardViewModel(Airport airport, int position, OnAirportClickListener listener) {
        title.set(airport.getName());
        // Subtitle reads as city, then code in brackets: city Lima with code LIM gives "Lima
        // (LIM)".
        subtitle.set(airport.getCity() + " (" + airport.getIataCode() + ")");
        iconVisible.set(airport.getNearbyAirport());
        click = () -> listener.onAirportClick(airport, position);
    }

    /**
     * This model fills only name and code; iconVisible keeps its initial false.
     */
    public CardViewModel(CometariAirport airport, int position, OnAirportClickListener listener) {
        title.set(airport.getName());
        subtitle.set(airport.getCode());
        click = () -> listener.onCometariAirportClick(airport, position);
    }

    public void onClick() {
        click.run();
    }

    public interface OnAirportClickListener {
        void onAirportClick(Airport airport, int position);

        void onCometariAirportClick(CometariAirport airport, int position);

        void onAction();
    }
}
