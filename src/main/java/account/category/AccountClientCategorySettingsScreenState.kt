/*
 * Holds the listed client categories and the selected id; both start empty.
 */
package account.category

import category.ClientCategoryId
import category.SearchResultWrapper

data class AccountClientCategorySettingsScreenState(
    val selectedCategoryId: ClientCategoryId? = null,
    val clientCategories: List<SearchResultWrapper> = emptyList()
)
