package com.velrobex.yunocalendar.revamp.data.model;

import java.util.ArrayList;

/** An entry of the more-info tab: titles per language, its type ("pdf", a link...), link, icon and sub-entries. */
public class MoreInfo {
    private int identifier;
    private String type;
    private String link;
    private String iconifyCode;
    private String titleEn;
    private String titleMs;
    private String titleZh;
    private String titleFr;
    private ArrayList<MoreInfo> list;

    public int getIdentifier() {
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

    /** The title in the given language ("ms", "zh", "fr"), else the English one. */
    public String getTitleText(String languageCode) {
        if (languageCode != null && languageCode.contains("ms")) {
            return titleMs;
        } else if (languageCode != null && languageCode.contains("zh")) {
            return titleZh;
        } else if (languageCode != null && languageCode.contains("fr")) {
            return titleFr;
        }
        return titleEn;
    }

    public ArrayList<MoreInfo> getList() {
        return list;
    }
}
