package com.velrobex.calendardatamodel.model.birthday

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * The birthdays of one date: dateKey is the birth date as yyyyMMdd, content the names, several
 * joined by "§".
 */
@Entity(tableName = "birthday")
data class Birthday(
    @PrimaryKey
    @field:Expose
    var dateKey: String = "",
    @field:Expose
    var content: String = "",
)

fun Birthday.toBirthdayCache(): BirthdayCache = BirthdayCache(dateKey, content)
