/*
 * Builds the registration model from the consent and the club status list, fetching them one after
 * the other.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.model.RegistrationConsent
import pl.valvotra.domain.model.RegistrationModel
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.repository.api.ApiRepository

class GetRegistrationConsentUseCase(private val apiRepository: ApiRepository) {

    fun getRegistrationModel(): Single<RegistrationModel> =
        apiRepository.getRegistrationConsent()
            .flatMap { consent ->
                apiRepository.getClubStatuses().map { statusList ->
                    buildRegistrationModel(consent, statusList)
                }
            }

    /**
     * The discount comes from the status with the fewest points; for example, statuses at 0
     * points/5% and 100 points/10% give 5. An empty status list yields null.
     */
    private fun buildRegistrationModel(registrationConsent: RegistrationConsent, clubStatuses: List<TeldaTraData>): RegistrationModel {
        return RegistrationModel(
            registrationConsent = registrationConsent,
            lowestTeldaTraDiscountPercent = clubStatuses.minByOrNull { teldaTra -> teldaTra.points }?.discountPercent
        )
    }
}
