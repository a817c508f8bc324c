/*
 * Backs the rate dialog with two use cases. On creation it clears the rating history and loads the
 * app version into appVersion. notifyRated marks rating done, and every result and error of these
 * calls is ignored.
 */
package pl.valvotra.mobile.ui.shared.review

import pl.valvotra.domain.usecase.shared.RatingPopupUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.ext.subscribeComplete
import pl.valvotra.mobile.ext.subscribeSuccess

class DialogRateAppViewModelImpl(
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val ratePopupUseCase: RatingPopupUseCase
) : DialogRateAppViewModel() {

    init {
        notifyRateOpening()
        // A failed lookup is ignored, leaving appVersion as the empty string.
        start(subscribeSuccess(getAppVersionUseCase.getAppVersion(), { appVersion = it }, {}))
    }

    override fun notifyRated() {
        subscribeComplete(ratePopupUseCase.markRatingDone(), {}, {})
    }

    private fun notifyRateOpening() {
        subscribeComplete(ratePopupUseCase.clearRatingHistory(), {}, {})
    }
}
