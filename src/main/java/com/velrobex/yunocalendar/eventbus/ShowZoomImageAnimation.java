package com.velrobex.yunocalendar.eventbus;

/** An image finished loading in a zoomable view: show the pinch-to-zoom hint. */
public class ShowZoomImageAnimation {
}
