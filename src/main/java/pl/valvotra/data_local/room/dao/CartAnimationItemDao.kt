/*
 * Stores the cart animation row. Reads return only the row with id 0, or nothing if it is missing.
 * A conflicting insert overwrites the stored row.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.CartAnimationItem

@Dao
interface CartAnimationItemDao {

    @Query("SELECT * FROM cartAnimationItem WHERE id = 0")
    fun getCartAnimationItem(): Maybe<CartAnimationItem>

    @Insert(onConflict = REPLACE)
    fun insert(row: CartAnimationItem): Completable
}
