package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity that stores cartId of user cart.
 */
@Entity(tableName = "cart_id")
@Keep
data class CartIdItem(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("cart_id") val cartId: String
)
