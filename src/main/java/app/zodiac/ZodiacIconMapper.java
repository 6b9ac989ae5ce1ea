/*
 * Maps a zodiac id to a fixed integer resource value. Ids 1 through 11 each have their own case,
 * and every other id takes the default branch.
 */
package app.zodiac;

public class ZodiacIconMapper
{
    public static int getZodiacIconRes(final int zodiacId) {
        switch (zodiacId) {
            case 1: {
                return 2131231374;
            }
            case 2: {
                return 2131231380;
            }
            case 3: {
                return 2131231376;
            }
            case 4: {
                return 2131231370;
            }
            case 5: {
                return 2131231379;
            }
            case 6: {
                return 2131231372;
            }
            case 7: {
                return 2131231371;
            }
            case 8: {
                return 2131231373;
            }
            case 9: {
                return 2131231378;
            }
            case 10: {
                return 2131231369;
            }
            case 11: {
                return 2131231375;
            }
            // Any id outside 1 to 11 ends here, so 0, 12 and -1 all return this same value and
            // can't be told apart by the caller.
            default: {
                return 2131231377;
            }
        }
    }
}
