/*
 * Fetches the app version as soon as the view model is built and publishes it into appVersion. It
 * also lets the screen start a user-properties update, and both the update's success and its
 * failure are discarded.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.success

import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

class CheckoutFinishSuccessViewModelImpl constructor(
    private val appVersionUseCase: GetAppVersionUseCase,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase
) :
    CheckoutFinishSuccessViewModel() {

    init {
        start(
            appVersionUseCase.getAppVersion().subscribeSingle({
                appVersion.value = it
            }, {
                // Errors are ignored
            })
        )
    }

    override fun updateUserProperties() {
        // Both callbacks are empty, so the caller gets no signal about whether the update ran. The
        // fixed 0 is passed through unchanged.
        start(
            updateUserPropertiesUseCase.loadTeldaTraAndUpdate(0).subscribeCompletable({ }, { })
        )
    }
}
