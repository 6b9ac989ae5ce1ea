package com.velrobex.yunocalendar.model.regionadditionalinfo;

import java.io.Serializable;

/**
 * A region's additional information (for instance its prayer zones) as the home tab's region card and the photo
 * viewer hand it to the region picker; it travels in the picker's intent.
 */
public class RegionAdditionalInfo implements Serializable {
}
