package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A day's note waiting to be uploaded: id is the day's yyyyMMdd key. */
@Entity(tableName = "calendar_notes_upload_cache")
public class CalendarNotesUploadCacheRoom {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String notes;

    public CalendarNotesUploadCacheRoom() {
    }

    @androidx.room.Ignore
    public CalendarNotesUploadCacheRoom(@NonNull String id, String notes) {
        this.id = id;
        this.notes = notes;
    }
}
