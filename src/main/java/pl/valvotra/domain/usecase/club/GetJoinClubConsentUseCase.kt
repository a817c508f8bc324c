/*
 * Loads the join-club consents from the API and maps them to domain JoinClubConsents. The default
 * consent is copied unchanged, and each consent item is rebuilt with its id, content, required
 * flag and code.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.model.club.ApiJoinClubConsents
import pl.valvotra.domain.model.club.JoinClubConsent
import pl.valvotra.domain.model.club.JoinClubConsents
import pl.valvotra.domain.repository.api.ApiRepository

class GetJoinClubConsentUseCase(private val apiRepository: ApiRepository) {
    fun loadJoinClubConsents(): Single<JoinClubConsents> {
        return apiRepository.getJoinClubConsents()
            .map { mapJoinClubConsents(it) }
    }

    // Consents without content are skipped.
    private fun mapJoinClubConsents(apiJoinClubConsents: ApiJoinClubConsents): JoinClubConsents {
        return JoinClubConsents(
            defaultConsent = apiJoinClubConsents.defaultConsent,
            consents = apiJoinClubConsents.consents.mapNotNull {
                // The elvis return@mapNotNull leaves the lambda before the constructor runs, so a
                // null content yields null and mapNotNull drops the item. The remaining items keep
                // their order.
                JoinClubConsent(
                    id = it.id,
                    content = it.content ?: return@mapNotNull null,
                    required = it.required,
                    code = it.code
                )
            }
        )
    }
}
