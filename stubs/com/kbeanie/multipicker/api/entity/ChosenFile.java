package com.kbeanie.multipicker.api.entity;

/** Stand-in: MultiPicker's (com.kbeanie:multipicker, not served) picked file: the path of its copy on the device. */
public class ChosenFile {
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
