// Stand-in: SoLoader's SystemDelegate under a minified name (Fresco is not in the build): loads native libraries
// through System.loadLibrary with the given flags.
package g0;

public final class o0_2 {
    public final int flags;

    public o0_2(int flags) {
        this.flags = flags;
    }

    public boolean loadLibrary(String name) {
        System.loadLibrary(name);
        return true;
    }
}
