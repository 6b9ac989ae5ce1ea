package localization;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;

import java.util.List;

/** A category's labels by language. */
public final class LabelUtils {
    private LabelUtils() {
    }

    /** Whether the label is in that language ("es" also matches the language code "es_MX"). */
    public static boolean matchesLanguage(Category.Label label, String languageCode) {
        String language = label.getLanguage();
        return language != null && !language.isEmpty() && languageCode != null
                && languageCode.toLowerCase().startsWith(language.toLowerCase());
    }

    /** The first subcategory's title in that language, else in English, else empty. */
    public static String getSubcategoryLabel(List<Category> subcategories, String languageCode) {
        if (subcategories.isEmpty()) {
            return "";
        }
        List<Category.Label> labels = subcategories.get(0).getLabels();
        for (String language : new String[]{languageCode, "en"}) {
            for (Category.Label label : labels) {
                if (matchesLanguage(label, language)) {
                    return label.getTitle();
                }
            }
        }
        return "";
    }
}
