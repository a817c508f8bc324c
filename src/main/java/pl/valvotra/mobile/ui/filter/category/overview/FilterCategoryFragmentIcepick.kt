/*
 * Saves and restores the three @State fields of FilterCategoryFragment in a Bundle, under keys
 * built by H from a class-specific prefix. A null state leaves the fields unchanged, so the
 * injected arguments remain. topCategory is stored as a Serializable enum and cast back on
 * restore.
 */
package pl.valvotra.mobile.ui.filter.category.overview

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

class `FilterCategoryFragment$$Icepick`<T : pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    if (state == null) {
      return
    }
    target.filterScopeId = H.getString(state, "filterScopeId")
    target.topCategory = H.getSerializable(state, "topCategory") as pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory?
    target.topCategoryId = H.getString(state, "topCategoryId")
    super.restore(target, state)
  }
  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putString(state, "filterScopeId", target.filterScopeId)
    H.putSerializable(state, "topCategory", target.topCategory)
    H.putString(state, "topCategoryId", target.topCategoryId)
  }
  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    private val H = Injector.Helper("pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragment\$\$Icepick.", BUNDLERS)
  }
}
