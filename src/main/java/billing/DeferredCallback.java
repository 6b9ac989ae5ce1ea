/*
 * Wraps three stored values that serve two unrelated callbacks; the constructor used decides which
 * callback works. The (String, Map, Runnable) form serves onSkuDetailsResponse, which merges a SKU
 * query's results into the map and then runs the Runnable. The (AccountViewModel, String,
 * Activity) form serves accept, which applies an updated profile name to the view model, drawer
 * and view. Calling the method that does not match the constructor fails with ClassCastException
 * on its casts.
 */
package billing;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class DeferredCallback implements io.reactivex.functions.Consumer<Object> {
    public final Object payload;
    public final String label;
    public final Object extra;

    /**
     * Response code 0 counts as success. Any other code is only logged and leaves the map
     * unchanged.
     */
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        String type = this.label;
        Map<String, SkuDetails> skuDetailsMap = (Map<String, SkuDetails>) this.payload;
        Runnable onSkuDetailsSuccess = (Runnable) this.extra;
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            if (list != null && list.size() > 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skuDetails = (SkuDetails) it.next();
                    // Entries are keyed by a(), so a later entry with the same key replaces an
                    // earlier one.
                    skuDetailsMap.put(skuDetails.a(), skuDetails);
                }
            }
        } else {
            Logger2.tree.debug("Unsuccessful query for type: " + type + ". Error code: " + responseCode, new Object[0]);
        }
        // The Runnable runs whatever the response code, and it skips the empty-map check. With no
        // Runnable, a map that is still empty logs "No SKU".
        if (onSkuDetailsSuccess != null) {
            onSkuDetailsSuccess.run();
            return;
        }
        if (skuDetailsMap.size() == 0) {
            Logger2.log("sku error: No SKU");
        }
    }

    @Override
    public void accept(Object obj) {
        AccountViewModel this$0 = (AccountViewModel) this.payload;
        String $name = this.label;
        Activity activity = (Activity) this.extra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($name, "$name");
        BaseView view = (AccountView) this$0.navigator;
        if (view != null) {
            view.hideLoading();
        }
        this$0.name.set($name);
        // titleResId receives a resolved color value, not a resource id.
        this$0.titleResId.set(ContextCompat.getColor(activity, R.color.text_primary));
        UserProfile userProfile = this$0.currentUser;
        // By this point the name is already set and loading is hidden. A null currentUser throws
        // UninitializedPropertyAccessException and leaves the update partly applied. The throw
        // null below is never reached.
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfile");
            throw null;
        }
        userProfile.setName($name);
        // Tells subscribers to UpdateDrawerHeaderEvent that the name changed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
        BaseView view2 = (AccountView) this$0.navigator;
        if (view2 != null) {
            view2.showDialog(this$0.getString(R.string.account_screen_user_profile_update_title), this$0.getString(R.string.account_screen_user_profile_update_success), null);
        }
    }

    /**
     * Builds the form used by accept.
     */
    public DeferredCallback(AccountViewModel accountViewModel, String str, Activity activity) {
        this.payload = accountViewModel;
        this.label = str;
        this.extra = activity;
    }

    /**
     * Builds the form used by onSkuDetailsResponse.
     */
    public DeferredCallback(String str, Map map, Runnable runnable) {
        this.label = str;
        this.payload = map;
        this.extra = runnable;
    }
}
