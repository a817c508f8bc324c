/*
 * Fetches the filters available for a search text from the API repository, passing along the
 * current filter selection, which may be null.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.model.ChooseFilterModel.FilterDto
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.repository.api.ApiRepository

class GetFiltersBySearchTextUseCase constructor(
    private val apiRepository: ApiRepository
) {
    fun getFilters(
        searchText: String,
        filtersModel: FiltersModel?
    ): Single<FilterDto> {
        return apiRepository.getSearchFilters(searchText, filtersModel)
    }
}
