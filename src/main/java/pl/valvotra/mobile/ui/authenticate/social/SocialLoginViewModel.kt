/*
 * Runs the two network steps of a social sign-in and publishes their outcomes as LiveData for the
 * screen to observe. checkSocialLogin checks the email and emits a SocialRegistrationStatus, while
 * loginWithSocial performs the login itself. Both set loadingState to true for the given type
 * before the request and back to false on success or error. Every result is paired with its
 * SocialLoginType, so one observer can tell which provider it belongs to. Subclasses provide the
 * two use cases.
 */
package pl.valvotra.mobile.ui.authenticate.social

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.mobile.ext.subscribeSingle

abstract class SocialLoginViewModel : BaseViewModel() {
    data class SocialRegistrationStatus(
        val socialType: SocialLoginType,
        val token: String,
        val email: String,
        val isRegistrationRequired: Boolean
    )

    val loginResult = MutableLiveData<Pair<SocialLoginType, Result<IxleraAuthenticateModel>>>()
    val loadingState = MutableLiveData<Pair<SocialLoginType, Boolean>>()

    /**
     * The status is nullable, but this class only ever posts a non-null success; errors from the
     * email check go to loginResult instead.
     */
    val registrationStatus = MutableLiveData<Result<SocialRegistrationStatus?>>()

    abstract val isEmailAvailableUseCase: IsEmailAvailableUseCase

    abstract val socialLoginUseCase: SocialLoginUseCase

    fun checkSocialLogin(token: String, email: String, type: SocialLoginType) {
        loadingState.value = type to true
        start(
            isEmailAvailableUseCase.isEmailAvailable(email).subscribeSingle(
                {
                    loadingState.value = type to false
                    // The availability flag is inverted, so a true answer from isEmailAvailable
                    // gives isRegistrationRequired = false, and a false answer gives true.
                    registrationStatus.value = Result.success(SocialRegistrationStatus(type, token, email, !it))
                },
                {
                    loadingState.value = type to false
                    // A failed availability check is reported through loginResult rather than
                    // registrationStatus, so login observers also see errors from this step.
                    loginResult.value = type to Result.failure(it)
                }
            )
        )
    }

    fun loginWithSocial(token: String, email: String, type: SocialLoginType) {
        loadingState.value = type to true
        start(
            socialLoginUseCase.execute(email, token, type).subscribeSingle(
                {
                    loadingState.value = type to false
                    loginResult.value = type to Result.success(it)
                },
                {
                    loadingState.value = type to false
                    loginResult.value = type to Result.failure(it)
                }
            )
        )
    }
}
