package com.velrobex.yunocalendar.revamp.ui.loginemail;

/** The e-mail login screen as its view model names it (the same members as LoginEmailNavigator). */
public interface LoginEmailView extends LoginEmailNavigator {
}
