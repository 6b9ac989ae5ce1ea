// Stand-in under a minified name: a static field of the Compose runtime that R8 left read (class-init keep) where
// it inlined sourceInformation(); the code reads it and never uses the value.
package n0;

public final class o_2 {
    public static final Object a = new Object();

    private o_2() {}
}
