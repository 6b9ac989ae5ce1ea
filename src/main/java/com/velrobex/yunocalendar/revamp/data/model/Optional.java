package com.velrobex.yunocalendar.revamp.data.model;

/** A value that may be missing, for Rx streams, which cannot carry null. */
public class Optional<T> {
    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
