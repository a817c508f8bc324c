package com.garlaro.core.ui.utils

/**
 * Helper class to check if it's necessary to load a set of new items.
 * @param startPage Number of a page that should be loaded as first
 * @param currentPage Current page number
 * @param currentCount Number of currently loaded items
 * @param totalPages Total number of pages
 */
class MoreItemsLoader(var startPage: Int, var currentPage: Int = startPage, var currentCount: Int = 0, var totalPages: Int = 0) {
    /**
     * A null productsNumber counts as zero, so only the first page is loaded then.
     */
    fun shouldLoadMoreProducts(productsNumber: Int?) = currentPage == startPage || currentCount < productsNumber ?: 0
    fun isLoadingNecessary() = currentPage == startPage
    fun clear() {
        // Resets to page 1, not to the startPage given at construction.
        startPage = 1
        currentPage = 1
        currentCount = 0
        totalPages = 0
    }
}
