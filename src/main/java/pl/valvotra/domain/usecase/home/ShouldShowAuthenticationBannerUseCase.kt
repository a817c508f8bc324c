/*
 * Shows the authentication banner only to logged-out users, unless it has been hidden on this
 * instance; the flag lives in memory and is read whenever the login check emits.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase

class ShouldShowAuthenticationBannerUseCase(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {

    /**
     * Starts true, so a fresh instance shows the banner to guests until hideBanner is called.
     */
    private var bannerVisible = true

    fun hideBanner() {
        bannerVisible = false
    }

    fun showBanner() {
        bannerVisible = true
    }

    fun shouldShowBanner(): Single<Boolean> {
        return isUserLoggedInUseCase.isUserLoggedIn().flatMap { isLoggedIn ->
            Single.just(
                bannerVisible && !isLoggedIn
            )
        }
    }
}
