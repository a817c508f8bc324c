package pl.valvotra.mobile.ui.web

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.store.WebStore

/**
 * Holds the current store for the fragment; loadCurrentWebStore fills it.
 */
abstract class InternalBrowserViewModel : BaseViewModel() {

    val storeLiveData = MutableLiveData<WebStore>()

    abstract fun loadCurrentWebStore()
}
