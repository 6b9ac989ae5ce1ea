package loader;

import com.velrobex.promoapp.PromoApp;

import java.util.ArrayList;

/** Hears the result of MoreAppsLoader, on the loader's thread. */
public interface MoreAppsListener {
    void onMoreAppsLoaded(ArrayList<PromoApp> promoApps);

    void onError(String errorMessage);
}
