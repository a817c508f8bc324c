/*
 * Holds the search menu screen's state and turns ViewState intents into state changes and
 * navigation. LoadMenu fetches the menu items and the default category, then preselects the item
 * whose categoryId matches. A failure becomes an error entity in screenState, and the launch
 * helper receives isLoading as its loading flow. Tab intents change only the selection, and
 * OpenSearch opens the search screen for the selected category.
 */
package app.feature.home

import app.base.BaseViewModel
import app.callbacks.CmsComponentErrorHandler
import app.callbacks.CmsViewModelsProvider
import app.coroutines.launch
import app.di8.AppNavigatorHost
import app.error.toAppErrorViewEntity
import app.screens.SearchScreen
import app.search.common.CategoryRepository
import app.search.menu.SearchMenuNetworkHolder
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valvotra.modivoapp.R

class SearchViewModel(
    val cmsViewModelsProvider: CmsViewModelsProvider,
    val moduleNavigator: AppNavigatorHost,
    val getSearchMenuUseCase: SearchMenuNetworkHolder,
    val defaultClientCategoryRepository: CategoryRepository,
) : BaseViewModel() {

    /**
     * Initial state: title from a string resource, no items, no selection and no error.
     */
    val screenState = MutableStateFlow(
        SearchScreenState(
            title = Label.fromResource(R.string.search_screen_topbar_title),
            selected = null,
            items = emptyList(),
            error = null,
        )
    )
    val isLoading = MutableStateFlow(false)
    /**
     * This handler ignores errors reported by CMS components, so they never reach screenState.
     */
    val errorHandler: CmsComponentErrorHandler = EmptyErrorHandler()

    fun onIntent(intent: ViewState) {
        when (intent) {
            LoadMenu -> {
                // Clearing the old error first lets the screen leave the error view as soon as a
                // retry starts.
                screenState.value = screenState.value.copy(error = null)

                launch(
                    onError = { screenState.value = screenState.value.copy(error = it.toAppErrorViewEntity()) },
                    loading = isLoading,
                ) {
                    val items = getSearchMenuUseCase.getSearchMenu().items
                    val defaultCategory = defaultClientCategoryRepository.getDefaultCategory()
                    // A missing default category means the comparison is against null. When no
                    // item matches, selected becomes null while items are still replaced.
                    val item = items.find { it.categoryId == defaultCategory?.categoryId }
                    screenState.value =
                        screenState.value.copy(
                            selected = item,
                            items = items
                        )
                }
            }

            OpenSearch -> {
                // With no selection, the search screen args receive a null category id.
                moduleNavigator.navigateTo(
                    SearchScreen.newInstance(
                        SearchScreenArgs.Empty(
                            screenState.value.selected?.categoryId
                        )
                    )
                )

            }

            is OnTabChanged -> screenState.value = screenState.value.copy(selected = intent.tab)

            is SetCurrentTab -> {
                // An id that is not among the current items is ignored, which also covers calls
                // made before the menu loads, and the existing selection is kept.
                val item =
                    screenState.value.items.find { it.categoryId == intent.categoryId }
                if (item != null) {
                    screenState.value =
                        screenState.value.copy(
                            selected = item
                        )
                }
            }
        }
    }

    override fun onCleared() {
        // Releases the CMS view models held by the provider when this view model is cleared.
        cmsViewModelsProvider.clear()
    }

}
