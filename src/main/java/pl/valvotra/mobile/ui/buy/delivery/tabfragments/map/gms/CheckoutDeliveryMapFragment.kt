/*
 * Shows checkout delivery points as clustered markers on a Google Map and lets the user pick one
 * to save. Once the map and its view are ready, onMapReady builds the cluster manager, routes map
 * events through it and starts locating the user. Camera-idle events ask the view model to load
 * places. Each successful result goes through loadPoints, which stores all points in the model and
 * asks it to filter them to the visible region; the filtered list comes back through filteredItems
 * and is clustered. Tapping a point opens a detail dialog whose action saves the point; the save
 * result returns through saveResult, which posts a fragment result and pops the back stack. The
 * isCameraSet and wasDataLoaded flags and the three arguments survive recreation through Icepick.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms

import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory.newLatLng
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.visible
import com.patloew.rxlocation.RxLocation
import icepick.State
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.jvm.JvmField
import pl.valvotra.domain.model.checkout.MapCountry
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.CommonLatLng
import pl.valvotra.mobile.data.CommonLatLngBoundsContainer
import pl.valvotra.mobile.data.DeliveryPoint
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryMapBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialog
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialogBuilder
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.CheckoutDeliveryMapViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.LocationUtils
import pl.valvotra.mobile.utils.MapUtil
import timber.log.Timber

@FragmentWithArgs
class CheckoutDeliveryMapFragment : BaseFragment<CheckoutDeliveryMapViewModel, FragmentCheckoutDeliveryMapBinding>(CheckoutDeliveryMapViewModel::class) {

    /**
     * Set only in onMapReady once a non-null map arrives; most map calls go through ?. so they do
     * nothing before then.
     */
    private var googleMap: GoogleMap? = null

    private var clusterManager: ClusterManager<CheckoutDeliveryClusterItem>? = null
    private var clusterRenderer: CheckoutDeliveryClusterRenderer? = null
    /**
     * Caches one marker bitmap per provider so loadPoints creates each icon only once per fragment
     * instance; selectedIcons holds the highlighted variant in the same way.
     */
    private val defaultIcons: MutableMap<DeliveryPointProvider?, BitmapDescriptor> = mutableMapOf()
    private val selectedIcons: MutableMap<DeliveryPointProvider?, BitmapDescriptor> = mutableMapOf()

    /**
     * Hold the open detail dialog and its choose button so that onPositionSaved can reset the
     * button and dismiss the dialog when the save result arrives.
     */
    private var pointDialog: DialogFragment? = null
    private var chooseButton: Button? = null

    // parameters
    @Arg
    @State
    lateinit var storeId: String

    @Arg
    @State
    lateinit var methodId: String

    /**
     * Decides whether setupMyLocation enables the location layer and geolocates, or loads places
     * with no center; it is also passed on every loadPlaces call.
     */
    @Arg
    @State
    @JvmField
    var hasLocationAccess: Boolean = false
    // parameters end

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var mapView: View? = null
    private var deliveryPointProvider: DeliveryPointProvider? = null
    /**
     * Last camera target seen by the idle listener; an idle event with the same target skips the
     * reload check.
     */
    private var lastCameraTarget: LatLng? = null
    /**
     * Latest last-known device position from requestLastLocation; it is preferred over the camera
     * target as the center sent to loadPlaces.
     */
    private var userLocation: LatLng? = null
    private var locationDisposable: Disposable? = null

    /**
     * True once the camera has been aimed, either at the geocoded address or at the country
     * bounds; while it is false, fitCameraToCountry may still move the camera.
     */
    @State
    @JvmField
    var isCameraSet: Boolean = false

    /**
     * Set after the first successful result has been turned into points; if the cluster algorithm
     * later holds no items, reloads are still allowed.
     */
    @State
    @JvmField
    var wasDataLoaded: Boolean = false

    /**
     * Runs when the my-location button is tapped without fine location permission; it does nothing
     * by default.
     */
    private var showSetLocalizationError: () -> Unit = {}

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_checkout_delivery_map

    /**
     * mapView is stored before the listener is created because setupMyLocationButton, reached from
     * onMapReady, searches inside that view.
     */
    override fun initView() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment.view
        OnMapAndViewReadyListener(mapFragment, this::onMapReady)
    }

    /**
     * Frames the rectangle between the country's two corner coordinates with 100 px padding. This
     * happens only while needsCameraFit reports that nothing has positioned the camera; a null
     * center leaves the camera alone.
     */
    private fun fitCameraToCountry(center: MapCountry?) {
        if (needsCameraFit() && center != null) {
            googleMap?.animateCamera(
                    newLatLngBounds(
                            LatLngBounds(
                                    LatLng(center.latitudeBound1, center.longitudeBound1),
                                    LatLng(center.latitudeBound2, center.longitudeBound2)
                            ),
                            100
                    )
            )
            isCameraSet = true
        }
    }

    /**
     * With access, enables the location layer, requests one high-accuracy fix, reverse-geocodes it
     * and centers the camera on the result. An error in either step is replaced by a fallback
     * object, so the subscriber still runs. Without access, clears isCameraSet so country framing
     * can apply, then loads places with no center.
     */
    private fun setupMyLocation(map: GoogleMap) {
        if (hasLocationAccess) {
            map.isMyLocationEnabled = true
            RxLocation(requireContext()).apply {
                val locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(5000)
                        .setNumUpdates(1)
                // Disposes any earlier request so that repeated calls keep only one subscription
                // alive.
                locationDisposable?.dispose()
                locationDisposable = location().updates(locationRequest).onErrorReturn(::emptyLocationOnError)
                        .flatMap { location -> reverseGeocode(this, location) }
                        .onErrorReturn(::emptyAddressOnError)
                        .subscribe({ address ->
                            moveCameraToAddress(map, address)
                        }, ::logError)
            }
        } else {
            isCameraSet = false
            model.loadPlaces(null, null, hasLocationAccess, deliveryPointProvider)
        }
    }

    /**
     * Disposes the pending location and geocode chain so its callback cannot animate a map whose
     * view is gone.
     */
    override fun onDestroyView() {
        locationDisposable?.dispose()
        locationDisposable = null
        super.onDestroyView()
    }

    private fun emptyLocationOnError(throwable: Throwable) = Location("")

    private fun reverseGeocode(rxLocation: RxLocation, location: Location): ObservableSource<Address> =
            rxLocation.geocoding().fromLocation(location).toObservable()

    private fun emptyAddressOnError(throwable: Throwable) = Address(Locale.ROOT)

    /**
     * Marks the camera as set even when the address has no coordinates, which stops any later
     * country framing in fitCameraToCountry.
     */
    private fun moveCameraToAddress(map: GoogleMap, address: Address?) {
        isCameraSet = true
        // The fallback address of a failed lookup has no coordinates; reading them would throw.
        address?.takeIf { it.hasLatitude() && it.hasLongitude() }?.let {
            map.animateCamera(newLatLngZoom(LatLng(it.latitude, it.longitude), 13f))
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.d(throwable)
    }

    /**
     * Looks up the map's built-in location button by its view tag inside the map fragment's view;
     * the result is null before initView runs.
     */
    private fun findMyLocationButton(): View? {
        return mapView?.findViewWithTag<View>("GoogleMapMyLocationButton")
    }

    /**
     * Returns the delivery points of the items held by the cluster algorithm, or an empty list
     * before the cluster manager exists.
     */
    private fun getClusteredPoints() =
            clusterManager?.algorithm?.items?.filterIsInstance<CheckoutDeliveryClusterItem>()?.map {
                it.deliveryPoint
            } ?: emptyList()

    private fun getDefaultIcon(provider: DeliveryPointProvider) =
            defaultIcons[provider]
                    ?: BitmapDescriptorFactory.fromBitmap(MapUtil.getProviderMarker(requireContext(), provider)).also {
                        defaultIcons[provider] = it
                    }

    private fun getSelectedIcon(provider: DeliveryPointProvider) =
            selectedIcons[provider]
                    ?: BitmapDescriptorFactory.fromBitmap(MapUtil.getProviderMarkerColored(requireContext(), provider)).also {
                        selectedIcons[provider] = it
                    }

    /**
     * Null until the map is ready; callers then treat every point as off-screen.
     */
    private fun getVisibleBounds() = googleMap?.projection?.visibleRegion?.latLngBounds

    private fun isLocationEnabled(context: Context): Boolean =
            LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * Only stores the provider for the next loadPlaces call; it does not start a reload.
     */
    fun setDeliveryPointProvider(provider: DeliveryPointProvider?) {
        deliveryPointProvider = provider
    }

    /**
     * Registers default and selected icons with the renderer, keyed by point id; for example, two
     * points of one provider share one cached bitmap but get two id entries. Then stores every
     * point in the model as plain coordinates, fits the camera, and asks the model to filter to
     * the visible region.
     */
    fun loadPoints(
            deliveryPoints: List<DeliveryPoint>,
            center: MapCountry?
    ) {
        val normalPoints = HashMap<String, BitmapDescriptor>()
        val selectedPoints = HashMap<String, BitmapDescriptor>()

        deliveryPoints.forEach {
            normalPoints[it.id] = getDefaultIcon(it.provider)
            selectedPoints[it.id] = getSelectedIcon(it.provider)
        }

        clusterRenderer?.setNormalIcons(normalPoints)
        clusterRenderer?.setSelectedIcons(selectedPoints)

        val clusterItems = deliveryPoints.map {
            CheckoutDeliveryClusterItem(
                    it,
                    it.name, it.info,
                    it.coordinatePoint.latitude, it.coordinatePoint.longitude
            )
        }

        model.allItems = clusterItems.map {
            CheckoutDeliveryMapViewModel.CheckoutDeliveryMapItem(
                    it.deliveryPoint,
                    CommonLatLng(it.position.latitude, it.position.longitude),
                    it.title, it.snippet
            )
        }

        // animateCamera is asynchronous, so the bounds read next still reflect the current view;
        // the idle listener refilters once the animation ends.
        fitCameraToCountry(center)

        val bounds = getVisibleBounds()
        model.filterPointsOnScreen(object : CommonLatLngBoundsContainer {
            // When the bounds are null, contains returns false for every point.
            override fun contains(latLng: CommonLatLng) = bounds?.contains(LatLng(latLng.latitude, latLng.longitude)) == true
        }, true)
    }

    /**
     * The cluster manager must exist before setupMap, which hands it to the map as the marker and
     * info-window listener and dereferences it with !!.
     */
    private fun onMapReady(googleMap: GoogleMap?) {
        googleMap ?: return

        this.googleMap = googleMap

        setupClusterManager()
        setupMap()
        setupMyLocationButton()
    }

    private fun setupClusterManager() {
        val context = context
        clusterManager = ClusterManager<CheckoutDeliveryClusterItem>(context, googleMap)
        clusterManager?.algorithm = NonHierarchicalDistanceBasedAlgorithm()

        clusterRenderer = CheckoutDeliveryClusterRenderer(requireContext(), googleMap, clusterManager)

        clusterManager?.renderer = clusterRenderer

        // Returning true consumes the click, so the map's default marker behaviour does not run;
        // selectPoint does its own camera move.
        clusterManager?.setOnClusterItemClickListener { item ->
            selectPoint(item.deliveryPoint, item.position)
            true
        }

        clusterManager?.setOnClusterClickListener { item ->
            zoomToCluster(item)
            true
        }
    }

    /**
     * Moves the built-in location button from the top to the bottom with 36 px margins, then makes
     * it visible. Without fine location permission, a tap only runs showSetLocalizationError.
     */
    private fun setupMyLocationButton() {
        findMyLocationButton()?.let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.apply {
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)

                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                setMargins(0, 0, 36, 36)
            }
            it.visible()
            if (!LocationUtils.hasFineLocationPermission(requireContext())) {
                it.setOnClickListener { showSetLocalizationError.invoke() }
            }
        }
    }

    /**
     * Routes marker and info-window events through the cluster manager, starts locating the user,
     * and installs the idle listener that drives loading and filtering.
     */
    private fun setupMap() {
        googleMap?.run {
            setInfoWindowAdapter(clusterManager!!.markerManager)
            setOnInfoWindowClickListener(clusterManager)
            setOnMarkerClickListener(clusterManager)

            setupMyLocation(this)

            // On each idle, refreshes the last-known location. Reloads places only if the target
            // moved and shouldReloadPoints allows it. Always refilters the model's points to the
            // new viewport.
            setOnCameraIdleListener {
                requestLastLocation()
                if (cameraPosition.target != lastCameraTarget) {
                    lastCameraTarget = cameraPosition.target

                    if (shouldReloadPoints()) {
                        // The center is the device position when known, otherwise the camera
                        // target; the visible region's far-left corner is passed along with it.
                        val centerPoint = CommonLatLng(userLocation?.latitude
                                ?: cameraPosition.target.latitude,
                                userLocation?.longitude
                                        ?: cameraPosition.target.longitude)
                        val farLeft = CommonLatLng(projection.visibleRegion.farLeft.latitude, projection.visibleRegion.farLeft.longitude)
                        model.loadPlaces(centerPoint, farLeft, hasLocationAccess, deliveryPointProvider)
                    }
                }

                val bounds = getVisibleBounds()

                model.filterPointsOnScreen(object : CommonLatLngBoundsContainer {
            override fun contains(latLng: CommonLatLng) = bounds?.contains(LatLng(latLng.latitude, latLng.longitude)) == true
        }, true)
            }

            requestLastLocation()
        }
    }

    /**
     * Replaces all cluster items at once, without animation, and reclusters, so the markers match
     * the latest filtered list exactly.
     */
    private fun setClusterItems(points: List<CheckoutDeliveryClusterItem>) {
        clusterManager?.run {
            clearItems()
            setAnimation(false)
            addItems(points)
            cluster()
        }
    }

    /**
     * True only while isCameraSet is false and either location access is missing or system
     * location is switched off.
     */
    private fun needsCameraFit(): Boolean {
        return isLocationUnknown() || isLocationServiceDisabled()
    }

    private fun isLocationUnknown() = !hasLocationAccess && !isCameraSet

    private fun isLocationServiceDisabled() =
            !isCameraSet
                    && context?.let(::isLocationEnabled)?.not() == true

    /**
     * True before the first load, and afterwards whenever the cluster algorithm holds no items.
     */
    private fun shouldReloadPoints() =
            !wasDataLoaded
                    || (wasDataLoaded && getClusteredPoints().isEmpty())

    /**
     * Highlights the point at once, pans to it over 250 ms, and opens the detail dialog only when
     * the pan finishes.
     */
    private fun selectPoint(
            deliveryPoint: DeliveryPoint,
            position: LatLng
    ) {
        clusterRenderer?.setSelectedPointId(deliveryPoint.id)

        googleMap?.run {
            animateCamera(newLatLng(position), 250, object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    // If the pan is cancelled, for example by a user gesture, no dialog opens and
                    // the renderer's selected id is replaced so the highlight does not stay.
                    clusterRenderer?.setSelectedPointId("")
                }

                override fun onFinish() {
                    CheckoutDeliveryPointDialogBuilder(
                            CheckoutDeliveryPointDialog.CheckoutDeliveryPointDialogArg(
                                    deliveryPoint.id,
                                    deliveryPoint.name,
                                    deliveryPoint.address,
                                    deliveryPoint.info,
                                    deliveryPoint.image,
                                    deliveryPoint.postalCode,
                                    deliveryPoint.town,
                                    deliveryPoint.distanceInMeters
                            )
                    ).build().apply {
                        actionListener = (object : CheckoutDeliveryPointDialog.OnActionListener {
                            // Puts the dialog button into its busy state, keeps a reference to it
                            // for onPositionSaved, and saves the chosen code with the store and
                            // method arguments.
                            override fun onAction(code: String, view: Button) {
                                view.manageButtonState(true, this@CheckoutDeliveryMapFragment.context?.getString(R.string.checkout_delivery_dialog_choose_btn) ?: "")
                                chooseButton = view
                                model.saveDeliveryPoint(storeId, code, methodId)
                            }
                        })
                        dismissListener = (object : CheckoutDeliveryPointDialog.OnDismissListener {
                            override fun onDismiss() {
                                clusterRenderer?.setSelectedPointId("")
                            }
                        })
                        // Shown on the activity's fragment manager; pointDialog is assigned after
                        // show so that onPositionSaved can dismiss it.
                        show(this@CheckoutDeliveryMapFragment.activity!!.supportFragmentManager, null)
                        pointDialog = this
                    }
                }
            })
        }
    }

    /**
     * Builds bounds that include every item in the tapped cluster and animates the camera to them
     * with 100 px padding.
     */
    private fun zoomToCluster(item: Cluster<CheckoutDeliveryClusterItem>) {
        val builder = LatLngBounds.builder()
        for (clusterItem in item.items) {
            builder.include(clusterItem.position)
        }
        val bounds = builder.build()
        googleMap?.run {
            animateCamera(
                    newLatLngBounds(bounds, 100)
            )
        }
    }

    /**
     * Reads the provider's cached last location rather than requesting a new fix. On a non-null
     * result, stores it and updates each clustered point's distance from it. Runs on every camera
     * idle.
     */
    private fun requestLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.lastLocation.addOnSuccessListener { lastKnownLocation ->
            lastKnownLocation?.let {
                userLocation = LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
                getClusteredPoints().forEach { it.updateDistance(CommonLatLng(userLocation!!.latitude, userLocation!!.longitude)) }
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop with onDestroyView and attach again
     * with a new view.
     */
    override fun initListeners() {
        model.modelLiveData.observe(viewLifecycleOwner) {
            onDeliveryDataResult(it)
        }
        model.saveResult.observe(viewLifecycleOwner) {
            onPositionSaved(it)
        }
        model.filteredItems.observe(viewLifecycleOwner) {
            onMapItemsLoaded(it)
        }
    }

    /**
     * Points are built only while shouldReloadPoints allows, so a success that arrives while
     * points are shown is ignored. A failure shows a neutral error dialog instead.
     */
    private fun onDeliveryDataResult(result: Result<CheckoutDeliveryModel>) {
        if (result.isSuccess) {
            result.getOrNull()?.run {
                if (shouldReloadPoints()) {
                    loadPoints(deliveryPoints, mapCenterCountry)
                    wasDataLoaded = true
                }
            }
        } else {
            fragmentManager?.let {
                MessageDialog.createNeutralDialog(true, activity, getString(R.string.error_checkout_delivery_map_loading))
                        .show(it)
            }
        }
    }

    /**
     * Runs for every saveResult value and skips null. Any other result first resets the button and
     * dismisses the dialog.
     */
    private fun onPositionSaved(result: Result<Boolean>?) {
        result?.run {
            chooseButton?.let { it.manageButtonState(false, getString(R.string.checkout_delivery_dialog_choose_btn)) }
            pointDialog?.run { dismiss() }

            if (isSuccess) {
                getOrThrow()
                // Clears the LiveData so that a new observer does not receive the success again
                // and navigate a second time.
                model.saveResult.postValue(null)
                // Tells the parent fragment under these keys that the cart changed, then pops back
                // to the checkout delivery destination.
                parentFragment?.setFragmentResult("requestKeyShippingScreen", bundleOf("bundleKeyCartUpdated" to true))

                BaseNavigator.popBackStackToAction(activity, R.id.checkout_delivery_fragment, true)
            } else {
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(false, activity, getString(R.string.error_checkout_delivery_map_position_save))
                            .show(it)
                }
            }
        }
    }

    /**
     * Rebuilds cluster items from the model's filtered items, each keeping its delivery point,
     * title, snippet and coordinates.
     */
    private fun onMapItemsLoaded(items: List<CheckoutDeliveryMapViewModel.CheckoutDeliveryMapItem>) {
        setClusterItems(items.map {
            CheckoutDeliveryClusterItem(
                    it.deliveryPoint,
                    it.title, it.snippet,
                    it.position.latitude, it.position.longitude
            )
        })
    }
}
