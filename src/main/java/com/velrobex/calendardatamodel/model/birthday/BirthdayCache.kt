package com.velrobex.calendardatamodel.model.birthday

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/** A birthday entry waiting to be uploaded; same fields as [Birthday]. */
@Entity(tableName = "birthday_cache")
data class BirthdayCache(
    @PrimaryKey
    @field:Expose
    var dateKey: String = "",
    @field:Expose
    var content: String = "",
)

fun BirthdayCache.toBirthday(): Birthday = Birthday(dateKey, content)
