package rx;

import i.SingleProvider;
import io.reactivex.Observable;

/**
 * Observable form of {@link SingleProvider#newSingle()}: one connectivity flag, checked on subscription.
 */
public final class ObservableProvider {

    private ObservableProvider() {
    }

    public static Observable<Boolean> observable() {
        return SingleProvider.newSingle().toObservable();
    }
}
