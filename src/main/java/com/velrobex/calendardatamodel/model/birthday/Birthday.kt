package com.velrobex.calendardatamodel.model.birthday

import kotlinx.serialization.Serializable

/**
 * The birthdays of one date: dateKey (yyyyMMdd) and the names joined in content.
 */
@Serializable
class Birthday(var dateKey: String = "", var content: String = "")
