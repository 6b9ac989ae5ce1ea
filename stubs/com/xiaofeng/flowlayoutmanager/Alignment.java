// Stand-in: FlowLayoutManager's row alignment (com.xiaofeng.android:flowlayoutmanager, not served).
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT,
    CENTER
}
