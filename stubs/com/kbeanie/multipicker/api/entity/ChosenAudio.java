package com.kbeanie.multipicker.api.entity;

/** Stand-in: MultiPicker's (com.kbeanie:multipicker, not served) picked audio file. */
public class ChosenAudio extends ChosenFile {
}
