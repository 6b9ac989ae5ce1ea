package com.kbeanie.multipicker.api.entity;

/** Stand-in: MultiPicker's (com.kbeanie:multipicker, not served) picked image file. */
public class ChosenImage extends ChosenFile {
}
