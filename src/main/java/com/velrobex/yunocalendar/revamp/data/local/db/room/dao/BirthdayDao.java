/*
 * Room DAO over the birthday table and its birthday_cache upload queue, both keyed by a yyyyMMdd
 * dateKey. Every read here is a blocking call except observeAll, whose Flow emits again whenever
 * the birthday table changes.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Birthdays by date key (yyyyMMdd) and the birthdays waiting for upload. */
@Dao
public interface BirthdayDao {

    /**
     * Returns null when no row has that key.
     */
    @Query("SELECT * FROM birthday WHERE dateKey = :dateKey")
    Birthday getByDateKey(String dateKey);

    /** Birthdays of every year on one month and day (monthDay is MMdd). */
    @Query("SELECT * FROM birthday WHERE substr(dateKey, 5, 4) = :monthDay ORDER BY dateKey")
    List<Birthday> getByMonthDay(String monthDay);

    @Query("SELECT * FROM birthday ORDER BY dateKey")
    List<Birthday> getAll();

    @Query("SELECT * FROM birthday ORDER BY dateKey")
    Flow<List<Birthday>> observeAll();

    /**
     * REPLACE overwrites a row with the same dateKey, so saving one date twice keeps only the
     * latest content.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Birthday... birthdays);

    @Query("DELETE FROM birthday WHERE dateKey = :dateKey")
    void deleteByDateKey(String dateKey);

    /**
     * Returns every queued entry, in no guaranteed order.
     */
    @Query("SELECT * FROM birthday_cache")
    List<BirthdayCache> getCache();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCache(List<BirthdayCache> entries);

    /**
     * Empties the whole upload queue at once, not a single entry.
     */
    @Query("DELETE FROM birthday_cache")
    void clearCache();
}
