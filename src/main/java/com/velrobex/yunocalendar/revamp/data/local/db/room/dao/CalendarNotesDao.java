package com.velrobex.yunocalendar.revamp.data.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import java.util.List;

/** Notes by day key (yyyyMMdd) and the notes waiting for upload. */
@Dao
public interface CalendarNotesDao {

    @Query("SELECT * FROM calendar_notes WHERE id = :id")
    CalendarNotesRoom getById(String id);

    /** Notes whose day key starts with prefix (a year "yyyy" or a month "yyyyMM"), in day order. */
    @Query("SELECT * FROM calendar_notes WHERE id LIKE :prefix || '%' ORDER BY id")
    List<CalendarNotesRoom> getByIdPrefix(String prefix);

    @Query("SELECT * FROM calendar_notes ORDER BY id")
    List<CalendarNotesRoom> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CalendarNotesRoom> notes);

    @Query("DELETE FROM calendar_notes WHERE id = :id")
    void deleteById(String id);

    @Query("SELECT * FROM calendar_notes_upload_cache")
    List<CalendarNotesUploadCacheRoom> getUploadCache();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUploadCache(List<CalendarNotesUploadCacheRoom> entries);

    @Query("DELETE FROM calendar_notes_upload_cache")
    void clearUploadCache();
}
