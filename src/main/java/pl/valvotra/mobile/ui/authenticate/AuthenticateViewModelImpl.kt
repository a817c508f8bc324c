/*
 * Validates an email address locally and, only if it passes, asks the availability use case
 * whether the address is registered. The answer goes out through the inherited LiveData fields.
 * The loading flag is raised before the request and lowered on both success and failure. Each
 * outcome is wrapped in a one-shot event that carries the checked address.
 */
package pl.valvotra.mobile.ui.authenticate

import android.text.TextUtils
import android.util.Patterns
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class AuthenticateViewModelImpl(
    override val isEmailAvailableUseCase: IsEmailAvailableUseCase,
    override val socialLoginUseCase: SocialLoginUseCase
) : AuthenticateViewModel() {
    override fun checkEmail(email: String) {
        // An invalid or empty address stops here: no request runs, loading stays untouched and no
        // email event is posted.
        if (isEmailValid(email)) {
            loading.value = true
            val disposable = isEmailAvailableUseCase.isEmailAvailable(email)
                .subscribeSingle(
                    {
                        emailEvents.value = LiveDataEvent(Result.success(EmailAvailable(it, email)))
                        loading.value = false
                    },
                    {
                        emailEvents.value = LiveDataEvent(Result.failure(it))
                        loading.value = false
                    }
                )
            start(disposable)
        }
    }

    private fun isEmailValid(email: String): Boolean {
        // Also writes the result to emailValid, so an invalid address leaves emailValid false.
        val valid = if (TextUtils.isEmpty(email)) false else Patterns.EMAIL_ADDRESS.matcher(email).matches()
        emailValid.value = valid
        return valid
    }
}
