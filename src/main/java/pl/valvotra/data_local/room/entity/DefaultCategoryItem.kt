/*
 * Room entity storing a default category id; the id defaults to 1, so rows saved without one share
 * a key.
 */
package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "default_category")
data class DefaultCategoryItem(
    @PrimaryKey
    val id: Int = 1,
    @ColumnInfo("category_id")
    val categoryId: Int
)
