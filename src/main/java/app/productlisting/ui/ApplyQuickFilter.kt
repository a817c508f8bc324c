/*
 * SearchAction carrying the QuickFilterViewEntity the user chose to apply.
 */
package app.productlisting.ui

import filters.QuickFilterViewEntity

internal data class ApplyQuickFilter(val quickFilterViewEntity: QuickFilterViewEntity) :
    SearchAction()
