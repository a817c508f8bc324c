package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity that stores last time popup banner was closed.
 */
@Entity(tableName = "banner_popup")
@Keep
data class BannerPopupItem(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("closing_time") val closingTime: Long = 0L
)
