/*
 * Holds locale changes as one-shot events. postLocale wraps a locale in a LiveDataEvent and posts
 * it. obtain fetches the instance scoped to the given activity through Koin, so every screen of
 * that activity shares it.
 */
package pl.valvotra.mobile.ui.store

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.garlaro.core.ui.BaseViewModel
import java.util.Locale
import org.koin.android.compat.ViewModelCompat
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class StoreChangeViewModel : BaseViewModel() {

    val localeEvents: MutableLiveData<LiveDataEvent<Locale>> = MutableLiveData()

    /**
     * Synchronized accessors give threads that read and write this flag a consistent value.
     */
    @get:Synchronized
    @set:Synchronized
    var isLocaleApplied: Boolean = false

    fun postLocale(locale: Locale) {
        localeEvents.postValue(LiveDataEvent(locale))
    }

    companion object {

        /**
         * The activity must implement ViewModelStoreOwner, otherwise the cast throws.
         */
        fun obtain(activity: Activity) = ViewModelCompat.getViewModel(
                activity as ViewModelStoreOwner,
                StoreChangeViewModel::class.java
        )
    }
}
