/*
 * Checks three UI helpers against the test app's resources: colour attribute resolution with a
 * fallback, zodiac id to icon mapping, and string lookup by resource name.
 */
package window;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;

import app.zodiac.ZodiacIconMapper;
import resources.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void unresolvedColourAttributeUsesTheFallback() {
        // fastScrollEnabled is not a colour attribute, so resolveColor is expected to fall back to
        // the accent colour resource.
        assertEquals(ContextCompat.getColor(context, R.color.accent),
                UiUtils.resolveColor(context, R.attr.fastScrollEnabled, R.color.accent));
    }

    @Test
    public void zodiacIdsMapToTheirIcons() {
        // Ids run from 1 for ox to 11 for pig, with 12 for rat, so rat is at 12, not 0.
        assertEquals("zodiac_ox", context.getResources().getResourceEntryName(ZodiacIconMapper.getZodiacIconRes(1)));
        assertEquals("zodiac_pig", context.getResources().getResourceEntryName(ZodiacIconMapper.getZodiacIconRes(11)));
        assertEquals("zodiac_rat", context.getResources().getResourceEntryName(ZodiacIconMapper.getZodiacIconRes(12)));
    }

    @Test
    public void stringResourcesAreFoundByName() {
        assertEquals("Privacy policy", ResourceUtils.getStringResourceByName("privacy_policy",
                context.getResources(), ResourceUtils.getPackageNameForResources(context)));
        // An unknown name gives null rather than throwing.
        assertEquals(null, ResourceUtils.getStringResourceByName("no_such_string",
                context.getResources(), context.getPackageName()));
    }
}
