package com.velrobex.mexicocalendar;

/**
 * Data-binding variable ids. Every binding of the app takes its one variable under id 1, whatever the layout calls it
 * (viewModel, vm, item...), and the callers pass 1 too; 0 stands for all properties of an observable.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
