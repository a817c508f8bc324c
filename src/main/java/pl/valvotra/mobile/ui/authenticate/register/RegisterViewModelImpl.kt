/*
 * Implements registration: it loads consent ids, then sends the email, password and chosen consent
 * ids to the register use case, and publishes the results through the inherited LiveData.
 * loadConsent fills consents and subscriptionConsent, so a register call made before loadConsent
 * succeeds sends an empty consent list. Both methods hand their subscriptions to start.
 */
package pl.valvotra.mobile.ui.authenticate.register

import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.RegisterUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.mobile.ext.subscribeWithTracking
import pl.valvotra.mobile.ext.subscribeSingle

class RegisterViewModelImpl(
    private val registerUseCase: RegisterUseCase,
    private val registrationConsentUseCase: GetRegistrationConsentUseCase,
    override val socialLoginUseCase: SocialLoginUseCase,
    override val isEmailAvailableUseCase: IsEmailAvailableUseCase
) : RegisterViewModel() {

    /**
     * Holds the required consent id and its text id, in that order. It stays empty until a
     * successful load.
     */
    private var consents: List<String> = mutableListOf()
    private var subscriptionConsent: String? = null

    override fun loadConsent() {
        start(registrationConsentUseCase.getRegistrationModel().subscribeSingle(onSuccess = { registrationModel ->
            if (registrationModel.registrationConsent.requiredConsentId.isNullOrEmpty()) {
                consentLoaded.value = true
                consentResult.value = Result.failure(IllegalStateException())
            } else {
                // listOfNotNull drops a null text id, leaving only the required id.
                consents = listOfNotNull(
                    registrationModel.registrationConsent.requiredConsentId,
                    registrationModel.registrationConsent.requiredConsentTextId
                )
                subscriptionConsent = registrationModel.registrationConsent.subscriptionConsentId
                // consentLoaded is set before consentResult in every branch, so an observer of the
                // result already sees loading finished.
                consentLoaded.value = true
                consentResult.value = Result.success(registrationModel)
            }
        }, onFailure = {
            consentLoaded.value = true
            consentResult.value = Result.failure(it)
        }))
    }

    override fun register(subscriptionConsentChecked: Boolean) {
        // When the form is invalid, updateButtons(true) disables the button and validation, and
        // nothing is sent.
        updateButtons(true).let { formValid ->
            if(formValid){
                registering.value = true
                val subConsent = if (subscriptionConsentChecked) subscriptionConsent else null
                // With consents [a, b] and subscription id s, a checked box sends [a, b, s]. An
                // unchecked box or a null s sends [a, b].
                val finalConsent = (consents + subConsent).filterNotNull()
                // Missing values are sent as empty strings.
                val email = email.value.orEmpty()
                val password = password.value.orEmpty()
                // An error resets registering and disables the button. Success leaves registering
                // true.
                start(
                    registerUseCase.execute(email, password, finalConsent)
                        .subscribeWithTracking(
                            PerformanceTrackType.REGISTER,
                            onSubscribe = {
                                start(it)
                            }, onSuccess = {
                                ixleraResult.value = Result.success(it)
                            }, onError = {
                                ixleraResult.value = Result.failure(it)
                                registering.value = false
                                registerEnabled.value = false
                            })
                )
            }
        }

    }
}
