/*
 * Reads the adapter's RecyclerView, either as a CustomRecyclerView or for the on-screen items of a
 * given type.
 */
package com.garlaro.core.ui.ext

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.list.recycler.CustomRecyclerView

fun BaseDelegationListAdapter.getRecyclerAsCustomRecyclerView() = this.recyclerView as? CustomRecyclerView

inline fun <reified T> BaseDelegationListAdapter.getVisibleItems(): List<VisibleAdapterItem<T>> {
    val layoutManager = this.recyclerView?.layoutManager as? LinearLayoutManager
    return (layoutManager?.let {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Keeps positions firstVisible..lastVisible that exist in items and hold a T. For example,
        // visible positions 3..5 with item 4 of another type yield items at 3 and 5. A last
        // position of -1, or no LinearLayoutManager, gives an empty list.
        return@let (0..lastVisible)
            .asSequence()
            .filter { it < this.items.size }
            .map { it to this.items[it] }
            .filter { it.second is T }
            .filter { it.first >= firstVisible }
            .map { VisibleAdapterItem(it.first, it.second as T) }
            .toList()
    }).orEmpty()
}
