/*
 * Decides whether a navbar EventItem should scroll the list to the top, for one tab fixed at
 * construction by filterKind. The result of that check is the filter's return value.
 */
package app.cmspage

import app.throttle.ListState
import kotlinx.coroutines.CoroutineScope
import navbar.EventItem
import scrolling.scrollToTopOnReselect

// filterKind: 0 = search, 1 = cart, anything else = favourites
internal class CategoryIntentFilter(
    private val listState: ListState,
    private val scope: CoroutineScope,
    private val filterKind: Int,
) : (EventItem) -> Boolean {
    /**
     * Returns whatever scrollToTopOnReselect reports; for example, filterKind 1 compares against
     * CART, while 2 or -1 fall through to FAVOURITES.
     */
    override fun invoke(it: EventItem): Boolean = when (filterKind) {
        0 -> scrollToTopOnReselect(it, EventItem.SEARCH, listState, scope)
        1 -> scrollToTopOnReselect(it, EventItem.CART, listState, scope)
        else -> scrollToTopOnReselect(it, EventItem.FAVOURITES, listState, scope)
    }
}
