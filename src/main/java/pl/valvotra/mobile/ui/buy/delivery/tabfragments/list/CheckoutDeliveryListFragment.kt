/*
 * Shows a searchable, paged list of delivery points and lets the user pick one, either by tapping
 * a row or through the choose button in the point's detail dialog. The fragment observes three
 * LiveData values on the view model: search text starts a fresh search, loaded points fill the
 * adapter, and the choose result ends the flow. A successful choice tells the parent fragment that
 * the cart changed and pops back to the delivery screen. A failure shows an error dialog and
 * re-enables the list. lastClickedItemId, chooseButton and pointDialog keep state from the click
 * until the choose result arrives.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.list

import android.location.Location
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.utils.KeyboardUtil
import icepick.State
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.DeliveryPoint
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryListBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialog
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialogBuilder
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.LocationUtils
import kotlin.jvm.JvmField

@FragmentWithArgs
class CheckoutDeliveryListFragment : BaseFragment<CheckoutDeliveryListViewModel, FragmentCheckoutDeliveryListBinding>(CheckoutDeliveryListViewModel::class) {

    /**
     * Decides whether loading subscribes to the device location and asks for distances; the State
     * annotation keeps it across recreation.
     */
    @Arg
    @State
    @JvmField
    var hasLocationAccess = false

    @Arg
    @State
    lateinit var storeId: String

    @Arg
    @State
    lateinit var methodId: String

    /**
     * Passed unchanged to every load call and may be null.
     */
    var deliveryPointProvider: DeliveryPointProvider? = null

    private var chooseButton: Button? = null
    /**
     * chooseButton and pointDialog are kept so onPointChosen can reset the button and dismiss the
     * dialog when the result arrives.
     */
    private var pointDialog: DialogFragment? = null

    /**
     * Id of the row whose spinner was turned on; clearSelection uses it to find that row and turn
     * the spinner off.
     */
    @State
    @JvmField
    var lastClickedItemId: String? = null

    override fun getLayoutId() = R.layout.fragment_checkout_delivery_list

    val suggestionAdapter = BaseDelegationListAdapter()

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
     * when the fragment is.
     */
    override fun initListeners() {
        with(model) {
            searchText.observe(viewLifecycleOwner) { onSearchTextChanged(it) }
            deliveryPointsResult.observe(viewLifecycleOwner) { onDeliveryPointsLoaded(it) }
            storeChooseResult.observe(viewLifecycleOwner) { onPointChosen(it) }
        }
    }

    override fun initView() {
        binding.viewModel = model

        val addressFormat = getString(R.string.checkout_delivery_address_format)
        val hasLocationPermission = LocationUtils.hasFineLocationPermission(requireContext())

        // Shows the row's spinner and disables every row through the first suggestion delegate, so
        // a second choice cannot start while the request runs; onPointChosen undoes both.
        val onSuggestionClicked = { deliveryPoint: DeliveryPoint ->
            KeyboardUtil.hideKeyboard(this)
            lastClickedItemId = deliveryPoint.id
            deliveryPoint.isProgressVisible = true
            suggestionAdapter.delegates.filterIsInstance<CheckoutDeliverySuggestionItemDelegate>().firstOrNull()?.setItemsEnabled(false)
            suggestionAdapter.notifyDataSetChanged()
            model.chooseDeliveryPoint(storeId, deliveryPoint.id, methodId)
        }
        val onSuggestionInfoClicked = { deliveryPoint: DeliveryPoint ->
            KeyboardUtil.hideKeyboard(this)
            val dialog = CheckoutDeliveryPointDialogBuilder(
                CheckoutDeliveryPointDialog.CheckoutDeliveryPointDialogArg(
                    id = deliveryPoint.id,
                    name = deliveryPoint.name,
                    address = deliveryPoint.address,
                    info = deliveryPoint.info,
                    image = deliveryPoint.image,
                    postalCode = deliveryPoint.postalCode,
                    town = deliveryPoint.town,
                    distanceInMeters = deliveryPoint.distanceInMeters
                )
            ).setShowInfoOnDefault(true).build()
            dialog.actionListener = (object : CheckoutDeliveryPointDialog.OnActionListener {
                // The dialog passes the point code and its own button; the button is put into its
                // busy state and kept so it can be restored when the result arrives.
                override fun onAction(code: String, view: Button) {
                    KeyboardUtil.hideKeyboard(this@CheckoutDeliveryListFragment)
                    view.manageButtonState(true, getString(R.string.checkout_delivery_dialog_choose_btn))
                    chooseButton = view
                    model.chooseDeliveryPoint(storeId, code, methodId)
                }
            })
            dialog.show(requireActivity().supportFragmentManager, null)
            pointDialog = dialog
        }
        suggestionAdapter.addDelegate(
            CheckoutDeliverySuggestionItemDelegate(
                addressFormat,
                hasLocationPermission,
                onSuggestionClicked,
                onSuggestionInfoClicked
            )
        )
        // Paging uses hasLocationAccess as the loadDistance flag.
        binding.recyclerView.setScrollDownListener { model.loadNextPage(hasLocationAccess, deliveryPointProvider) }
        binding.recyclerView.adapter = suggestionAdapter
        // Without fine location permission nothing loads at start, and the list stays empty until
        // the user types a search.
        if (LocationUtils.hasFineLocationPermission(requireContext())) {
            requestLocationAndLoad()
        }
    }

    private fun onSearchTextChanged(query: String) {
        // The list is cleared first so old results never show under a new query; an empty query
        // without permission then returns and leaves the list empty.
        suggestionAdapter.setReloadedList(emptyList<Any>())
        if (query.isEmpty() && !LocationUtils.hasFineLocationPermission(requireContext())) {
            return
        }
        model.search(query, hasLocationAccess, deliveryPointProvider)
    }

    private fun onDeliveryPointsLoaded(result: Result<CheckoutDeliveryModel>) {
        if (result.isSuccess) {
            val deliveryModel = result.getOrThrow()
            suggestionAdapter.setItems(deliveryModel.deliveryPoints)
            // The emptiness of the returned page is passed to loadingFinished.
            binding.recyclerView.loadingFinished(deliveryModel.deliveryPoints.isEmpty())
        } else {
            // On failure the list keeps its current items. If fragmentManager is null because the
            // fragment is detached, no dialog is shown.
            fragmentManager?.apply {
                MessageDialog.createNeutralDialog(true, activity, getString(R.string.common_error)).show(this)
            }
        }
    }

    /**
     * A null result is ignored. This matters because storeChooseResult is set back to null after a
     * success, which calls this observer again.
     */
    private fun onPointChosen(result: Result<Boolean>?) {
        result?.let {
            chooseButton?.manageButtonState(false, getString(R.string.checkout_delivery_dialog_choose_btn))
            pointDialog?.dismiss()
            if (it.isSuccess) {
                clearSelection()
                // LiveData gives its last value to any observer that attaches later, so the
                // success is cleared to stop it from being handled a second time.
                model.storeChooseResult.value = null
                // Tells the shipping screen that the cart has changed
                parentFragment?.setFragmentResult("requestKeyShippingScreen", bundleOf("bundleKeyCartUpdated" to true))
                BaseNavigator.popBackStackToAction(activity, R.id.checkout_delivery_fragment, true)
            } else {
                clearSelection()
                fragmentManager?.apply {
                    MessageDialog.createNeutralDialog(true, activity, getString(R.string.common_error)).show(this)
                }
            }
        }
    }

    /**
     * The location fix becomes the search origin with distances requested; the search text is read
     * from the input at that moment.
     */
    private fun onLocationReceived(mobileLocation: Location) {
        model.loadDeliveryPoints(
            search = binding.searchInput.text.toString(),
            latitude = mobileLocation.latitude,
            longitude = mobileLocation.longitude,
            loadDistance = true,
            provider = deliveryPointProvider
        )
    }

    fun clearSelection() {
        suggestionAdapter.delegates.filterIsInstance<CheckoutDeliverySuggestionItemDelegate>().firstOrNull()?.setItemsEnabled(true)
        // Only the row matching lastClickedItemId loses its spinner; if the list was reloaded and
        // that row is gone, no item changes.
        suggestionAdapter.items.filterIsInstance<DeliveryPoint>().firstOrNull { it.id == lastClickedItemId }?.isProgressVisible = false
        suggestionAdapter.notifyDataSetChanged()
    }

    fun requestLocationAndLoad() {
        if (hasLocationAccess) {
            // A Maybe emits at most one location, so at most one load follows; if it completes
            // without a value, nothing loads.
            model.observeLocation().subscribe { onLocationReceived(it) }
        } else {
            model.loadDeliveryPoints(
                search = binding.searchInput.text.toString(),
                loadDistance = false,
                provider = deliveryPointProvider
            )
        }
    }
}
