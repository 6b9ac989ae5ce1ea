/*
 * Plain concatenation; a null argument appears as the text "null".
 */
package text;

public final class StringHelper {
    private StringHelper() {}

    public static String join(String first, String second) {
        return first + second;
    }
}
