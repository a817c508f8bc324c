/*
 * Base for one item type in a RecyclerView list: isForViewType matches a position's item by
 * runtime class, holders are inflated from layoutId, and binding goes through the typed
 * bindViewHolder.
 */
package com.garlaro.core.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterDelegate<T, S : RecyclerView.ViewHolder> (
    private val itemClass: Class<T>,
) {

    var viewType: Int = 0

    fun isForViewType(items : List<Any?>, position : Int) = itemClass.isInstance(items[position])

    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder, position: Int, itemsSize: Int) {
        // The cast to S is unchecked, so the holder must come from this delegate's
        // onCreateViewHolder.
        bindViewHolder(item, holder as S, position, itemsSize)
    }

    abstract fun bindViewHolder(item: T, holder: S, position: Int, itemsSize: Int)

    fun onCreateViewHolder(parent: ViewGroup): S{
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return createViewHolder(view)
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun createViewHolder(view: View): S

    open fun onViewRecycled(holder: S) {}
}
