/*
 * Calls onDataLoaded at once on the caller's thread; context is unused and nothing is loaded.
 */
package pl.valvotra.mobile.ui.splash

import android.content.Context

class SplashDataLoader {

    fun loadData(context: Context, onDataLoaded: () -> Unit) {
        onDataLoaded()
    }
}
