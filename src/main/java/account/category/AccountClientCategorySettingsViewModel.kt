/*
 * Loads the client categories and the saved default category, and saves a newly chosen one. Screen
 * intents enter through handleIntent. Initialize fills the state from both repositories. A
 * selection updates the state at once, then in the background it saves, logs an analytics user
 * property and opens app settings.
 */
package account.category

import analytics.AnalyticsTracker
import app.productsizes.ErrorCategory
import app.productsizes.UserProperty
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import category.SearchResultWrapper
import extensions.launchCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di9.NavigationRouter
import repository.CategoryRepository
import repository.SelectedMarketRepository

internal class AccountClientCategorySettingsViewModel(
    private val moduleNavigator: NavigationRouter,
    private val selectedMarketRepository: SelectedMarketRepository,
    private val defaultClientCategoryRepository: CategoryRepository
): BaseViewModel() {

    val state = MutableStateFlow(AccountClientCategorySettingsScreenState())


    fun handleIntent(intent: Action) {
        when(intent) {
            // The error handler is empty; if either repository call throws, the state stays at its
            // defaults.
            Initialize -> launchCatching(block = { loadCategories() }, onError = { })
            is OnCategorySelected -> {
                // The old id is kept so that a failed save can roll back the selection set just
                // below.
                val previousCategoryId = state.value.selectedCategoryId
                state.value = state.value.copy(selectedCategoryId = intent.category.id)
                // A failure in saving, tracking or navigation is caught here and the previous
                // selection is restored.
                launchCatching(
                    block = { saveCategory(intent.category) },
                    onError = { state.value = state.value.copy(selectedCategoryId = previousCategoryId) }
                )
            }
        }
    }

    private suspend fun loadCategories() {
        val defaultSelectedCategory = defaultClientCategoryRepository.getCategory()
        // A null market result or a null list becomes an empty list below; a null default leaves
        // nothing selected.
        val clientDepartments = selectedMarketRepository.loadCategories()?.clientCategories
        state.value = state.value.copy(
                selectedCategoryId = defaultSelectedCategory?.id,
                clientCategories = clientDepartments ?: emptyList()
        )
    }

    private suspend fun saveCategory(category: SearchResultWrapper) {
        val categoryLabel = category.id.label
        // Only the id's label is stored, and the analytics event and navigation run only after
        // this call returns.
        defaultClientCategoryRepository.saveCategory(categoryLabel)
        AnalyticsTracker.event(UserProperty(ErrorCategory.MAIN_CATEGORY, AnalyticsTracker.propertyValue(category.gender)))
        moduleNavigator.openAppSettings()
    }
}
