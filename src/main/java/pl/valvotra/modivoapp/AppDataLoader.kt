/*
 * Runs the completion callback at once on the caller's thread, without using the context.
 */
package pl.valvotra.modivoapp

import android.content.Context

class AppDataLoader {

    fun loadData(context: Context, onDataLoaded: () -> Unit) {
        onDataLoaded()
    }
}
