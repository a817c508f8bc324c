/*
 * Room entity whose single row, with id defaulting to 1, records whether the cart animation was
 * shown.
 */
package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart_animation")
@Keep
data class CartAnimationItem(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("was_animation_shown") val wasAnimationShown: Boolean
)
