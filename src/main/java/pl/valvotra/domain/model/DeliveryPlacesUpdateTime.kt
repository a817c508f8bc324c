/*
 * Records when one provider's delivery places were last updated, for age checks and resets.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

data class DeliveryPlacesUpdateTime(
        val provider: DeliveryPointProvider,
        var updateTime: Long
) {

    fun currentTime(): Long = System.currentTimeMillis()

    /**
     * The check is strict: with updateTime 1000 and time 500, it counts as expired only after
     * 1500.
     */
    fun isExpired( time: Long ) = ( updateTime + time ) < currentTime()

    fun refresh(): Long {
        updateTime = currentTime()
        return updateTime
    }
}
