/*
 * Builds the country list rows with the selected market first, followed by every configured market
 * whose market value differs from it. Each row is marked as selected or not, and the final row is
 * marked as last.
 */
package country.cells

import config.AppConfiguration
import repository.AppConfigRepository
import repository.SelectedMarketRepository

class CountryCellsUseCase(
    private val appConfigRepository: AppConfigRepository,
    private val selectedMarketRepository: SelectedMarketRepository
) {
    suspend fun buildCountryCells(): List<CellCountryData> {
        val selectedAppConfig = selectedMarketRepository.getSelectedMarket()
        val countries: MutableList<AppConfiguration> = mutableListOf()

        // When nothing is selected, no leading row is added.
        if (selectedAppConfig != null) {
            countries.add(selectedAppConfig)
        }
        countries.addAll(
            appConfigRepository.getAppConfigs()
                .map { it.toModel() }
                .filterNot { it.market == selectedAppConfig?.market })
        // Example: selected B and configs A, B, C give rows B (selected), A, C; isLastElement is
        // true only for C at index 2.
        return countries.mapIndexed { idx, config ->
            CellCountryData(
                config,
                config.market == selectedAppConfig?.market,
                idx == countries.lastIndex
            )
        }
    }
}
