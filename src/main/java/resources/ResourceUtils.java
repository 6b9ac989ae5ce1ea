/*
 * Finds string resources by name at runtime, in the package that owns the app's R resources.
 */
package resources;

import android.content.Context;
import android.content.res.Resources;

import com.velrobex.mexicocalendar.R;

public final class ResourceUtils {
    /**
     * Get package name.
     */
    public static String getPackageNameForResources(Context context) {
        String packageName;
        try {
            // A resource id known to exist tells which package holds the resources; if it cannot
            // be found, the app's package name is used.
            packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException notFoundEx) {
            // Fallback to application package name
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final String getStringResourceByName(String resourceName, Resources resources, String packageName) {
        String result = null;
        int resId = resources.getIdentifier(resourceName, "string", packageName);
        // getIdentifier returns 0 for an unknown name, so callers get null.
        if (resId != 0) {
            try {
                result = resources.getString(resId);
            } catch (Resources.NotFoundException e) {
            }
        }
        return result;
    }
}
