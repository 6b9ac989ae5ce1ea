package com.velrobex.yunocalendar.eventbus;

/** Posted when the signed-in user changed: the drawer header shows the account again. */
public class UpdateDrawerHeaderEvent {
}
