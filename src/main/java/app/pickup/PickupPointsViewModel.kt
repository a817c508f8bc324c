/*
 * Drives a pickup-point screen. handleIntent routes each SearchEvent to a handler, and each
 * handler rewrites one of three state flows with copy(): the main screen, the search field style
 * and text, or the result list. LoadPoints has to come first, because it starts the collectors
 * that refilter the list when the query text changes or loading ends, and it triggers the fetch
 * through launchWithLoading. Map filtering keeps fetched points inside the idle camera bounds,
 * while selection looks ids up in allPoints to open a point dialog. Each location update gets a
 * new random UUID.
 */
package app.pickup

import android.graphics.drawable.Drawable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import appcontext.AppContextWrapper
import base.BaseViewModel
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.feature.checkout.common.PickupPointsScreenArgs
import deliveryoptions.DeliveryPoint
import delivery.DeliveryPointId
import extensions.launchCatching
import extensions.launchWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import location.LocationManager
import logging.Logger
import map.MapPosition
import market.GetSelectedMarketUseCase
import navigation.ModuleNavigator
import pickuppoints.PickupPointsDetailedState
import pickuppoints.PickupPointsDialogState
import pickuppoints.PickupPointsListState
import pickuppoints.PickupPointsScreenState
import points.PickupPointItem
import search.SearchStyle
import usecase.GetDeliveryPointsUseCase
import userlocation.UserLocation
import java.util.UUID

