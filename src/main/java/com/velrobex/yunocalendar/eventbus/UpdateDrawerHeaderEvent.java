package com.velrobex.yunocalendar.eventbus;

/** The signed-in user's profile changed: the drawer header shows it again. */
public class UpdateDrawerHeaderEvent {
}
