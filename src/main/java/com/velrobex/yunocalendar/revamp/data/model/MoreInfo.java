package com.velrobex.yunocalendar.revamp.data.model;

import java.util.ArrayList;

/** An entry of the more-info tab: titles per language, its type ("pdf", a link...), link, icon and sub-entries. */
public class MoreInfo {
    private String identifier;
    private String type;
    private String link;
    private String iconifyCode;
    private String titleEn;
    private String titleMs;
    private String titleZh;
    private String titleFr;
    private ArrayList<MoreInfo> list;

    public String getIdentifier() {
        return identifier;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getIconifyCode() {
        return iconifyCode;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleMs() {
        return titleMs;
    }

    public String getTitleZh() {
        return titleZh;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public ArrayList<MoreInfo> getList() {
        return list;
    }
}
