// Stand-in under a minified name: a colour constant (packed Compose Color) the birthday screen tints its title and
// icons with; a dark grey that stays readable on the light screens.
package ar;

public final class a_2 {
    public static final long a = 0xFF212121L << 32;

    private a_2() {}
}
