package almanactext;

/** Western horoscope signs (kind 0) and the 28 lunar mansions (kind 1). */
public class IndexedTextProvider extends AlmanacTextProvider {
    public IndexedTextProvider(int kind) {
        super(kind == 0 ? HOROSCOPE : STAR);
    }
}
