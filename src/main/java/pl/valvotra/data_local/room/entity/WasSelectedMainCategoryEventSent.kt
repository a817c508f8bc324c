/*
 * Room entity whose key defaults to 1, so default-built rows share one key, plus a wasSend flag.
 */
package pl.valvotra.data_local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WasSelectedMainCategoryEventSent(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo val wasSend: Boolean = false
)
