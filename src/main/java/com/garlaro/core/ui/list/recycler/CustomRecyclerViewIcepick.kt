/*
 * Writes the five @icepick.State fields of CustomRecyclerView into a Bundle that wraps the view's
 * parent state, and reads them back. save stores the parent state first, then each field under its
 * own key. restore reads the same keys back into the view and returns the parent state, so
 * RecyclerView can restore its own part.
 */
package com.garlaro.core.ui.list.recycler

import android.os.Bundle
import android.os.Parcelable
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `CustomRecyclerView$$Icepick`<T : CustomRecyclerView> : Injector.View<T>() {
  override fun restore(target: T, state: Parcelable?): Parcelable? {
    val bundle = state as Bundle?
    target.isLoadingAllFinished = H.getBoolean(bundle, "isLoadingAllFinished")
    target.isLoadingMore = H.getBoolean(bundle, "isLoadingMore")
    target.itemProgress = H.getParcelable(bundle, "itemProgress")
    target.rowsNumber = H.getInt(bundle, "rowsNumber")
    target.isLoadingFromFirstItem = H.getBoolean(bundle, "isLoadingFromFirstItem")
    return super.restore(target, H.getParent(bundle))
  }

  override fun save(target: T, state: Parcelable?): Parcelable? {
    val bundle = H.putParent(super.save(target, state))
    H.putBoolean(bundle, "isLoadingAllFinished", target.isLoadingAllFinished)
    H.putBoolean(bundle, "isLoadingMore", target.isLoadingMore)
    H.putParcelable(bundle, "itemProgress", target.itemProgress)
    H.putInt(bundle, "rowsNumber", target.rowsNumber)
    H.putBoolean(bundle, "isLoadingFromFirstItem", target.isLoadingFromFirstItem)
    return bundle
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()
    /**
     * The helper prefixes every key with this class name, and no custom bundlers are registered.
     */
    private val H = Injector.Helper("com.garlaro.core.ui.list.recycler.CustomRecyclerView\$\$Icepick.", BUNDLERS)
  }
}
