/*
 * Calls showToggleLayout on each given ToggleLoadingView; an empty list does nothing.
 */
package pl.valvotra.mobile.utils.shimmer

import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView

class ShimmerUtils {
    companion object {
        fun hideLoadingViews(views: List<ToggleLoadingView>) {
            views.forEach(ToggleLoadingView::showToggleLayout)
        }
    }
}
