/** A switch that holds back the Discover tab's and the discovery list pages' loads while it is set (off). */
public final class Guard {
    public static boolean active;

    private Guard() {
    }
}
