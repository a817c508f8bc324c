package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity that stores information if popup dialogs connected with
 * joining club should be shown to user.
 *
 * There are two types of dialogs: one shown after joining
 * and one shown after login.
 */

@Entity(tableName = "club_dialogs_item")
@Keep
data class ClubDialogsItem(
    @PrimaryKey val id: Int = 1,
    @ColumnInfo("show_after_join_dialog") val showAfterJoinDialog: Boolean,
    @ColumnInfo("show_after_login_dialog") val showAfterLoginDialog: Boolean
)
