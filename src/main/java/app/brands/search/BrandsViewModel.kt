/*
 * Backs a brand directory screen: it loads brands through GetBrandsUseCase, turns them into letter
 * headers followed by brand rows, and publishes them in listState, while searchState holds the
 * formatted query text. handleIntent is the single entry point. Loading has to run first, because
 * search and clearing rebuild from the cached allBrands and produce no rows while it is empty.
 * Quick-scroll stores a target row index in listState, and SelectLetterIntent clears it once that
 * same index is reported back.
 */
package app.brands.search

import brands.BrandListItem
import brands.BrandsCharacterItem
import brands.BrandsScreenState
import brands.BrandsSearchBrandItem
import brands.BrandsSearchComponentState
import catalog.Brand
import com.valvotra.modivoapp.feature.search.common.BrandsScreenArgs
import com.valvotra.thesign.resources.Label
import errors.mapToError
import errorviews.toAppErrorViewEntity
import flow.MutableStateFlow
import formatting.TextFormatter
import io.sentry.config.ScreenHelpers
import loading.launchWithLoading
import app.di8.AppNavigatorHost
import pl.valvotra.modivoapp.R
import ui.alphabet.AlphabeticalBar
import usecase.GetBrandsUseCase
import viewmodel.BaseViewModel

class BrandsViewModel(
    private val moduleNavigator: AppNavigatorHost,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val args: BrandsScreenArgs,
) : BaseViewModel() {

    /**
     * Starts with the title label and no rows; items, the error entity and the quick-scroll target
     * are each replaced through copy, so collectors receive a new value on every change.
     */
    private val listState = MutableStateFlow(
        BrandsScreenState(screenTitle = Label.Id(R.string.brands_screen_title), items = emptyList()),
    )
    /**
     * Holds the query shown in the search component; null stands for an empty query.
     */
    private val searchState = MutableStateFlow(BrandsSearchComponentState(null, emptyList()))

    /**
     * Unfiltered cache; search results and the reset on an empty query are built from it rather
     * than fetched again.
     */
    private var allBrands: List<Brand> = emptyList()

    /**
     * Passed to launchWithLoading as its loadingState, and set back to false in onError.
     */
    private val isLoading = MutableStateFlow(false)

    fun handleIntent(intent: BrandsSearchIntent) {
        when (intent) {
            BrandsSearchIntent.LoadBrandsIntent -> {
                // Clears any earlier error before retrying, so the error view does not stay
                // visible during the new load.
                listState.value = listState.value.copy(appErrorViewEntity = null)
                launchWithLoading(
                    block = {
                        val brands = getBrandsUseCase.invoke(excludedBrands = emptyList())
                        if (allBrands.isEmpty()) {
                            // The cache is filled only while it is still empty, so later loads
                            // rebuild sections from the list already held.
                            allBrands = brands
                        }
                        listState.value = listState.value.copy(items = allBrands.buildSections())
                    },
                    onError = {
                        isLoading.value = false
                        listState.value = listState.value.copy(appErrorViewEntity = it.mapToError().toAppErrorViewEntity())
                    },
                    loadingState = isLoading,
                )
            }

            is BrandsSearchIntent.SelectLetterIntent -> {
                // Resets the target only when the reported index equals the pending one, so a
                // report for an older position cannot cancel a newer quick-scroll.
                if (intent.index == listState.value.quickScrollToDestinationPosition) {
                    listState.value = listState.value.copy(quickScrollToDestinationPosition = null)
                }
            }

            is BrandsSearchIntent.OnCellClicked -> {
                with(intent.brandItem) {
                    moduleNavigator.navigate(
                        deeplink = deeplink,
                    )
                }
            }

            is BrandsSearchIntent.QuickScrollToCharacter -> {
                // Compares only the first character of header and request; if no header matches,
                // indexOfFirst gives -1, and that value is stored as the target.
                val position = listState.value.items.indexOfFirst {
                    it is BrandsCharacterItem && it.character.first() == intent.character.first()
                }
                listState.value = listState.value.copy(quickScrollToDestinationPosition = position)
            }

            is BrandsSearchIntent.UpdateSearchValue -> {
                val searchValue = intent.value.takeIf { it.isNotEmpty() }
                searchState.value = searchState.value.copy(value = searchValue?.let { TextFormatter.format(it) })
                // An empty query restores the full sectioned list and sets the scroll target back
                // to row 0.
                if (intent.value.isEmpty()) {
                    listState.value = listState.value.copy(
                        quickScrollToDestinationPosition = 0,
                        items = allBrands.buildSections(),
                    )
                } else {
                    // Matching runs on brand names with the raw input, not the formatted value
                    // kept in searchState.
                    val searched = ScreenHelpers.filterByQuery(allBrands, intent.value) { brand -> brand.name }
                    listState.value = listState.value.copy(items = searched.buildSections())
                }
            }
        }
    }

    private companion object {
        // Groups the brands under the alphabet entries; entries without brands are left out.
        private fun List<Brand>.buildSections(): List<BrandListItem> {
            // For each alphabet entry in order, collects the brands whose first name character
            // matchesCharacter accepts for that entry and its index. For example, with Adidas and
            // Asics matched to A and Nike to N, the result is header A, Adidas, Asics, header N,
            // Nike.
            val groups = AlphabeticalBar.alphabet.mapIndexed { groupIndex, character ->
                val brands = filter { brand ->
                    AlphabeticalBar.matchesCharacter(
                        groupIndex = groupIndex,
                        character = character,
                        brandCharacter = brand.name.first(),
                    )
                }
                val brandItems = brands.map { brand ->
                    BrandsSearchBrandItem(brand) as BrandListItem
                }
                // An entry with no brands contributes nothing, so no header appears without rows
                // beneath it.
                if (brandItems.isEmpty()) {
                    emptyList()
                } else {
                    listOf(BrandsCharacterItem(character = character)) +
                            brandItems as List<BrandListItem>
                }
            }
            // Flattening keeps alphabet order; since each entry filters the full list on its own,
            // a brand accepted by two entries appears under both.
            return groups.flatten()
        }
    }
}
