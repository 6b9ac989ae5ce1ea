package ui.zodiac;

/**
 * Owner of a row of region chips: told when one of them is tapped.
 */
public final class ChipHost {
    private ChipHost() {
    }

    /** What a tap on a region chip does. */
    public interface ChipClickListener {
        void onChipClick();
    }
}
