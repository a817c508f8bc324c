/*
 * Implements the login view model on top of domain use cases: email/password login, the
 * password-reset email and the info banner. Each Rx chain is passed to the inherited start(...),
 * and its callbacks write outcomes into the LiveData fields declared in LoginViewModel. Reset
 * outcomes raise resetSuccess or resetError, and a three-second CountDownTimer then lowers that
 * flag again.
 */
package pl.valvotra.mobile.ui.authenticate.login

import android.os.CountDownTimer
import pl.valvotra.domain.model.content.Banner
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.NewInfoBannerResult
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.authorization.SendResetPasswordEmailUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.domain.usecase.banner.GetNewInfoBannerUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.mobile.data.banner.toNewInfoBanner
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ext.subscribeWithTracking

class LoginViewModelImpl(
    private val loginUseCase: LoginUseCase,
    private val getNewInfoBannerUseCase: GetNewInfoBannerUseCase,
    override val socialLoginUseCase: SocialLoginUseCase,
    override val isEmailAvailableUseCase: IsEmailAvailableUseCase,
    private val sendResetPasswordEmailUseCase: SendResetPasswordEmailUseCase
) : LoginViewModel() {

    override fun loadInfoBanner() {
        // A MarketingBannerModelResult leaves infoBanner unchanged. A NewInfoBannerResult with a
        // null model, or any other Banner type, sets it to null. Errors are ignored, so the
        // previous banner stays.
        start(
            getNewInfoBannerUseCase.getBanner(true).subscribeSingle(
                { it: Banner ->
                    when (it) {
                        is MarketingBannerModelResult -> Unit
                        is NewInfoBannerResult -> infoBanner.value = it.newInfoBannerModel?.toNewInfoBanner()
                        else -> infoBanner.value = null
                    }
                },
                {
                    //ignore
                }
            )
        )
    }

    override fun login() {
        // Only null fields block the call; empty strings still reach the use case, which is why
        // both !! operators below cannot throw.
        if (email.value != null && password.value != null) {
            loginLoading.value = true
            start(
                loginUseCase
                    .execute(
                        email = email.value!!,
                        password = password.value!!
                    )
                    .subscribeWithTracking(
                        PerformanceTrackType.LOGIN,
                        {
                            // The first callback's value is also handed to start, the same way the
                            // outer chain is.
                            start(it)
                        },
                        {
                            // Only the result is published on success; loginLoading stays true, so
                            // screens react to emailLoginResult.
                            emailLoginResult.value = Result.success(it)
                        },
                        {
                            // On failure the error is published, loading ends, and login stays
                            // disabled until validatePassword runs again.
                            emailLoginResult.value = Result.failure(it!!)
                            loginLoading.value = false
                            loginEnabled.value = false
                        }
                    )
            )
        }
    }

    /**
     * The total time and the interval are both 3000 ms, so onTick does no work and only onFinish
     * matters. It clears resetSuccess 3 s after start().
     */
    private val showResetPasswordSuccessTimer = object : CountDownTimer(3000, 3000) {
        override fun onFinish() {
            resetSuccess.value = false
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {}

    }

    /**
     * Same three-second pattern as the success timer, but it clears resetError.
     */
    private val showStaticErrorTimer = object : CountDownTimer(3000, 3000) {
        override fun onFinish() {
            resetError.value = false
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {}

    }

    /**
     * A null email is sent as an empty string rather than skipping the request. resetLoading is
     * cleared on both the success and the error path.
     */
    override fun resetPassword() {
        resetLoading.value = true

        start(
            sendResetPasswordEmailUseCase.sendResetPasswordEmail(email.value ?: "").subscribeCompletable(
                {
                    resetLoading.value = false
                    resetSuccess.value = true
                    showResetPasswordSuccessTimer.start()
                },
                {
                    resetLoading.value = false
                    resetError.value = true
                    showStaticErrorTimer.start()
                }
            )
        )
    }

    companion object
}
