package app.update

import app.actions.TabItem
import app.tabs.Entry

/**
 * Forwards a tab click to the entry whose tab matches the clicked item, if there is one.
 */
class ComposeLambda(
    private val items: List<Entry>,
    private val click: (Int, Entry) -> Unit,
) : (Int, TabItem) -> Unit {

    override fun invoke(index: Int, item: TabItem) {
        // Matches by tab id; a click with no matching entry is dropped and click is not called.
        items.find { it.tab.id == item.tabId }?.let { tab ->
            click(index, tab)
        }
    }
}
