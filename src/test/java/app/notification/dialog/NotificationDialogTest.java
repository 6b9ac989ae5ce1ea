/*
 * Starts the main activity with a push message's extras under Robolectric and looks up the notice
 * fragment under the tag "NotificationDialogFragment". The test reads the fragment's data binding
 * to check text and visibility. It then clicks the image area and inspects the intent Robolectric
 * recorded instead of launching it. Finally it clicks the close control and confirms the fragment
 * is gone from the fragment manager.
 */
package app.notification.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import android.os.Looper;
import android.view.View;

import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.databinding.NotificationDialogBinding;

/** Over the main screen: a push message's notice shows its title, message and image; the image opens full screen; close dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDialogTest {

    @Test
    public void aNoticeShowsItsTextAndImageWhichOpensFullScreen() {
        // a push message's extras, as the start-up flow (splash, onboarding) hands them on to the main screen
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("title", "Día de Muertos").putExtra("body", "Altars all over Oaxaca")
                .putExtra("imageUrl", "http://127.0.0.1/altar.png").putExtra("websiteUrl", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // Runs pending main-thread work, such as a committed but not yet executed fragment
        // transaction, before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationDialogFragment notice = (NotificationDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("NotificationDialogFragment");

        // The generic binding field is cast to the generated class so its views can be reached by
        // their field names.
        NotificationDialogBinding binding = (NotificationDialogBinding) notice.viewDataBinding;
        assertEquals("Día de Muertos", binding.firstTextView.getText().toString());
        assertEquals("Altars all over Oaxaca", binding.secondTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.bottomPortion.getVisibility());
        assertEquals(View.GONE, binding.titleText.getVisibility());

        binding.bottomPortion.performClick();
        // Robolectric records started activities rather than launching them; this takes the next
        // recorded intent off that list.
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1/altar.png", image.getStringExtra("imageUrl"));

        // The view named activity_main_picker_calendar acts as the notice's close control here.
        binding.activity_main_picker_calendar.performClick();
        // Lets the dismissal finish before the fragment manager is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NotificationDialogFragment") == null);
    }
}
