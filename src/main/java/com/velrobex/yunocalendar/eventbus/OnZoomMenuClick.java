package com.velrobex.yunocalendar.eventbus;

/** The zoom menu item was tapped on the tab at tabPosition. */
public class OnZoomMenuClick {
    private final int tabPosition;

    public OnZoomMenuClick(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
