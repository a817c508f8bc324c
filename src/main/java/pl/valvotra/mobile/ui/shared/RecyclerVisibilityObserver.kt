/*
 * Logs an analytics impression for each recommended item a RecyclerView currently shows, once that
 * list is found to be on screen. createObservers builds one observer per list type through
 * attachObserver, which first stores the impression callback and the bounds, then binds the
 * recycler and adapter, then passes the observer to addRecommendedScrollTracking. notifyIfVisible
 * needs the recycler from bindRecycler and the callback from setVisibilityBounds, and does nothing
 * without either. The callback reads visible positions from a LinearLayoutManager and logs each
 * matching item on the main thread.
 */
package pl.valvotra.mobile.ui.shared

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.VisibleAdapterItem
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.recommended.RecommendedListItemMappable
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.mobile.ext.addRecommendedScrollTracking

class RecyclerVisibilityObserver {

    /**
     * One shared buffer: setVisibilityBounds writes the bounds view's hit rect into it, and every
     * notifyIfVisible call overwrites it with the recycler's own visible area.
     */
    private val visibleRect = Rect()
    private var recyclerView: RecyclerView? = null
    private var adapter: BaseDelegationListAdapter? = null
    private var onVisibilityChanged: ((BaseDelegationListAdapter) -> Unit)? = null

    fun setVisibilityBounds(
        visibilityBoundsView: ViewGroup,
        onRecyclerVisibilityChanged: (BaseDelegationListAdapter) -> Unit
    ) {
        onVisibilityChanged = onRecyclerVisibilityChanged
        // getHitRect fills the rect with the view's bounds in its parent's coordinates.
        visibilityBoundsView.getHitRect(visibleRect)
    }

    fun notifyIfVisible() {
        // getLocalVisibleRect returns false when no part of the recycler is visible, so a clipped
        // or off-screen list logs nothing.
        if (null != recyclerView && recyclerView?.getLocalVisibleRect(visibleRect) == true) {
            adapter?.let { onVisibilityChanged?.invoke(it) }
        }
    }

    /**
     * A second call replaces the earlier recycler and adapter.
     */
    fun bindRecycler(recyclerView: RecyclerView, adapter: BaseDelegationListAdapter) {
        this.recyclerView = recyclerView
        this.adapter = adapter
    }

    data class CreateObserversParams(
        val recyclerView: RecyclerView,
        val adapter: BaseDelegationListAdapter,
        val listType: RecommendedListType
    )

    companion object {
        /**
         * If two params share a listType, associate keeps only the last observer in the map, but
         * every observer is still attached and tracked.
         */
        fun createObservers(
            screenBoundsView: ViewGroup,
            recommendedAnalyticsComponentProvider: RecommendedAnalyticsComponentProvider,
            vararg params: CreateObserversParams
        ): Map<RecommendedListType, RecyclerVisibilityObserver> =
            params.associate { (recyclerView, adapter, listType) ->
                val observer = RecyclerVisibilityObserver()
                attachObserver(
                    screenBoundsView,
                    observer,
                    recyclerView,
                    adapter,
                    listType,
                    recommendedAnalyticsComponentProvider
                )
                listType to observer
            }

        fun attachObserver(
            screenBoundsView: ViewGroup,
            recyclerVisibilityObserver: RecyclerVisibilityObserver,
            recyclerView: RecyclerView,
            adapter: BaseDelegationListAdapter,
            listType: RecommendedListType,
            recommendedAnalyticsComponentProvider: RecommendedAnalyticsComponentProvider
        ) {
            // The callback and bounds are set before the recycler is bound and tracking is added.
            initializeForRecommendedAnalytics(
                recyclerVisibilityObserver,
                screenBoundsView,
                recommendedAnalyticsComponentProvider,
                listType
            )
            recyclerVisibilityObserver.bindRecycler(recyclerView, adapter)
            recyclerView.addRecommendedScrollTracking(
                recommendedAnalyticsComponentProvider,
                listType,
                recyclerVisibilityObserver
            )
        }

        fun initializeForRecommendedAnalytics(
            recyclerVisibilityObserver: RecyclerVisibilityObserver,
            visibilityBoundsView: ViewGroup,
            recommendedAnalyticsComponentProvider: RecommendedAnalyticsComponentProvider,
            recommendedListType: RecommendedListType
        ) {
            recyclerVisibilityObserver.setVisibilityBounds(visibilityBoundsView) { adapter ->
                val recyclerView = adapter.recyclerView
                // A null layout manager yields an empty list below, but any non-linear manager
                // makes this cast throw ClassCastException.
                val lm = recyclerView?.layoutManager as LinearLayoutManager?
                // Recommended items currently shown, collected before any scheduling
                val visibleItems = lm?.let { manager ->
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    // With an empty list both positions are -1, so 0..-1 is empty and nothing is
                    // logged. For first 3, last 6 and five items, the size filter keeps 0 to 4,
                    // and the first-visible filter then leaves 3 and 4 if they are recommended
                    // items.
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    (0..lastVisibleItem).asSequence()
                        .filter { index -> index < adapter.items.size }
                        .map { index -> index to adapter.items[index] }
                        .filter { (_, item) -> item is RecommendedListItemMappable }
                        .filter { (index, _) -> index >= firstVisibleItem }
                        .map { (index, item) ->
                            VisibleAdapterItem(
                                index,
                                item as RecommendedListItemMappable
                            )
                        }
                        .toList()
                } ?: emptyList()
                // Reports the items one after another, 100 ms apart
                Observable
                    .fromArray(visibleItems)
                    .flatMapIterable { it }
                    .concatMap { visibleItem ->
                        Observable.just(visibleItem).delay(100, TimeUnit.MILLISECONDS)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { visibleItem ->
                        recommendedAnalyticsComponentProvider.component.logItemImpression(
                            visibleItem.item.toListItem(
                                visibleItem.index,
                                recommendedListType
                            )
                        )
                    }
            }
        }
    }
}
