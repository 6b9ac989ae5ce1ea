package app.notification.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.databinding.NotificationDialogBinding;

/** A9 over the main screen: a notice shows its title, message and image; the image opens full screen; close dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDialogTest {

    @Test
    public void aNoticeShowsItsTextAndImageWhichOpensFullScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicBoolean dismissed = new AtomicBoolean(false);
        NotificationDialogFragment notice = NotificationDialogFragment.Companion.create("Día de Muertos",
                "Altars all over Oaxaca", "http://127.0.0.1/altar.png", null, () -> dismissed.set(true));
        notice.show(main.getSupportFragmentManager(), "notice");
        shadowOf(Looper.getMainLooper()).idle();

        NotificationDialogBinding binding = (NotificationDialogBinding) notice.viewDataBinding;
        assertEquals("Día de Muertos", binding.firstTextView.getText().toString());
        assertEquals("Altars all over Oaxaca", binding.secondTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.bottomPortion.getVisibility());
        assertEquals(View.GONE, binding.titleText.getVisibility());

        binding.bottomPortion.performClick();
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1/altar.png", image.getStringExtra("imageUrl"));

        binding.activity_main_picker_calendar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed.get());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("notice") == null);
    }
}
