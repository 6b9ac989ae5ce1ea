package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** The notice dialog's actions. */
public interface NotificationActions extends BaseView {

    void onClose();

    /** The notice's image, full screen. */
    void onImageClick(String imageUrl);

    /** The notice's website, in the browser. */
    void onWebsiteClick(String webUrl);
}
