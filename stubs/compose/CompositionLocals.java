// Stand-in under an invented name: a static field of the Compose runtime that R8 left read (class-init keep) where
// it inlined sourceInformation() (as n0/o_2); the code reads it and never uses the value.
package compose;

public final class CompositionLocals {
    public static final Object KEY = new Object();

    private CompositionLocals() {}
}
