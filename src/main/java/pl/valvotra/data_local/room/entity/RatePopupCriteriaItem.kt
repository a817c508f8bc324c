/*
 * Holds rating-popup criteria; the factory gives wasRated false, openingTime 0 and leaves the
 * other fields at 1.
 */
package pl.valvotra.data_local.room.entity

data class RatePopupCriteriaItem(
    val id: Int = 1,
    val wasRated: Boolean,
    val openingTime: Long,
    val appSessionStart: Int = 1
)

fun createDefaultRatePopupCriteriaItem() = RatePopupCriteriaItem(
    wasRated = false,
    openingTime = 0L
)
