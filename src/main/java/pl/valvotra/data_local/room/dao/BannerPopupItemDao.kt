/*
 * Keeps a banner popup row. The read looks only at id 0, so a row is found only if it was saved
 * with id 0. Inserting over a conflicting key replaces the old row.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.BannerPopupItem

@Dao
interface BannerPopupItemDao {

    @Insert(onConflict = REPLACE)
    fun insert(row: BannerPopupItem): Completable

    @Query("SELECT * FROM bannerPopupItem WHERE id = 0")
    fun getBannerPopupItem(): Maybe<BannerPopupItem>
}
