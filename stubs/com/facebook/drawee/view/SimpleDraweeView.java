// Stand-in: Fresco's SimpleDraweeView (Fresco is not in the build): only its static field f (the controller
// builder supplier's state, 0 until set) is read here.
package com.facebook.drawee.view;

public final class SimpleDraweeView {
    public static int f;

    private SimpleDraweeView() {
    }
}
