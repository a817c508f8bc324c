/*
 * Adds scroll-triggered paging, an empty-state toggle and a progress row to RecyclerView for lists
 * backed by BaseDelegationListAdapter. When a scroll settles, the scroll listener asks
 * isLoadingItemReached whether an edge of the list is visible. If so, loadingMore adds a
 * ListProgress item and the scrolled-down listener fetches data. The caller ends the cycle with
 * loadingFinished, which clears the row through removeLoader. The @icepick.State flags gate
 * repeated loads and survive save and restore, and an adapter observer reruns checkIfEmpty.
 */
package com.garlaro.core.ui.list.recycler

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.Icepick

open class CustomRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {

  companion object {
    /**
     * Default for rowsNumber, the offset from the end of the list used by isFirstItemDisplaying.
     */
    private const val defaultRowsNumber = 10
  }

  /**
   * Set by loadingFinished(true); once true, scrolling no longer starts a load.
   */
  @icepick.State
  @JvmField
  var isLoadingAllFinished: Boolean = false

  /**
   * True from loadingMore until removeLoader, so scroll events during a load do not start another.
   */
  @icepick.State
  @JvmField
  var isLoadingMore: Boolean = false
  /**
   * Created on first use by provideItemProgress and saved with the view state, so the same
   * instance is reused.
   */
  @icepick.State
  @JvmField
  var itemProgress: ListProgress? = null
  @icepick.State
  @JvmField
  var rowsNumber: Int = defaultRowsNumber
  @icepick.State
  @JvmField
  var isLoadingFromFirstItem: Boolean = false
  private var containerView: View? = null
  private var emptyView: View? = null
  private val observer: AdapterDataObserver
  private var scrolledDownListener: (() -> Unit)? = null

