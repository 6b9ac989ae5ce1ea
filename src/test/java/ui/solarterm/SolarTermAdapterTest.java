/*
 * Builds a SolarTermAdapter over the 2026 terms, with month headings mixed in by
 * SolarTermCalculator. It then checks the header lookup, binds one heading and one term card
 * through data binding, and taps the card. The listener records each tapped term so the test can
 * check that the adapter passes on the very object at that position.
 */
package ui.solarterm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.databinding.DateCardBinding;
import bindings.ItemSolarTermHeaderBinding;
import sync.remote.SolarTermCalculator;

/** A year's solar terms as the list shows them: month headings, term cards, a card's tap. */
@RunWith(RobolectricTestRunner.class)
public class SolarTermAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void headingsAndCardsOfAYear() {
        // In the list built here, item 3 is the February heading and item 4 the Start of Spring
        // card, as the checks below show.
        SolarTermAdapter adapter = new SolarTermAdapter(new ArrayList<>(SolarTermCalculator.withMonthHeaders(SolarTermCalculator.termsOfYear(2026))));
        final ArrayList<SolarTerm> tapped = new ArrayList<>();
        adapter.listener = new SolarTermItem.Listener() {
            @Override
            public void onItemClicked(SolarTerm solarTerm, int position) {
                tapped.add(solarTerm);
            }

            @Override
            public void onAction() {
            }
        };
        // the app's activities carry a MaterialComponents theme, which the card needs
        FrameLayout parent = new FrameLayout(new android.view.ContextThemeWrapper(context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));

        assertTrue(adapter.isHeader(3));
        // Item 5 is a term card under February, so its heading is at position 3.
        assertEquals(3, adapter.getHeaderPositionForItem(5));
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(header, 3);
        assertEquals("February", ((ItemSolarTermHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(header.itemView))
                .textViewMonthName.getText().toString());

        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, adapter.getItemViewType(4));
        adapter.onBindViewHolder(card, 4);
        DateCardBinding binding = androidx.databinding.DataBindingUtil.getBinding(card.itemView);
        assertEquals("Start of Spring", binding.titleTextView.getText().toString());
        assertEquals("4", binding.dayTextView.getText().toString());
        // Clicking the date layout should reach onItemClicked; assertSame checks that it hands
        // over the same instance held in adapter.solarTerms, not an equal copy.
        binding.relativeLayoutDate.performClick();
        assertSame(adapter.solarTerms.get(4), tapped.get(0));
    }
}
