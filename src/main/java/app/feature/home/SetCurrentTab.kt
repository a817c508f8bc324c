/*
 * Search menu intent carrying the CategoryId to make the current tab.
 */
package app.feature.home

import category.CategoryId

data class SetCurrentTab(val categoryId: CategoryId) : SearchMenuIntent()
