package app.util;

import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;

/** A category's name in the app's language: its label in that language, else its own name. */
public final class CategoryUtils {
    private CategoryUtils() {
    }

    public static String localizedName(Category category, String language) {
        if (category == null) return "";
        if (!TextUtils.isEmpty(language)) {
            for (Category.Label label : category.getLabels()) {
                if (label.getLanguage() != null && language.toLowerCase().startsWith(label.getLanguage().toLowerCase())) {
                    return label.getTitle();
                }
            }
        }
        return category.getName();
    }
}
