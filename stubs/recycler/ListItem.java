// Stand-in for FastAdapter's IItem (com.mikepenz:fastadapter, not served), under the name the app uses: a list row's
// model that binds its view.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListItem {
    void bindView(RecyclerView.ViewHolder holder, List<Object> payloads);
}
