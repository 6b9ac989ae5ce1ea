package com.codekidlabs.storagechooser.exceptions;

/** Stand-in: storage-chooser's (JitPack only, not served) error for a volume whose size can't be read. */
public class MemoryNotAccessibleException extends Exception {
    public MemoryNotAccessibleException(String message) {
        super(message);
    }
}
