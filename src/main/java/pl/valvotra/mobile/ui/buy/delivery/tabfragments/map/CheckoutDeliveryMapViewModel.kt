/*
 * Holds the shared state of a checkout delivery-point map and narrows the loaded points to those
 * on screen. Subclasses fill modelLiveData from loadPlaces and saveResult from saveDeliveryPoint.
 * The map items are kept in allItems. filterPointsOnScreen writes the subset inside the visible
 * bounds into filteredItems, either on the calling thread or on a computation thread.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import io.reactivex.Observable
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.CommonLatLng
import pl.valvotra.mobile.data.CommonLatLngBoundsContainer
import pl.valvotra.mobile.data.DeliveryPoint
import io.reactivex.schedulers.Schedulers

abstract class CheckoutDeliveryMapViewModel : BaseViewModel() {

    /**
     * Both accessors lock on the view model instance, so a flag written on one thread is read
     * consistently on another.
     */
    @get:Synchronized
    @set:Synchronized
    var loading = false

    val modelLiveData = MutableLiveData<Result<CheckoutDeliveryModel>>()
    val saveResult = MutableLiveData<Result<Boolean>>()

    abstract fun loadPlaces(
        mapCenter: CommonLatLng?,
        boundsEdge: CommonLatLng?,
        hasPermission: Boolean,
        deliveryPointProvider: DeliveryPointProvider?
    )

    abstract fun saveDeliveryPoint(
        storeId: String,
        code: String,
        methodId: String
    )

    // Filterable map items
    var allItems: List<CheckoutDeliveryMapItem> = listOf()
    /**
     * Always a subset of allItems as it stood when the last filter ran; it starts with no value.
     */
    val filteredItems: MutableLiveData<List<CheckoutDeliveryMapItem>> = MutableLiveData()

    private fun filterItemsInRegion(
        visibleRegion: CommonLatLngBoundsContainer
    ): List<CheckoutDeliveryMapItem> {
        return allItems.filter { item ->
            visibleRegion.contains(item.position)
        }
    }

    /**
     * Filter currently available map items based on current screen region.
     *
     * @param visibleRegion: bounds container for current screen region
     * @param async: if true, filter using observable, else inline call
     */
    fun filterPointsOnScreen(
        visibleRegion: CommonLatLngBoundsContainer,
        async: Boolean = false
    ) {
        if (async) {
            // The filter runs on a computation thread, so the result goes through postValue, which
            // LiveData accepts off the main thread.
            start(Observable.fromCallable { filterItemsInRegion(visibleRegion) }
                .subscribeOn(Schedulers.computation()).subscribe(
                { filteredItems.postValue(it) },
                {

                }
            ))
        } else {
            // Setting value directly is only allowed on the main thread, so the synchronous path
            // must be called from there.
            filteredItems.value = filterItemsInRegion(visibleRegion)
        }
    }

    var lastCenter: CommonLatLng? = null

    class CheckoutDeliveryMapItem(
        val deliveryPoint: DeliveryPoint,
        val position: CommonLatLng,
        val title: String?,
        val snippet: String?
    )
}
