package moonicons;

/**
 * Receiver of the moon phase icons (moonphases.Moon*Kt): plain vector shapes on a 24 by 24 viewport, a disc for
 * the new and the full moon (the caller's tint tells them apart) and, for the quarters, the lit half filled inside
 * the circle's outline. The icons are drawn in black; Icon tints them.
 */
public final class MoonIcons {
    public static final MoonIcons INSTANCE = new MoonIcons();

    /** lit: 0 the whole disc, 1 the right half, -1 the left half. */
    public h1.d_2 build(String name, int lit) {
        h1.d_2.a_2 builder = new h1.d_2.a_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
        d1.n0_2 black = new d1.n0_2(d1.q_2.c, null);
        h1.e_2 outline = new h1.e_2(0);
        outline.h(12.0F, 3.0F);
        rightArc(outline);
        leftArc(outline);
        outline.a();
        if (lit == 0) {
            h1.d_2.a_2.c(builder, outline.a, h1.m_2.a, "", black, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
            return builder.e();
        }
        h1.d_2.a_2.c(builder, outline.a, h1.m_2.a, "", null, 1.0F, black, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
        h1.e_2 half = new h1.e_2(0);
        if (lit > 0) {
            half.h(12.0F, 3.0F);
            rightArc(half);
        } else {
            half.h(12.0F, 21.0F);
            leftArc(half);
        }
        half.a();
        h1.d_2.a_2.c(builder, half.a, h1.m_2.a, "", black, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
        return builder.e();
    }

    /** From the top (12, 3) round the right side to the bottom (12, 21), radius 9. */
    private static void rightArc(h1.e_2 path) {
        path.b(16.97F, 3.0F, 21.0F, 7.03F, 21.0F, 12.0F);
        path.b(21.0F, 16.97F, 16.97F, 21.0F, 12.0F, 21.0F);
    }

    /** From the bottom (12, 21) round the left side to the top (12, 3). */
    private static void leftArc(h1.e_2 path) {
        path.b(7.03F, 21.0F, 3.0F, 16.97F, 3.0F, 12.0F);
        path.b(3.0F, 7.03F, 7.03F, 3.0F, 12.0F, 3.0F);
    }

    private MoonIcons() {
    }
}
