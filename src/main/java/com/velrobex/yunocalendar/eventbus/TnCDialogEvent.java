/*
 * Carries the user's answer to the terms-and-conditions dialog as one flag, fixed at construction.
 */
package com.velrobex.yunocalendar.eventbus;

/** The answer to the terms-and-conditions dialog. */
public class TnCDialogEvent {
    private final boolean hasAccepted;

    public TnCDialogEvent(boolean hasAccepted) {
        this.hasAccepted = hasAccepted;
    }

    public boolean isHasAccepted() {
        return hasAccepted;
    }
}
