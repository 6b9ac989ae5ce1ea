/*
 * Inflates the activity tag layout and binds a PelranexItem through CardBinding. The test checks
 * the title text and the card colour, and that a later change to the item's observable text
 * reaches the view.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pelranex.PelranexItem;

@RunWith(RobolectricTestRunner.class)
public class CardBindingTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void activityTagShowsItsTextOnItsColourAndFollowsChanges() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_pelranex_activity, null, false);
        CardBinding binding = new CardBinding(null, root);
        PelranexItem item = new PelranexItem(context, "Travel", false);
        // executePendingBindings applies the binding at once instead of waiting for the next
        // frame, so the views can be read right after.
        binding.setVariable(1, item);
        binding.executePendingBindings();
        assertEquals("Travel", binding.titleText.getText().toString());
        // getDefaultColor reads the plain colour from the card's background colour state list.
        assertEquals(context.getColor(R.color.pelranex_ji), binding.cardView.getCardBackgroundColor().getDefaultColor());

        // text is observable, so setting it schedules a rebind. The next executePendingBindings
        // pushes the new value to the title view.
        item.text.set("Wedding");
        binding.executePendingBindings();
        assertEquals("Wedding", binding.titleText.getText().toString());
    }
}
