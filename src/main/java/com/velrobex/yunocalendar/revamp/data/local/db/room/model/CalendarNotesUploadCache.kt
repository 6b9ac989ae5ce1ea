package com.velrobex.yunocalendar.revamp.data.local.db.room.model

/** The upload-cache entry for this note. */
fun CalendarNotesRoom.toCalendarNotesUploadCacheRoom(): CalendarNotesUploadCacheRoom =
    CalendarNotesUploadCacheRoom(id, notes)