  init {
    if (!isInEditMode) {
      addOnScrollListener(object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Posting defers the check until after the current state-change dispatch. A load needs a
          // registered listener and no load running or finished.
          post {
            val loadingState = isLoadingItemReached()
            if (loadingState.shouldLoadMore && !isLoadingAllFinished && !isLoadingMore && scrolledDownListener != null) {
              loadingMore(loadingState.shouldShowProgress)
              scrolledDownListener?.invoke()
            }
          }
        }
      })
    }
    // Every change, insert or removal reruns checkIfEmpty, so the empty view follows the item
    // count.
    observer = object : AdapterDataObserver() {
      override fun onChanged() {
        checkIfEmpty()
      }

      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
      }

      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
      }
    }
  }

  private fun isLoadingItemReached(): LoadingManger =
    if (isLoadingFromFirstItem) isFirstItemDisplaying() else isLastItemDisplaying()

  private fun provideItemProgress() = itemProgress ?: ListProgress().also {
    itemProgress = it
  }

  /**
   * Does nothing until both an empty view and an adapter are set. With zero items the empty view
   * is shown and the container is hidden, or this list is hidden when no container is set;
   * otherwise the reverse.
   */
  fun checkIfEmpty() {
    if (emptyView != null && adapter != null) {
      val emptyViewVisible = adapter!!.itemCount == 0
      emptyView?.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE

      containerView?.let {
        it.visibility = if (emptyViewVisible) View.GONE else View.VISIBLE
      } ?: let {
        visibility = if (emptyViewVisible) View.GONE else View.VISIBLE
      }
    }
  }

  /**
   * Removes every scroll listener, including the paging one added in init; assigning adapter =
   * null goes through setAdapter, which unregisters the data observer.
   */
  fun clearReferences() {
    scrolledDownListener = null
    clearOnScrollListeners()
    emptyView = null
    containerView = null
    adapter = null
  }

  fun invokeScrolledDownListener() {
    scrolledDownListener?.invoke()
  }

  /**
   * Example: with 30 items and rowsNumber 10, a first visible position of 20 gives (true, false),
   * so loading starts without scrolling to the progress row. Any other position falls back to the
   * last-item check, and zero items gives (false, false).
   */
  fun isFirstItemDisplaying(): LoadingManger {
    if (adapter!!.itemCount != 0) {
      val firstPosition = when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        is GridLayoutManager -> (layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
        else -> -1
      }
      return if (firstPosition != -1 && firstPosition == adapter!!.itemCount - rowsNumber) {
        LoadingManger(true, false)
      } else {
        isLastItemDisplaying()
      }
    }
    return LoadingManger(false, false)
  }

  /**
   * Example: with 20 items, a last visible position of 19 gives (true, true) and 18 gives (false,
   * true). A layout manager that is neither linear nor grid yields position 0, which matches only
   * a one-item list.
   */
  fun isLastItemDisplaying(): LoadingManger {
    // A null adapter falls through to the else branch below.
    return if (adapter != null && adapter!!.itemCount != 0) {
      val lastPosition = when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
        else -> 0
      }
      if (lastPosition != -1 && lastPosition == adapter!!.itemCount - 1) {
        LoadingManger(true, true)
      } else {
        LoadingManger(false, true)
      }
    } else {
      LoadingManger(false, true)
    }
  }

  fun loadingFinished(isLoadingAllFinished: Boolean) {
    removeLoader()
    this.isLoadingAllFinished = isLoadingAllFinished
  }

  /**
   * isLoadingMore is set even when no progress row is added because the adapter is of another type
   * or empty. When show is true, the list scrolls to the last adapter item so the progress row
   * comes into view.
   */
  fun loadingMore(show: Boolean) {
    isLoadingMore = true
    val adapter = adapter
    if (adapter is BaseDelegationListAdapter && adapter.itemCount > 0) {
      adapter.setItems(listOf(provideItemProgress()))
      if (show) {
        layoutManager?.scrollToPosition(adapter.items.size - 1)
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    clearReferences()
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
  }

  override fun onSaveInstanceState(): Parcelable? {
    val state = super.onSaveInstanceState()
    return Icepick.saveInstanceState(this, state)
  }

  /**
   * Removes only the first ListProgress item found. isLoadingMore is reset whatever the adapter
   * type, which allows the next scroll-triggered load.
   */
  fun removeLoader() {
    val adapter = adapter
    if (adapter is BaseDelegationListAdapter) {
      val items: List<Any?>? = adapter.items
      val loaderIndex = items?.indexOfFirst { item -> item is ListProgress } ?: -1
      if (loaderIndex > -1) {
        adapter.removeItem(loaderIndex)
      }
    }
    isLoadingMore = false
  }

  override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
    // Detaching from the previous adapter first stops its changes from reaching checkIfEmpty.
    this.adapter?.unregisterAdapterDataObserver(observer)
    if (adapter is BaseDelegationListAdapter) {
      var hasProgress = false
      var itemProgressDelegate: BaseAdapterDelegate<*, *>? = null

      // A progress delegate is added unless exactly one is already registered
      for (delegate in adapter.delegates) {
        if (delegate !is ItemProgressListViewDelegate) continue

        if (hasProgress) {
          itemProgressDelegate = null
          break
        }
        hasProgress = true
        itemProgressDelegate = delegate
      }

      if (itemProgressDelegate == null) {
        adapter.addDelegate(ItemProgressListViewDelegate())
      }
    }
    super.setAdapter(adapter)
    // Registering after super means checkIfEmpty reads the new adapter's count.
    adapter?.registerAdapterDataObserver(observer)
    if (adapter != null) {
      checkIfEmpty()
    }
  }

  fun setEmptyView(emptyView: View?) {
    this.emptyView = emptyView
    checkIfEmpty()
  }

  fun setScrollDownListener(listener: () -> Unit) {
    this.scrolledDownListener = listener
  }

  data class LoadingManger(
    val shouldLoadMore: Boolean,
    val shouldShowProgress: Boolean
  )
}
