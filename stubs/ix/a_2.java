package ix;

import org.apache.commons.csv.CSVFormat;

/** Stand-in: commons-csv's CSVFormat under its minified name; f = CSVFormat.DEFAULT. */
public final class a_2 {

    public static final a_2 f = new a_2(CSVFormat.DEFAULT);

    public final CSVFormat format;

    private a_2(CSVFormat format) {
        this.format = format;
    }
}
