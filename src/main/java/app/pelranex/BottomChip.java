package app.pelranex;

/** An action chip of the day details: its label and what a tap does. */
public class BottomChip {
    public final String label;
    public final Runnable action;

    public BottomChip(String label, Runnable action) {
        this.label = label;
        this.action = action;
    }
}
