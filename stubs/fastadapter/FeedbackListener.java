// Stand-in for FastAdapter's OnBindViewHolderListener (com.mikepenz:fastadapter, not served), under the name the app
// uses: the adapter hands each bind of a row to it.
package fastadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface FeedbackListener {
    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads);
}
