/*
 * Declares the Room database over the four entity tables and hands out the two DAOs. The three
 * Migration constants step an installed schema from 2 to 3, 3 to 4 and 4 to 5; they must be
 * registered with the database builder so that Room can chain them when it opens an older file.
 * Each step only adds a column or creates tables, so existing rows survive, and its SQL must match
 * the schema Room derives from the entities or the check on open fails.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.yunocalendar.revamp.data.local.db.room.dao.BirthdayDao;
import com.velrobex.yunocalendar.revamp.data.local.db.room.dao.CalendarNotesDao;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

/**
 * The app's Room database (file "com.velrobex.mexicocalendar.db"). Version 1 was the database before
 * Room and is dropped; version 2 held the notes, 3 added their reminder flag, 4 the notes upload cache,
 * 5 the birthdays and their upload cache.
 */
@Database(entities = {CalendarNotesRoom.class, CalendarNotesUploadCacheRoom.class, Birthday.class,
        BirthdayCache.class}, version = 5, exportSchema = false)
public abstract class AppRoomDatabase extends RoomDatabase {

    // Room generates the implementation; this one DAO serves both the notes table and its upload
    // cache.
    public abstract CalendarNotesDao calendarNotesDao();

    public abstract BirthdayDao birthdayDao();

    // DEFAULT 0 makes every existing note read as reminder off, and NOT NULL matches the primitive
    // boolean field that Room stores as INTEGER.
    public static final Migration FIRST_MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE calendar_notes ADD COLUMN reminderEnabled INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration SECOND_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The columns mirror CalendarNotesUploadCacheRoom, with a non-null id as primary key
            // and nullable notes.
            db.execSQL("CREATE TABLE IF NOT EXISTS calendar_notes_upload_cache (id TEXT NOT NULL, notes TEXT, PRIMARY KEY(id))");
        }
    };

    public static final Migration THIRD_MIGRATION = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Both tables have the same shape and are keyed by dateKey, so a date holds at most
            // one row in each.
            db.execSQL("CREATE TABLE IF NOT EXISTS birthday (dateKey TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY(dateKey))");
            db.execSQL("CREATE TABLE IF NOT EXISTS birthday_cache (dateKey TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY(dateKey))");
        }
    };
}
