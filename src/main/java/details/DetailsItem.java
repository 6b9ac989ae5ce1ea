package details;

/**
 * One row of an almanac details list: a heading (type 1, title with its explanation as subtitle), a name (type 2)
 * or a description (type 3); green on a workday, red otherwise.
 */
public class DetailsItem {
    public String title;
    public String subtitle;
    public int type;
    public boolean isGreen;

    public DetailsItem(String title, int type, boolean isGreen) {
        this(title, null, type, isGreen);
    }

    public DetailsItem(String title, String subtitle, int type, boolean isGreen) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.isGreen = isGreen;
    }
}
