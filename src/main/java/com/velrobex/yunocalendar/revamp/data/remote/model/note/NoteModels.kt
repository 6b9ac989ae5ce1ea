package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlinx.serialization.Serializable

/** A note of one day (dateKey yyyyMMdd) as the backend keeps it. */
@Serializable
class UserAccountNote(val dateKey: String, val notes: String)

/** Notes to upload. */
@Serializable
class SetUserAccountNoteApiRequestData(val notes: List<UserAccountNote>)

/** Birthdays to upload. */
@Serializable
class SetBirthdayApiRequestData(val birthdays: List<Birthday>)

/** Notes and birthdays to upload in one JSON request. */
class SetUserAccountNotesAndBirthdayRequest(
    val uuid: String,
    val token: String,
    val accountPackage: String,
    val solar: SetUserAccountNoteApiRequestData,
    val lunar: SetBirthdayApiRequestData,
)

/** The plain fields of the bulk upload form. */
class SetBulkUserAccountNotesAndBirthdayRequest(val uuid: String, val token: String, val note: String)

/** Asks for the user's notes and the birthdays between birStart and birEnd. */
class GetUserAccountNotesAndBirthdayRequest(
    val uuid: String,
    val token: String,
    val filter: String,
    val birStart: Long,
    val birEnd: Long,
)

/** The sync times after an upload. */
class SetUserAccountNoteAndBirthdayApiResponseData(val lastNoteSync: Long, val lastBirthdaySync: Long)

/** The user's notes and birthdays with the sync times. */
class GetUserAccountNoteAndBirthdayApiResponseData(
    val lastNoteSync: Long,
    val lastBirthdaySync: Long,
    val userAccountNoteList: List<UserAccountNote>,
    val birthdayList: List<Birthday>,
)

/** This downloaded note as the local database keeps it. */
fun UserAccountNote.toCalendarNotesRoom(): CalendarNotesRoom = CalendarNotesRoom().also {
    it.id = dateKey
    it.notes = notes
}
