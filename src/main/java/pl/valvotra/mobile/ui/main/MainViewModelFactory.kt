/*
 * Looks up the activity-scoped MainViewModel through Koin; the cast to ViewModelStoreOwner throws
 * ClassCastException for other activities.
 */
package pl.valvotra.mobile.ui.main

import android.app.Activity

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.compat.ViewModelCompat

class MainViewModelFactory {

    companion object {

        fun getMainViewModel(activity: Activity): MainViewModel {
            return ViewModelCompat.getViewModel(activity as ViewModelStoreOwner, MainViewModel::class.java)
        }

        /**
         * A null activity yields null instead of a lookup.
         */
        fun getMainViewModelOrNull(activity: Activity?): MainViewModel? {
            return activity?.let {
                ViewModelCompat.getViewModel(activity as ViewModelStoreOwner, MainViewModel::class.java)
            }
        }
    }
}
