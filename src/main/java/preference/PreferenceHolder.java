/*
 * Wraps a preference row's view and caches its child views by id, so repeated lookups skip
 * findViewById. The constructor fills the cache for the title, summary and icon ids and both
 * icon-frame ids; dirty and pressed are plain public flags for callers to set.
 */
package preference;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

public class PreferenceHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views = new SparseArray<>(4);
    public boolean dirty, pressed;

    public PreferenceHolder(View itemView) {
        super(itemView);
        // findViewById may return null here; such entries are stored, but findViewCached treats a
        // null as a miss and searches again.
        views.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        views.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    public View findViewCached(int id) {
        final View cachedView = views.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        final View v = itemView.findViewById(id);
        // Only views that are found get cached, so an id that is absent is searched for on every
        // call.
        if (v != null) {
            views.put(id, v);
        }
        return v;
    }
}
