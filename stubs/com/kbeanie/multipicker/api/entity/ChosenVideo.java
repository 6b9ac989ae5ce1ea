package com.kbeanie.multipicker.api.entity;

/** Stand-in: MultiPicker's (com.kbeanie:multipicker, not served) picked video file. */
public class ChosenVideo extends ChosenFile {
}
