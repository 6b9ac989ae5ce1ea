package gv;

import kotlin.jvm.internal.StringCompanionObject;

/** Stand-in: Kotlin's String companion object under a minified name. */
public final class d0_2 {
    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;

    private d0_2() {
    }
}
