package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote

/** The upload-cache entry for this note. */
fun CalendarNotesRoom.toCalendarNotesUploadCacheRoom(): CalendarNotesUploadCacheRoom =
    CalendarNotesUploadCacheRoom(id, notes)

/** This pending note as the backend takes it. */
fun CalendarNotesUploadCacheRoom.toUserAccountNote(): UserAccountNote = UserAccountNote(id, notes ?: "")
