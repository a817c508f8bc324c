package pl.valvotra.data_local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One brand id chosen for filtering; the id is the key, so saving the same brand twice keeps one row.
 */
@Entity
@Keep
data class FilterBrandItem(
    @PrimaryKey val id: String
)
