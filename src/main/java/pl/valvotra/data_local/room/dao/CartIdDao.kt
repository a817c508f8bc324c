/*
 * Holds the cart id row. getCart reads only id 0, while clear deletes every row. A REPLACE insert
 * overwrites a row with the same key.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.CartIdItem

@Dao
interface CartIdDao {

    @Query("SELECT * FROM cartIdItem WHERE id = 0")
    fun getCartId(): Maybe<CartIdItem>

    @Query("DELETE FROM cartIdItem")
    fun clear(): Completable

    @Insert(onConflict = REPLACE)
    fun insert(row: CartIdItem): Completable
}
