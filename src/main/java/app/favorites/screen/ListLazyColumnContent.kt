/*
 * Fills a lazy list scope in a fixed order. First comes one entry per element of items, each keyed
 * and typed through its own adapter. When the extras are shown, a header and the ListExtras items
 * follow. A footer always comes last.
 */
package app.favorites.screen

import androidx.compose.runtime.k3_2
import app.ui.lambdas.SwitchFunction0
import cms.CmsViewState
import composable.TrackedLambda
import itemcontent.ItemContentLambda
import itemkeys.ItemKeyAdapter
import app.password.LambdaDispatcher
import lazylist.ListScope
import listextras.ListExtras

class ListLazyColumnContent(
    val items: List<*>,
    val viewState: CmsViewState,
    val hideExtras: Boolean,
    val onEvent: Function1<*, *>,
    val state: k3_2
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ListScope
        // Two dispatchers with different case numbers give the key and content-type adapters
        // separate mappings over the same items.
        val keyLambda = LambdaDispatcher(26)
        val contentTypeLambda = LambdaDispatcher(27)
        val items = this.items
        val size = items.size
        val key = ItemKeyAdapter(18, keyLambda, items)
        val contentType = ItemKeyAdapter(19, contentTypeLambda, items)
        val onEvent = this.onEvent
        val itemContent = ItemContentLambda(4, items, onEvent)
        scope.items(size, key, contentType, TrackedLambda(-632812321, itemContent, true))
        val viewState = this.viewState
        // The extra items are only added while nothing is loading and they are not hidden.
        if (!viewState.isLoading && !hideExtras) {
            ListScope.item(scope, null, CmsListItems.header, 3)
            ListExtras.items(scope, viewState, EventMapper(0, onEvent), SwitchFunction0(2, items, state))
        }
        // Added outside the condition, so the footer comes last whether or not the extras were
        // shown.
        ListScope.item(scope, null, CmsListItems.footer, 3)
        return Unit
    }
}
