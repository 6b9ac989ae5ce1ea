package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does, with Robolectric as the host: the manifest's application, then its
 * launcher activity, then each screen that one opens, until a screen opens no other. Prints the screens passed and
 * the visible text of the last one. The backend replacement runs
 * on a free local port for the run. Run it with: mvn -B -ntp -o test -Dtest=start.StartApp
 * (not a test of its own: the name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            Activity screen = launch(ApplicationProvider.getApplicationContext());
            System.out.println("Screen reached: " + screen.getClass().getName());
            for (String text : visibleText(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }

    /** Opens the launcher activity and follows the screens it starts; answers the last one. */
    public static Activity launch(Context context) throws ClassNotFoundException {
        restartComposeDispatch();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        Activity screen = null;
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting " + type.getName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    /**
     * Compose runs its main-thread work through one dispatcher for the whole run. When a screen of an earlier test
     * posted to it just as that test ended, Robolectric's reset dropped the message or frame that the dispatcher
     * waits for, and nothing Compose posts runs again (a Compose screen never idles). Clear those marks and let the
     * work already queued run.
     */
    public static void restartComposeDispatch() {
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /**
     * The first run as a user takes it: the launcher, then onboarding's "Accept and continue", then each screen
     * that opens, up to the main screen. Answers the screen reached.
     */
    public static Activity toMainScreen(Context context) throws ClassNotFoundException {
        Activity onboarding = launch(context);
        if (!click(onboarding, onboarding.getString(com.velrobex.mexicocalendar.R.string.onboarding_accept))) {
            return onboarding;
        }
        Intent intent = shadowOf(onboarding).getNextStartedActivity();
        Activity screen = onboarding;
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    /** Lets the main looper and background work run until the condition holds (about 6 s at most); fails if it doesn't. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 240 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** Taps the shown view whose text is the given one, as a user would; answers whether one was shown. */
    public static boolean click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            return false;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The first shown view (or its clickable parent) whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> visibleText(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                lines.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
