/*
 * Saves the fragment's wasInitialized flag into the instance-state Bundle under the key
 * "wasInitialized" and restores it from there, through Icepick's Injector helper.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

/** Automatically generated class. Do not modify, remove or add any fields/methods */
@Suppress("WARNINGS")
class `FilterCategorySpecificFragment$$Icepick`<T: FilterCategorySpecificFragment> : Injector.Object<T>() {

  override fun restore(target: T, state: Bundle?) {
    // A null Bundle means there is no saved state, so the field keeps its default false.
    if (state == null) {
      return
    }
    target.wasInitialized = helper.getBoolean(state, "wasInitialized")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle?) {
    // The superclass state is saved first here, while restore writes the field before delegating.
    super.save(target, state)
    helper.putBoolean(state, "wasInitialized", target.wasInitialized)
  }

  companion object {

    @JvmStatic private val BUNDLERS = HashMap<String, Bundler<*>>()

    @JvmStatic private val helper = Injector.Helper("pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificFragment\$\$Icepick.", BUNDLERS)
  }
}
