/*
 * Lets a delegation adapter render ListProgress items with the list_progress layout, so the row
 * that CustomRecyclerView adds while paging has a view.
 */
package com.garlaro.core.ui.list.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.R
import com.garlaro.core.ui.list.BaseAdapterDelegate

class ItemProgressListViewDelegate : BaseAdapterDelegate<ListProgress, ItemProgressListViewDelegate.UserProgressBlockViewHolder>(
  ListProgress::class.java) {

  override val layoutId: Int = R.layout.list_progress

  /**
   * Left empty because a ListProgress item carries no data to bind.
   */
  override fun bindViewHolder(item: ListProgress, holder: UserProgressBlockViewHolder, position: Int, itemsSize: Int) {
  }

  override fun createViewHolder(view: View): UserProgressBlockViewHolder = UserProgressBlockViewHolder(view)

  inner class UserProgressBlockViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
