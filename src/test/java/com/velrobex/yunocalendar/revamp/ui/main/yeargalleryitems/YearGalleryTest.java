/*
 * Builds the gallery view model for one year on a proxied DataManager and checks the picture items
 * it makes from that year's holidays. The proxy answers getContext with the test context,
 * getFestYear with a Single of the given FestYear, and every other method with "en". Each year is
 * written as JSON and parsed into a FestYear with Gson, so a test controls exactly which holidays
 * have an image name, an image URL or neither.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;

import app.data.DataManager;
import app.data.TestDataManagers;
import io.reactivex.Single;

/** A year's gallery: the pictures of its holidays, from the app's drawables or their image URLs. */
@RunWith(RobolectricTestRunner.class)
public class YearGalleryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The gallery page of 2026, loaded from a data layer that answers [year]. */
    private SolbeTroItemViewModel loaded(FestYear year) {
        // Every method other than the two named ones gets the String "en", so a method with any
        // other return type that the view model calls would fail with a ClassCastException.
        DataManager dataManager = (DataManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{DataManager.class},
                (proxy, method, args) -> method.getName().equals("getContext") ? context
                        : method.getName().equals("getFestYear") ? Single.just(year) : "en");
        SolbeTroItemViewModel model = new SolbeTroItemViewModel(dataManager, TestDataManagers.immediate());
        model.year = 2026;
        // Uses immediate schedulers, so refresh has already filled galleryItems and the flags when
        // the model is returned.
        model.refresh();
        return model;
    }

    @Test
    public void aYearsHolidayPictures() {
        // Three holidays: one with a drawable name (plus a URL), one with only an image URL, and
        // one with neither; the expected two pictures mean the one with neither is left out.
        FestYear year = new Gson().fromJson("{\"year\":2026,\"festDays\":["
                + "{\"year\":2026,\"month\":1,\"day\":1,\"labels\":{\"en\":\"New Year's Day\"},\"imageName\":\"no_image\",\"imageUrl\":\"x\"},"
                + "{\"year\":2026,\"month\":9,\"day\":16,\"labels\":{\"en\":\"Independence Day\"},\"imageUrl\":\"http://127.0.0.1/16.png\"},"
                + "{\"year\":2026,\"month\":11,\"day\":2,\"labels\":{\"en\":\"Day of the Dead\"}}]}", FestYear.class);
        SolbeTroItemViewModel model = loaded(year);

        List<GalleryItem> pictures = model.galleryItems.getValue();
        assertEquals(2, pictures.size());
        assertEquals("New Year's Day", pictures.get(0).getDisplayText());
        // Where a drawable name is given, the item carries the R.drawable.no_image resource, even
        // though that holiday also has a URL.
        assertEquals(R.drawable.no_image, pictures.get(0).getImageResourceId());
        assertEquals("http://127.0.0.1/16.png", pictures.get(1).getImageUrl());
        assertFalse(model.showIcon.get() || model.loading.get());
    }

    @Test
    public void aYearWithoutPicturesShowsTheIcon() {
        SolbeTroItemViewModel model = loaded(new Gson().fromJson("{\"year\":2026,\"festDays\":["
                + "{\"year\":2026,\"month\":11,\"day\":2,\"labels\":{\"en\":\"Day of the Dead\"}}]}", FestYear.class));
        assertTrue(model.galleryItems.getValue().isEmpty());
        // When no holiday has a picture, the list is empty and the icon is shown instead.
        assertTrue(model.showIcon.get());
    }
}
