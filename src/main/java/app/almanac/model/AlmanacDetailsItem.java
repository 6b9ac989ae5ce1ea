package app.almanac.model;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import details.DetailsItem;

/**
 * The almanac details list the dialog shows: its title, its rows, whether the title has an explanation (the
 * explanation itself is secondText, opened by the second icon), and the dialog's actions.
 */
public class AlmanacDetailsItem {

    /** The dialog's actions: close, and open a nested dialog of a title and its explanation. */
    public interface Callbacks {
        void onAction();

        void onSecondaryClick(String title, String description);
    }

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableArrayList<DetailsItem> items = new ObservableArrayList<>();
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public Callbacks callbacks;
    public String firstText;
    public String secondText;
}
