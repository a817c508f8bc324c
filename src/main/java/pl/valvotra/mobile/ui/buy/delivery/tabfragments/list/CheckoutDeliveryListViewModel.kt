/*
 * Base view model for the delivery point list: it holds the LiveData that the fragment observes
 * and leaves loading, paging, location and choosing to subclasses. search resets paging and then
 * reuses lastLocation when it is set. Otherwise the coordinates fall back to the 0.0 defaults.
 * Disposables added through addDisposable are cleared when the view model is cleared.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.list

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.CommonLatLng

abstract class CheckoutDeliveryListViewModel : BaseViewModel() {
    companion object
    val deliveryPointsResult = MutableLiveData<Result<CheckoutDeliveryModel>>()
    val searchText = MutableLiveData<String>()
    val storeChooseResult = MutableLiveData<Result<Boolean>>()

    /**
     * Paging position for loadNextPage. search sets it back to 0 so a new query starts from
     * the first page.
     */
    var pageNumber = 0
    /**
     * When set, search sends these coordinates instead of the defaults; no code here assigns it.
     */
    var lastLocation: CommonLatLng? = null

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        clearDisposables()
        super.onCleared()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun observeLocation(): Maybe<Location>

    abstract fun chooseDeliveryPoint(storeId: String, code: String, methodId: String)

    abstract fun loadNextPage(loadDistance: Boolean, provider: DeliveryPointProvider?)

    abstract fun loadDeliveryPoints(
        search: String = "",
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        loadDistance: Boolean,
        provider: DeliveryPointProvider?
    )

    /**
     * Example: with lastLocation set, search("abc", true, p) starts again from page 0 with those
     * coordinates; when it is null, latitude and longitude stay 0.0.
     */
    fun search(search: String, loadDistance: Boolean, provider: DeliveryPointProvider?) {
        pageNumber = 0
        lastLocation?.let {
            return loadDeliveryPoints(
                search = search,
                latitude = it.latitude,
                longitude = it.longitude,
                loadDistance = loadDistance,
                provider = provider
            )
        }
        return loadDeliveryPoints(search = search, loadDistance = loadDistance, provider = provider)
    }
}
