/*
 * Holds the account's display settings in the form the backend sends and receives. Options this
 * class can both read and set use primitive booleans and ints; options it only reads use boxed
 * Booleans with getters alone. A primitive field left unset reads as false or 0, so a missing
 * value looks the same as an explicit off, while a boxed field stays null and keeps "not set"
 * apart from false.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * The user's home screen and calendar settings as stored on the backend.
 */
public class AccountSettings {

    private boolean showNotesView;
    private boolean showPersonalEventsView;
    private boolean showFestivalsView;
    private boolean showBirthdayView;
    /**
     * calendarStyle and calendarFirstDayOfWeek are plain ints with no range check here; any value
     * that is set is kept as is.
     */
    private int calendarStyle;
    private int calendarFirstDayOfWeek;
    /**
     * The enable flags from here to enablePersonalEventIcon decide which calendar markers are
     * drawn.
     */
    private boolean enableCalendarFestivalImage;
    private boolean enableCalendarMoonPhaseIcon;
    private boolean enableNoteIcon;
    private boolean enableBirthdayIcon;
    private boolean enablePersonalEventIcon;
    // Sent by the backend but not applied on this device (null when absent).
    private Boolean showHomeExhibitionView;
    /**
     * The boxed fields have no setters and are private, so only deserialization or reflection
     * fills them; an object built in code leaves them null.
     */
    private Boolean enableCalendarHorseRaceIcon;
    private Boolean enableCalendarSchoolHolidayHighlight;
    private Boolean enableCalendarChineseDateLabel;
    private Boolean enableCalendarHijriDateLabel;
    private Boolean enableCalendarJawaDateLabel;
    private Boolean enableKoreanDateLabel;
    private Boolean enableHindiDateLabel;
    private Boolean showPelraNexButtons;


    /**
     * Boolean getters here use the get prefix rather than is, so bean-style tools see them under
     * these names.
     */
    public boolean getShowNotesView() {
        return showNotesView;
    }

    /**
     * Setters exist only for the primitive fields, and each stores its argument without checking
     * it.
     */
    public void setShowNotesView(boolean showNotesView) {
        this.showNotesView = showNotesView;
    }

    public boolean getShowPersonalEventsView() {
        return showPersonalEventsView;
    }

    public void setShowPersonalEventsView(boolean showPersonalEventsView) {
        this.showPersonalEventsView = showPersonalEventsView;
    }

    public boolean getShowFestivalsView() {
        return showFestivalsView;
    }

    public void setShowFestivalsView(boolean showFestivalsView) {
        this.showFestivalsView = showFestivalsView;
    }

    public boolean getShowBirthdayView() {
        return showBirthdayView;
    }

    public void setShowBirthdayView(boolean showBirthdayView) {
        this.showBirthdayView = showBirthdayView;
    }

    public int getCalendarStyle() {
        return calendarStyle;
    }

    /**
     * The value can be any int, including one no style uses.
     */
    public void setCalendarStyle(int calendarStyle) {
        this.calendarStyle = calendarStyle;
    }

    public int getCalendarFirstDayOfWeek() {
        return calendarFirstDayOfWeek;
    }

    public void setCalendarFirstDayOfWeek(int calendarFirstDayOfWeek) {
        this.calendarFirstDayOfWeek = calendarFirstDayOfWeek;
    }

    public boolean getEnableCalendarFestivalImage() {
        return enableCalendarFestivalImage;
    }

    public void setEnableCalendarFestivalImage(boolean enableCalendarFestivalImage) {
        this.enableCalendarFestivalImage = enableCalendarFestivalImage;
    }

    public boolean getEnableCalendarMoonPhaseIcon() {
        return enableCalendarMoonPhaseIcon;
    }

    public void setEnableCalendarMoonPhaseIcon(boolean enableCalendarMoonPhaseIcon) {
        this.enableCalendarMoonPhaseIcon = enableCalendarMoonPhaseIcon;
    }

    public boolean getEnableNoteIcon() {
        return enableNoteIcon;
    }

    public void setEnableNoteIcon(boolean enableNoteIcon) {
        this.enableNoteIcon = enableNoteIcon;
    }

    public boolean getEnableBirthdayIcon() {
        return enableBirthdayIcon;
    }

    public void setEnableBirthdayIcon(boolean enableBirthdayIcon) {
        this.enableBirthdayIcon = enableBirthdayIcon;
    }

    public boolean getEnablePersonalEventIcon() {
        return enablePersonalEventIcon;
    }

    public void setEnablePersonalEventIcon(boolean enablePersonalEventIcon) {
        this.enablePersonalEventIcon = enablePersonalEventIcon;
    }

    /**
     * Like the other boxed getters, this returns null when the value was never set, so callers
     * must check for null before unboxing to avoid a NullPointerException.
     */
    public Boolean getShowHomeExhibitionView() {
        return showHomeExhibitionView;
    }

    public Boolean getEnableCalendarHorseRaceIcon() {
        return enableCalendarHorseRaceIcon;
    }

    public Boolean getEnableCalendarSchoolHolidayHighlight() {
        return enableCalendarSchoolHolidayHighlight;
    }

    public Boolean getEnableCalendarChineseDateLabel() {
        return enableCalendarChineseDateLabel;
    }

    public Boolean getEnableCalendarHijriDateLabel() {
        return enableCalendarHijriDateLabel;
    }

    public Boolean getEnableCalendarJawaDateLabel() {
        return enableCalendarJawaDateLabel;
    }

    public Boolean getEnableKoreanDateLabel() {
        return enableKoreanDateLabel;
    }

    public Boolean getEnableHindiDateLabel() {
        return enableHindiDateLabel;
    }

    /**
     * Null here means the option was not set, which is not the same as false.
     */
    public Boolean getShowPelraNexButtons() {
        return showPelraNexButtons;
    }
}
