package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * It stores non-changing values
 * like userId and user pseudo id for events and screen objects.
 */

@Entity(tableName = "default_event_params")
@Keep
data class DefaultEventParamsEntity(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("user_id") val userId: String?,
    @ColumnInfo("user_pseudo_id") val userPseudoId: String?,
)
