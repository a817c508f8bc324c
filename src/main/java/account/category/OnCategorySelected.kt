/*
 * Intent carrying the category the user picked from the list.
 */
package account.category

import category.SearchResultWrapper

data class OnCategorySelected(val category: SearchResultWrapper): Action()