class PickupPointsViewModel(
    private val args: PickupPointsScreenArgs,
    private val appContextWrapper: AppContextWrapper,
    private val moduleNavigator: ModuleNavigator,
    private val getDeliveryPointsUseCase: GetDeliveryPointsUseCase,
    private val locationManager: LocationManager,
    private val getSelectedMarketUseCase: GetSelectedMarketUseCase,
) : BaseViewModel() {
    /**
     * Items that selectPoint and filterPoints read; while this is null, selection does nothing and
     * filtering yields an empty list.
     */
    private var allPoints: ArrayList<PickupPointItem>? = null
    /**
     * filterPoints needs this list; while it is null, the search list is left as it is.
     */
    private var searchablePoints: ArrayList<DeliveryPoint>? = null
    /**
     * Replaced by each successful load; onCameraIdle filters these by the camera bounds.
     */
    private var mapVisiblePoints: ArrayList<DeliveryPoint>? = null

    private val imageLoader: ImageLoader by lazy { ImageLoader(appContextWrapper.context) }

    private val mainState: MutableStateFlow<PickupPointsScreenState> by lazy {
        MutableStateFlow(PickupPointsScreenState())
    }

    private val detailsState: MutableStateFlow<PickupPointsDetailedState> by lazy {
        MutableStateFlow(PickupPointsDetailedState())
    }

    private val searchState: MutableStateFlow<PickupPointsListState> by lazy {
        MutableStateFlow(PickupPointsListState())
    }

    /**
     * Passed to launchWithLoading as its loading flag; observeLoading refilters whenever it holds
     * false.
     */
    private val isLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Cleared at the start of each retry and set to the error reported by a failed load.
     */
    private val errorState: MutableStateFlow<AppErrorViewEntity?> =
        MutableStateFlow(null)

    /**
     * Last query text that was filtered, so observeSearchQuery can skip emissions where only the
     * style or selection changed.
     */
    private var searchQuery = ""

    fun handleIntent(intent: SearchEvent) {
        when (intent) {
            RequestLocation -> startLocation()
            LoadPoints -> {
                // Watches the search text while the ViewModel lives; the list is refiltered only
                // here and in observeLoading.
                viewModelScope.launch { observeSearchQuery() }
                retryLoad()
                // A StateFlow collector receives the current value first, so this filters once at
                // once with isLoading false, and again after each load ends.
                viewModelScope.launch { observeLoading() }
            }
            DismissSearch -> dismissSearch()
            ClearSearch -> clearSearch()
            RetryLoad -> retryLoad()
            DismissPointDialog -> hidePointDialog()
            DismissPermissionRationale -> dismissPermissionRationale()
            OpenAppSettings -> openAppSettings()
            ShowLocationPermissionRationale -> showLocationPermissionRationale()
            is OnCameraIdle -> onCameraIdle(intent.mapPosition)
            is LocationPermissionGranted -> locationPermissionGranted(intent.granted)
            is OnPointSelected -> onPointSelected(intent.id)
            is OnPointSelectedFromList -> selectFromList(intent.id)
            is SearchFocusChanged -> searchFocusChanged(intent.focused)
            is OnSearchValueChanged -> searchValueChanged(intent.value)
        }
    }

    private fun hidePointDialog() {
        // Clears the selection only while a dialog is shown; with no dialog, selectedPointId is
        // not touched.
        if (mainState.value.dialogState != null) {
            mainState.value = mainState.value.copy(
                dialogState = null,
                selectedPointId = null
            )
        }
    }

    private fun onCameraIdle(position: MapPosition) {
        // Coordinates are converted to Double before the bounds test. A point at 52.2, 21.0 is
        // kept only if position.contains reports it inside the bounds. A null list gives an empty
        // result.
        val visiblePoints = mapVisiblePoints?.filter {
            position.contains(
                it.latitude.toDouble(), it.longitude.toDouble()
            )
        } ?: emptyList()

        mainState.value = mainState.value.copy(pointsFilteredByMapPosition = visiblePoints)
    }

    private fun locationPermissionGranted(granted: Boolean) {
        // Location starts only when no fix is stored yet and permission was granted; a denial or
        // an existing currentLocation does nothing.
        if (mainState.value.currentLocation == null && granted) {
            startLocation()
        }
    }

    private fun onPointSelected(pointId: String) {
        selectPoint(pointId)
    }

    private fun selectFromList(pointId: String) {
        selectPoint(pointId)
        // After a pick from the list, the list closes and the search bar returns to its
        // placeholder style.
        hidePointDetails()
    }

    private fun searchFocusChanged(focused: Boolean) {
        // Focus opens the list in the active style; losing focus goes through the same reset used
        // after a list pick.
        if (focused) {
            detailsState.value = detailsState.value.copy(searchStyle = SearchStyle.ACTIVE)
            searchState.value = searchState.value.copy(showPointsList = true)
        } else {
            hidePointDetails()
        }
    }

    private fun searchValueChanged(value: TextFieldValue) {
        // Only stores the value; observeSearchQuery notices text changes and refilters.
        detailsState.value = detailsState.value.copy(textFieldValue = value)
    }

    private fun hidePointDetails() {
        detailsState.value = detailsState.value.copy(searchStyle = SearchStyle.PLACEHOLDER)
        searchState.value = searchState.value.copy(showPointsList = false)
    }

    private fun dismissSearch() {
        // Clears only the pending event; the search text and list stay as they are.
        mainState.value = mainState.value.copy(pendingEvent = null)
    }

    private fun clearSearch() {
        // The empty text reaches observeSearchQuery, which refilters with an empty query unless
        // the query was already empty.
        detailsState.value = detailsState.value.copy(textFieldValue = TextFieldValue(""))
    }

    private fun dismissPermissionRationale() {
        mainState.value = mainState.value.copy(showPermissionRationaleDialog = false)
    }

    private fun openAppSettings() {
        val intent = moduleNavigator.applicationDetailsIntentFactory.createAppSettingsIntent()
        moduleNavigator.navigate(intent)
        // The rationale dialog closes once navigation to the settings intent has been requested.
        mainState.value = mainState.value.copy(showPermissionRationaleDialog = false)
    }

    private fun showLocationPermissionRationale() {
        mainState.value = mainState.value.copy(showPermissionRationaleDialog = true)
    }

    private fun selectPoint(pointId: String) {
        // Event ids are wrapped in DeliveryPointId for comparison, and an unknown id or a null
        // allPoints leaves the state unchanged. The selection and the dialog are set in two
        // separate writes, so collectors may see the id before the dialog.
        allPoints?.firstOrNull { it.id == DeliveryPointId(pointId) }?.let { point ->
            mainState.value = mainState.value.copy(selectedPointId = point.id)
            mainState.value = mainState.value.copy(dialogState = PickupPointsDialogState(point))
        }
    }

    private fun filterPoints(query: String) {
        // Without searchablePoints the current list is kept rather than cleared.
        val searchPoints = searchablePoints ?: return
        val filteredPoints = allPoints?.let {
            io.sentry.config.a_2.x(query, it, searchPoints)
        } ?: emptyList()
        searchState.value = searchState.value.copy(pointsList = filteredPoints)
    }

    private suspend fun observeSearchQuery() {
        detailsState.collect { state ->
            val query = state.textFieldValue.text
            // Skips emissions with unchanged text, such as focus changes that only alter
            // searchStyle.
            if (query != searchQuery) {
                searchQuery = query
                filterPoints(query)
            }
        }
    }

    private suspend fun observeLoading() {
        isLoading.collect { loading ->
            if (!loading) {
                filterPoints(searchQuery)
            }
        }
    }

    private suspend fun loadPickupPoints() {
        // The ArrayList constructor copies the use-case result and replaces any earlier points.
        mapVisiblePoints = ArrayList(getDeliveryPointsUseCase(args))
    }

    private fun retryLoad() {
        // The old error is cleared before the new attempt, so it is not shown while the retry is
        // loading.
        errorState.value = null
        launchWithLoading(
            block = { loadPickupPoints() },
            onError = { error -> errorState.value = error },
            loading = isLoading,
        )
    }

    private fun startLocation() {
        // Set to false here and to true inside the coroutine, so each request produces a change
        // observers can see even if the flag was already true.
        mainState.value = mainState.value.copy(locationRequested = false)

        // The empty onError swallows lookup failures, so the previous location stays in place.
        launchCatching(
            block = {
                mainState.value = mainState.value.copy(locationRequested = true)

                val lastLocation = locationManager.getLastKnownLocation()
                resolveLocation(lastLocation)
            },
            onError = {},
        )
    }

    // Falls back to a fresh location request when no last known location is available.
    private suspend fun resolveLocation(location: UserLocation?) {
        if (location != null) {
            updateUserLocation(location)
        } else {
            val freshLocation = locationManager.getCurrentLocation()
            // A null fresh location leaves the state unchanged.
            freshLocation?.let { updateUserLocation(it) }
        }
    }

    private fun updateUserLocation(location: UserLocation) {
        mainState.value = mainState.value.copy(
            currentLocation = location.position,
            currentLocationUpdatedUUID = UUID.randomUUID().toString(),
        )
    }

    private suspend fun fetchPointImage(logoUrl: String): Pair<String, Drawable>? {
        return try {
            val request = ImageRequest.Builder(appContextWrapper.context)
                .data(logoUrl)
                .size(Size.ORIGINAL)
                .allowHardware(false)
                .build()
            when (val logo = imageLoader.execute(request)) {
                is SuccessResult -> {
                    Pair(logoUrl, logo.drawable)
                }
                is ErrorResult -> {
                    Logger.log(
                        4,
                        "[PickupPointsViewModel] Error to fetch image with url: $logoUrl.",
                        logo.throwable
                    )
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    override fun onCleared() {
        // Releases the image loader when the ViewModel is cleared.
        imageLoader.shutdown()
    }
}
