/*
 * Contract for the store selector screen. Subclasses implement loadStores and selectStore and
 * report through the exposed LiveData, which the fragment observes. stores returns the same object
 * as the protected storesResult.
 */
package pl.valvotra.mobile.ui.store.selector

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import java.util.Locale
import kotlin.Result
import pl.valvotra.domain.model.StoreItem
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class StoreSelectorViewModel : BaseViewModel() {

    protected val storesResult = MutableLiveData<Result<List<StoreItem>>>()
    val stores: MutableLiveData<Result<List<StoreItem>>>
        get() = storesResult
    /**
     * Holds a plain Locale rather than an event, so a new observer receives the last selected
     * value again.
     */
    val selectedLocale = MutableLiveData<Locale>()
    val webStoreUrl = MutableLiveData<String?>()
    val closeEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()

    abstract fun loadStores()

    abstract fun selectStore(storeItem: StoreItem)
}
