/*
 * Intent that clears every recent search stored under one category.
 */
package app.devicesync

import app.category.CategoryId

data class RemoveRecentlySearchedByCategory(
    val categoryId: CategoryId,
) : DeviceSyncState()
