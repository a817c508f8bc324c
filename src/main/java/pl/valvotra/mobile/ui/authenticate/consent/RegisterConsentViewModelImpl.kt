/*
 * Loads the registration consent model, keeps the consent identifiers it needs, and later sends
 * them with a social registration request. loadConsent must complete first, because socialRegister
 * reads the stored identifiers. Before that the list is empty and the subscription identifier is
 * null.
 */
package pl.valvotra.mobile.ui.authenticate.consent

import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class RegisterConsentViewModelImpl(
    private val socialRegisterUseCase: SocialRegisterUseCase,
    private val getRegistrationConsentUseCase: GetRegistrationConsentUseCase
) : RegisterConsentViewModel() {
    private var consentTexts: List<String> = mutableListOf()
    private var registrationConsentVersion: String? = null

    override fun loadConsent() {
        val disposable = getRegistrationConsentUseCase.getRegistrationModel().subscribeSingle(
            {
                // A missing required consent identifier is reported as a failure, and ready is set
                // in every branch so the screen stops waiting.
                if (it.registrationConsent.requiredConsentId.isNullOrEmpty()) {
                    ready.value = true
                    registrationConsent.value = Result.failure(IllegalStateException())
                } else {
                    consentTexts = listOf(it.registrationConsent.requiredConsentId, it.registrationConsent.requiredConsentTextId).filterNotNull()
                    registrationConsentVersion = it.registrationConsent.subscriptionConsentId
                    ready.value = true
                    registrationConsent.value = Result.success(it)
                }
            },
            {
                ready.value = true
                registrationConsent.value = Result.failure(it)
            }
        )
        start(disposable)
    }

    override fun socialRegister(token: String, email: String, type: SocialLoginType, subscriptionConsentChecked: Boolean) {
        // Also refreshes the button; nothing is sent unless consent is set.
        if (updateButtonEnabled(true)) {
            progress.value = true
            // Sends the stored identifiers, adding the subscription identifier only when its box
            // is checked and it is non-null. For example, the required and text identifiers with
            // the box checked give three entries.
            val startDisposable = socialRegisterUseCase.execute(
                email,
                token,
                type,
                consentTexts
                    .plus(if (subscriptionConsentChecked) registrationConsentVersion else null)
                    .filterNotNull()
            ).subscribeSingle(
                {
                    progress.value = false
                    socialRegisterResult.value = type to Result.success(it)
                },
                {
                    progress.value = false
                    socialRegisterResult.value = type to Result.failure(it)
                }
            )
            start(startDisposable)
        }
    }
}
