/*
 * Helpers that track scrolling of recommendation lists and manage item decorations.
 */
package pl.valvotra.mobile.ext

import androidx.recyclerview.widget.RecyclerView
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver

fun RecyclerView.addRecommendedScrollTracking(
    recommendedAnalyticsComponentProvider: RecommendedAnalyticsComponentProvider,
    recommendedListType: RecommendedListType,
    visibilityObserver: RecyclerVisibilityObserver
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Visibility is checked on every scroll state change, including idle and settling.
            visibilityObserver.notifyIfVisible()
            // A scroll is logged only when the user starts dragging, once per gesture rather than
            // per frame.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recommendedAnalyticsComponentProvider.component
                    .logScroll(recommendedListType)
            }
        }
    })
}

fun RecyclerView.removeAllItemDecorations() {
    // Always removing index 0 works because the remaining decorations shift down after each
    // removal.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}


/**
 * Afterwards this decoration is the only one on the list.
 */
fun RecyclerView.replaceItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    removeAllItemDecorations()
    addItemDecoration(itemDecoration)
}
