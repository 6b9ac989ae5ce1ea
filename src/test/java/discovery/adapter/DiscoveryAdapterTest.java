/*
 * Lays out a DiscoveryAdapter in a real RecyclerView and checks the rows it produces and the
 * listener calls they trigger. The item with id -1 and an empty title is expected to show as a
 * category header, and the second item as a discovery row. A third child, beyond the two items, is
 * the footer. The test expects the footer's click to reach onFooterClick, and the row's click to
 * report its title with adapter position 1.
 */
package discovery.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A discovery list: section headers by category, discovery rows that open, the footer action. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryAdapterTest {

    /**
     * Sets only id, title, city and category name. getCategory() must return a category on a fresh
     * instance, because setName is called on it directly.
     */
    private static DiscoverySimplified discovery(int id, String title, String category) {
        DiscoverySimplified d = new DiscoverySimplified();
        d.setId(id);
        d.setTitle(title);
        d.setCityName("Oaxaca");
        d.getCategory().setName(category);
        return d;
    }

    @Test
    public void headersRowsAndFooterAnswerTheirClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<DiscoverySimplified> items = new ArrayList<>();
        items.add(discovery(-1, "", "Festivals"));
        items.add(discovery(7, "Guelaguetza", "Festivals"));
        DiscoveryAdapter adapter = new DiscoveryAdapter(items, "en", true);
        List<String> clicks = new ArrayList<>();
        adapter.listener = new DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener() {
            @Override
            public void onFooterClick() {
                clicks.add("footer");
            }

            @Override
            public void onItemClick(DiscoverySimplified item, int position) {
                clicks.add(item.getTitle() + "@" + position);
            }

            @Override
            public void onActionClick() {
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // measure(0, 0) passes unspecified measure specs, and layout at 480 by 1600 pixels gives
        // room for all three children, so all three are laid out as children before getChildCount
        // is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        assertEquals(3, list.getChildCount());
        assertEquals("Festivals", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_subcategory_name)).getText().toString());
        assertEquals("Guelaguetza", ((TextView) list.getChildAt(1).findViewById(R.id.text_view_title)).getText().toString());
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        assertEquals(List.of("Guelaguetza@1", "footer"), clicks);
    }
}
