package app.zodiac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The zodiac cards of a year: birth years and ages per sign, the year's sign marked, each sign's own icon. */
@RunWith(RobolectricTestRunner.class)
public class ChineseZodiacAgesTest {

    @Test
    public void signsOfAYearWithTheirYearsAndAges() {
        List<ChineseZodiac> zodiacs = ChineseZodiacAges.forYear(ApplicationProvider.getApplicationContext(), 2026);
        assertEquals(12, zodiacs.size());
        ChineseZodiac horse = zodiacs.get(6);
        assertEquals("Horse", horse.getZodiacName());
        assertTrue(horse.isThisYearZodiac());
        assertEquals("2026", horse.getYear1());
        assertEquals("0", horse.getAge1());
        ChineseZodiac goat = zodiacs.get(7);
        assertFalse(goat.isThisYearZodiac());
        assertEquals("2015", goat.getYear1());
        assertEquals("11", goat.getAge1());
        assertEquals("1955", goat.getYear6());
        assertEquals("71", goat.getAge6());
        // each sign's icon is its own drawable (the mapper's fixed ids)
        assertEquals("zodiac_rat", ApplicationProvider.getApplicationContext().getResources()
                .getResourceEntryName(ZodiacIconMapper.getZodiacIconRes(zodiacs.get(0).getZodiacId())));
        assertEquals("zodiac_goat", ApplicationProvider.getApplicationContext().getResources()
                .getResourceEntryName(ZodiacIconMapper.getZodiacIconRes(goat.getZodiacId())));
    }
}
