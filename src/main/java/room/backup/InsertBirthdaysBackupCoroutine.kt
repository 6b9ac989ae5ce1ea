/*
 * Restores backed-up birthdays into the database without dropping entries already stored. Each
 * backup row is looked up by date key: new keys are kept as they are, rows whose trimmed content
 * equals the stored content are skipped, and differing ones get their §-separated items merged.
 * All kept rows are written in one insertAll call at the end.
 */
package room.backup

import android.text.TextUtils

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.mexicocalendar.R

// Merges each backed-up birthday with the stored one for the same date key, then saves the results.
suspend fun insertBackupBirthdayList(
    list: List<Birthday>,
    dbHelper: DbHelperImpl,
) {
    val tempList: MutableList<Birthday> = mutableListOf()

    list.forEach { birthday ->

        val existingBirthday = dbHelper.database.birthdayDao().getByDateKey(birthday.dateKey)

        if (existingBirthday == null) {
            tempList.add(birthday)
        } else {

            if (existingBirthday.content.trim() != birthday.content.trim()) {

                // The set drops duplicate items after trimming, e.g. stored "A§B" and backup "B§C"
                // give A, B and C, joined in hash order rather than their original order.
                val mergedContentSet: MutableSet<String> = HashSet()

                if (existingBirthday.content.contains("§")) {
                    existingBirthday.content.split("§").forEach { item ->
                        mergedContentSet.add(item.trim())
                    }
                } else {
                    mergedContentSet.add(existingBirthday.content.trim())
                }

                if (birthday.content.contains("§")) {
                    birthday.content.split("§").forEach { item ->
                        mergedContentSet.add(item.trim())
                    }
                } else {
                    mergedContentSet.add(birthday.content.trim())
                }

                var mergedContent = TextUtils.join("§", mergedContentSet)

                // The joined text is cut to note_char_limit characters, which can split an item
                // midway.
                if (mergedContent.length > dbHelper.context.resources.getInteger(R.integer.note_char_limit)) {
                    mergedContent = mergedContent.substring(0, dbHelper.context.resources.getInteger(R.integer.note_char_limit))
                }

                // The stored row is copied with only its content changed, so its other fields win
                // over the backup's.
                tempList.add(
                    existingBirthday.copy(
                        content = mergedContent
                    )
                )
            }
        }
    }

    dbHelper.database.birthdayDao().insertAll(*tempList.toTypedArray())
}
