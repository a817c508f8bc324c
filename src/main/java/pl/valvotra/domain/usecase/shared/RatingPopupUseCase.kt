/*
 * Decides whether to show the app rating popup. checkRatingPopup combines the remote-config flag
 * with the stored popup model. It then goes on to the session check only if the app is not yet
 * rated, the flag is on and this instance has not shown the popup. popupShown is instance state:
 * once a check returns true, every later check on the same instance returns false. The three
 * public Completable methods only forward to the repository and leave popupShown unchanged.
 */
package pl.valvotra.domain.usecase.shared

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.ext.zipSinglesInParallel
import pl.valvotra.domain.model.rating.RatingPopupModel
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.local.RatePopupRepository
import java.util.concurrent.TimeUnit

class RatingPopupUseCase(
    private val ratePopupRepository: RatePopupRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Twenty days converted to milliseconds gives 1,728,000,000.
     */
    private val reopenIntervalMillis = TimeUnit.MILLISECONDS.convert(20, TimeUnit.DAYS)
    private val sessionThreshold = 2
    /**
     * Set only by evaluateRatingPopup and read by buildSecondPopupModel. Nothing in this class
     * resets it.
     */
    private var popupShown = false

    fun checkRatingPopup(): Single<Boolean> {
        return zipSinglesInParallel(
            remoteConfigRepository.isRatePopupEnabled(),
            ratePopupRepository.getRatingPopupModel(),
            ::buildSecondPopupModel
        ).flatMap(::resolveSecondPopup)
    }

    private fun resolveSecondPopup(secondRatingPopupModel: SecondRatingPopupModel): Single<Boolean> {
        return if (secondRatingPopupModel.show) {
            evaluateRatingPopup(secondRatingPopupModel.ratingPopupModel)
        } else {
            Single.just(false)
        }
    }

    private fun buildSecondPopupModel(
        isRatePopupEnabled: Boolean,
        ratingPopupModel: RatingPopupModel
    ): SecondRatingPopupModel {
        return SecondRatingPopupModel(
            ratingPopupModel,
            !ratingPopupModel.wasRated &&
                    !popupShown &&
                    isRatePopupEnabled
        )
    }

    private fun evaluateRatingPopup(ratingPopupModel: RatingPopupModel): Single<Boolean> {
        return when {
            // Exactly the second session shows the popup without writing anything. From the third
            // session on, it shows only once twenty days have passed since openingTime. Example:
            // appSessionStart 3 with openingTime 25 days ago gives true, while appSessionStart 1
            // gives false.
            ratingPopupModel.appSessionStart == sessionThreshold -> {
                popupShown = true
                Single.just(true)
            }
            ratingPopupModel.appSessionStart > sessionThreshold && isReopenIntervalElapsed(ratingPopupModel.openingTime) -> {
                popupShown = true
                // andThen emits true only after markRatingDone completes, and an error from it
                // fails the whole Single. popupShown is already set before subscription.
                markRatingDone().andThen(Single.just(true))
            }
            else -> {
                Single.just(false)
            }
        }
    }

    fun clearRatingHistory(): Completable {
        return ratePopupRepository.resetRatePopup()
    }

    fun clearRatingState(): Completable {
        return ratePopupRepository.markRatePopupShown()
    }

    fun markRatingDone(): Completable {
        return ratePopupRepository.dismissRatePopup()
    }

    /**
     * Compares against the device wall clock. An openingTime later than now gives a negative
     * difference and therefore false.
     */
    private fun isReopenIntervalElapsed(openingTime: Long): Boolean =
        (System.currentTimeMillis() - openingTime) >= reopenIntervalMillis
}
