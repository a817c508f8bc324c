/*
 * Fills a LazyListScope with one entry per item, each wired to onItemClick. Variants 0 and 1 add
 * keys and a content type. Any other variant emits unkeyed entries followed by one footer item.
 */
package dradavan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import itemcontent.IndexedItemContent
import lambdas.KeySelector
import lazylist.ItemAtIndex
import listfooter.ListFooter
import listkeys.ListKeySelector

// Content of a lazy column showing the given items; the variant selects the layout.
class FilterListContent<T>(
    private val items: List<T>,
    private val onItemClick: (T) -> Unit,
    private val variant: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        when (variant) {
            0 -> {
                // Keys from ItemAtIndex let entries keep their identity when items move.
                // ListItemAccessor returns null, so all entries share one content type.
                lazyColumn.items(
                    count = items.size,
                    key = ItemAtIndex(2, KeySelector(20), items),
                    itemContent = composableLambdaInstance(-632812321, true, ListItemContent(0, items, onItemClick)),
                    contentType = ListItemAccessor(items, 0)
                )
            }

            1 -> {
                lazyColumn.items(
                    count = items.size,
                    key = ItemAtIndex(16, ListKeySelector(0), items),
                    itemContent = composableLambdaInstance(-1091073711, true, ListItemContent(1, items, onItemClick)),
                    contentType = ListItemAccessor(items, 2)
                )
            }

            else -> {
                // Without a key, the lazy list uses each entry's position as its identity.
                lazyColumn.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(673823301, true, IndexedItemContent(3, items, onItemClick))
                )
                // The footer is appended after the last item, and only in this branch.
                lazyColumn.item(
                    content = ListFooter.content
                )
            }
        }
    }
}
