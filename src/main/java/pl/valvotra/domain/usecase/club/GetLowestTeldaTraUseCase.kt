/*
 * Fetches the club statuses and returns the one needing the fewest points. It returns null for an
 * empty list, and on ties minByOrNull keeps the first.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.repository.api.ApiRepository

class GetLowestTeldaTraUseCase(
    private val apiRepository: ApiRepository
) {
    fun loadLowestTeldaTra(): Single<TeldaTraData?> =
        apiRepository.getClubStatuses()
            .map { it.findLowestTeldaTra() }

    private fun List<TeldaTraData>.findLowestTeldaTra(): TeldaTraData? =
        minByOrNull { it.points }
}
