package com.velrobex.yunocalendar.eventbus;

/** Shows or hides the zoom menu item. */
public class ShowHideZoomMenuItem {
    private final boolean show;

    public ShowHideZoomMenuItem(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
