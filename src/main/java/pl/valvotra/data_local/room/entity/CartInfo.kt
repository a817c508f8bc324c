/*
 * Single-row Room entity, with id defaulting to 1, keeping a flag that the cart has changed.
 */
package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart_info")
@Keep
data class CartInfo(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("cartChanged") val cartChanged: Boolean
)
