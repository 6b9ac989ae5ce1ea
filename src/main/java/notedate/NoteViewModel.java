package notedate;

import androidx.databinding.ObservableField;

/** A note's day as a date row shows it. */
public class NoteViewModel {
    public final ObservableField<String> date;

    public NoteViewModel(String date) {
        this.date = new ObservableField<>(date);
    }
}
