package ui.zodiac;

/**
 * One region chip (bound by RegionChipBinding): a tap goes to its listener.
 */
public class ChipItem {

    public final ChipHost.ChipClickListener listener;

    public ChipItem(ChipHost.ChipClickListener listener) {
        this.listener = listener;
    }
}
