package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A day's note: id is the day's yyyyMMdd key. */
@Entity(tableName = "calendar_notes")
public class CalendarNotesRoom {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String notes;
    public boolean reminderEnabled;
}
