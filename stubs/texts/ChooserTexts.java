package texts;

/** Stand-in: storage-chooser's (JitPack only, not served) texts; the memory line's format takes the free memory. */
public class ChooserTexts {
    public Object memoryStatusFormat = "%s free";
}
