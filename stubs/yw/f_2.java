// Stand-in for the Firebase Realtime Database's DataSnapshot (not served) under its minified name: l = getValue
// (null where the node holds nothing).
package yw;

public final class f_2 {
    private final Object value;

    public f_2(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
