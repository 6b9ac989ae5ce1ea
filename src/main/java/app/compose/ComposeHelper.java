/*
 * Sets Compose content as an activity's content view. It reuses a ComposeView already sitting as
 * the first child of the content frame, or otherwise creates one. Before a new view is attached,
 * the activity is registered on the decor view as lifecycle owner, ViewModel store owner and
 * saved-state registry owner wherever none is set yet, so these owners can be found from the view
 * tree.
 */
package app.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.velrobex.mexicocalendar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHelper {

    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    // Reuses an existing ComposeView root or installs a new one, wiring the view tree owners to the activity
    public static void setComposeContent(ComponentActivity activity, androidx.compose.runtime.CompositionContext compositionContext, Function2<? super Composer, ? super Integer, Unit> content, int flags) {
        final View rootView = ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = null;
        if (rootView instanceof ComposeView) {
            composeView = (ComposeView) rootView;
        }
        // An existing ComposeView only has its content replaced; the owners and layout are left as
        // they are.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        composeView = new ComposeView(activity, null, 0);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Each owner tag is set only if the lookup finds none, so owners already on the decor view
        // are kept, and all three are in place before setContentView attaches the view.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }

        activity.setContentView(composeView, wrapLayoutParams);
    }

}
