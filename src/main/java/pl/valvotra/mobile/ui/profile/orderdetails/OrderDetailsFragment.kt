/*
 * Shows one order's details: the order comes either as a parcelled copy in the fragment arguments
 * or is fetched by its number, and the view model answers through LiveData that the observers bind
 * into buttons, address, payment, prices and two sub-order lists. A repay tap goes through the
 * model, which sends back a one-shot link that starts a PayU pay-by-link flow; a matching activity
 * result is then handed back to the model. The print button renders the content layout into a
 * bitmap and passes it to the system print helper.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.print.PrintHelper
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.checkout.BuyPrices
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentOrderDetailsBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.decorator.GridSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BuyUtils
import pl.valvotra.mobile.utils.PaymentUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString
import pl.valvotra.mobile.utils.payu.PayUWebPaymentService

class OrderDetailsFragment : BaseFragment<OrderDetailsViewModel, FragmentOrderDetailsBinding>(OrderDetailsViewModel::class) {
    /**
     * Resolved lazily because getString needs the fragment to be attached; the same name is used
     * by the loading view, the screen log and the click events.
     */
    override val screenName: String by lazy {
        getString(R.string.ORDER_DETAILS_SCREEN)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_order_details

    /**
     * Both adapters live as long as the fragment object, not its view, so delegates added for an
     * earlier result stay in them; onOrderDetailsResult checks for this before adding.
     */
    private val productListAdapter = BaseDelegationListAdapter()
    private val shippingListAdapter = BaseDelegationListAdapter()

    override fun initListeners() {
        // Every observer uses viewLifecycleOwner, so it stops with the view and only touches
        // binding while a view exists.
        model.orderDetailsResult.observe(viewLifecycleOwner) { onOrderDetailsResult(it) }
        // A non-empty link starts the PayU payment and an empty one shows the generic error
        // dialog; see onNavigationEvent.
        model.repayLinkEvent.observe(viewLifecycleOwner) { onNavigationEvent(this, it) }

        model.backEvent.observe(viewLifecycleOwner) { onEmptyEvent(it) }
        model.paymentStatusEvent.observe(viewLifecycleOwner) {
            it.handleIfNotHandled { parcel -> BaseNavigator.showPaymentStatus(requireActivity(), parcel) }
        }
        model.loadingState.observe(viewLifecycleOwner) { setLoadingState(it) }
    }

    override fun initView() {
        binding.loadingView.setScreenName(screenName)
        binding.toolbar.setOnBackIconListener { navigateBack() }
        binding.loadingView.showBackIcon = false
        binding.loadingView.changeStatusColor = false
        // Retry runs loadOrder again, which picks the same argument source as the first load.
        binding.loadingView.onRetryClickListener = { loadOrder() }

        loadOrder()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 501 with a non-null result Intent reaches the model; other codes, and
        // a null Intent under any code, are ignored.
        if (requestCode == 501 && data != null) {
            model.onPaymentResult()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun loadOrder() {
        // The toggle goes back to the loading view before every load, so a retry hides the old
        // content; onOrderDetailsResult switches to the content only on success.
        binding.toggleLoadingView.showLoadingView()

        // With no arguments nothing is requested and the loading view stays on screen.
        arguments?.let { args ->
            val parcel = OrderDetailsFragmentArgs.fromBundle(args).orderDetails
            // A parcelled order from the caller is used as it is; the order is fetched by number
            // only when that parcel is absent.
            if (parcel == null) {
                val orderNumber = OrderDetailsFragmentArgs.fromBundle(args).orderNumber
                model.loadOrderDetailsByNumber(orderNumber)
            } else {
                model.loadOrderDetails(orderDetails = parcel.toOrderDetails())
            }
        }
    }

    private fun printOrder(orderId: String) {
        // The print button is hidden first and the capture is posted to run later, so the hidden
        // state is applied before drawing; the printBitmap callback shows the button again.
        binding.firstButton.gone()
        binding.firstButton.post {
            val v: View = binding.contentLayout
            // The bitmap takes the measured size of the layout, e.g. a 1080 by 3000 px layout
            // gives an ARGB_8888 bitmap of about 13 MB at 4 bytes per pixel.
            val b = Bitmap.createBitmap(
                v.measuredWidth,
                v.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(b)
            // layout is called with the view's current bounds, then draw renders the whole view
            // tree into the canvas that wraps the bitmap.
            v.layout(v.left, v.top, v.right, v.bottom)
            v.draw(c)
            activity?.let { activity ->
                val photoPrinter = PrintHelper(activity)
                photoPrinter.orientation = PrintHelper.ORIENTATION_PORTRAIT
                // SCALE_MODE_FIT shrinks a tall capture so the whole image fits the portrait page
                // instead of being cropped.
                photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT

                photoPrinter.printBitmap(orderId, b) {
                    // The null-safe binding access lets this callback run without failing if no
                    // binding is present when the print job ends.
                    bindingOrNull?.firstButton?.visible()
                }
            }
        }
    }

    private fun showErrorDialog() {
        // Used when the repay link arrives as an empty string.
        MessageDialog.createNeutralDialog(
            false,
            activity,
            getString(R.string.common_error)
        ).show(parentFragmentManager)
    }

    private fun bindOrder(it: OrderDetailsData) {
        with(binding) {
            // The track and repay buttons appear only when there is something to act on: a
            // non-empty tracking URL, or canRepay returning true for this order.
            thirdButton.isVisible = !it.trackingUrl.isNullOrEmpty()
            secondButton.isVisible = model.canRepay(it)

            it.trackingUrl?.let { url ->
                this.thirdButton.setOnClickListener {
                    OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.TRACK_SHIPMENT.value, context)
                    BaseNavigator.showWebPage(getString(R.string.order_details_track_parcel), url, requireActivity())
                }
            }

            // Visibility of secondButton comes from canRepay above, while its click handler is
            // attached only when orderHash is non-null.
            it.orderHash?.also {
                this.secondButton.setOnClickListener {
                    model.repay()
                }
            }

            // order items
            BuyUtils.bindOrderItem(
                this.orderItemBinding,
                BuyUtils.BindOrderItem.fromOrderDetails(it),
                false,
                it.webStore,
                null
            )

            // address data
            bindBillingAddress(it.billingAddress)

            // payment data
            context?.let { context ->
                this.paymentBinding.titleText.text = PaymentUtils.getPaymentOptionLabel(context, it.paymentOptionItem)
            }

            // prices
            val buyPrices = BuyPrices(
                it.basePrice,
                it.transportPrice,
                it.totalPrice,
                null,
                null,
                null,
                it.currency
            )
            // Only the base, transport and total prices and the currency are filled in; the three
            // other price parts are passed as null.
            BuyUtils.bindCartPrices(
                this.cartPricesBinding,
                buyPrices,
                resources,
                it.webStore
            )

            // Sub-order headers in both lists are shown only while some sub-order is from a partner store;
            // the delegates must exist before the lists are set.
            val isUnfinished = it.hasUnfinishedSubOrder()
            productListAdapter.delegates
                    .filterIsInstance<SubOrderItemDelegate>()
                    .forEach { delegate ->
                        delegate.setNeedHeaders(isUnfinished)
                    }
            productListAdapter.setReloadedList(it.subOrderData)
            shippingListAdapter.delegates.filterIsInstance<SubOrderShippingItemDelegate>().forEach { delegate ->
                delegate.setNeedHeaders(isUnfinished)
            }
            shippingListAdapter.setReloadedList(it.subOrderData)
            this.progressContainer.isVisible = !it.hasSingleGroup()

            // payment icon
            Glide.with(requireContext())
                    .loadDrawableFromString(it.paymentOptionItem.image)
                    .error(R.drawable.ic_payment_default)
                    .fitCenter()
                    .into(this.paymentBinding.logoImage)
            // The listener captures this order's number, so each bind replaces it, and that number
            // becomes the print job name.
            this.firstButton.setOnClickListener { _ ->
                printOrder(it.number)
            }
        }
    }

    private fun startPayUPayment(repayLink: String) {
        // The authorization is built from the repay link, and a continue URL is added only when
        // the model supplies one.
        val authDetailsBuilder = AuthorizationDetails.Builder()
            .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
            .withLink(repayLink)
        model.repayUrl?.let { authDetailsBuilder.withContinueUrl(it) }
        PayUWebPaymentService.startPayment(this, authDetailsBuilder.build())
    }

    private fun bindBillingAddress(billingAddress: CartAddress?) {
        // A null address clears the text instead of leaving a value from an earlier bind.
        binding.billingAddressBinding.addressText.text = billingAddress?.format() ?: ""
    }

    companion object {
        /**
         * Extension functions declared in the companion take the fragment as receiver, so they
         * reach its private members while the observer bodies stay outside the class body.
         */
        private fun OrderDetailsFragment.setLoadingState(isLoading: Boolean) {
            binding.loadingView.run {
                when (isLoading) {
                    true -> showLoading()
                    false -> setHidden()
                }
            }
        }

        /**
         * Delegates and item decorations are added to the lists only when missing, so a later
         * successful result reuses the existing ones.
         */
        private fun OrderDetailsFragment.onOrderDetailsResult(orderDetailsData: Result<OrderDetailsData>) {
            // A failed Result gives null here and falls to the error branch; the result type is
            // non-null, so a success always carries data.
            val data = orderDetailsData.getOrNull()
            if (data != null) {
                val b = binding
                if (productListAdapter.delegates.none { it is SubOrderItemDelegate }) {
                productListAdapter.addDelegate(SubOrderItemDelegate(
                        onPartnerClickListener = { BaseNavigator.showPartnerDetails(activity, it) },
                        webStore = MutableLiveData(data.webStore)
                ))
                }
                if (shippingListAdapter.delegates.none { it is SubOrderShippingItemDelegate }) {
                shippingListAdapter.addDelegate(SubOrderShippingItemDelegate(
                    onPartnerClickListener = { BaseNavigator.showPartnerDetails(activity, it) },
                    webStore = MutableLiveData(data.webStore)
                ))
                }
                // The adapters are attached again on every success, which also covers a new view
                // after recreation, since the adapters outlive the view.
                b.itemsList.adapter = productListAdapter
                b.secondList.adapter = shippingListAdapter

                // The dimension is truncated to whole pixels, e.g. 12.75 px becomes 12.
                val spaceDecoration = resources.getDimension(R.dimen.order_items_spacing).toInt()
                // Checking itemDecorationCount keeps a repeated result on the same view from
                // stacking spacing.
                if (b.itemsList.itemDecorationCount == 0) {
                    b.itemsList.addItemDecoration(GridSpaceItemDecoration(spaceDecoration, 0))
                }
                if (b.secondList.itemDecorationCount == 0) {
                    b.secondList.addItemDecoration(GridSpaceItemDecoration(0, 0))
                }

                b.loadingView.webStoreUrl = data.webStore.websiteStoreDetails.url
                // The content layout is shown first and bindOrder then fills it.
                b.toggleLoadingView.showToggleLayout()
                bindOrder(data)
            } else {
                // Errors go to LoadingErrorManager with the loading view, which is still the
                // visible layer because loadOrder switched the toggle to it.
                orderDetailsData.exceptionOrNull()?.let { LoadingErrorManager.handleError(it, binding.loadingView) }
            }
        }

        private fun onNavigationEvent(fragment: OrderDetailsFragment, event: LiveDataEvent<String>) {
            // Only a non-null contentIfNotHandled is acted on; an empty string opens the error
            // dialog instead of starting PayU.
            event.contentIfNotHandled?.also {
                if (it.isNotEmpty()) {
                    fragment.startPayUPayment(it)
                } else {
                    fragment.showErrorDialog()
                }
            }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onEmptyEvent(event: LiveDataEvent<Any>) {
        }
    }
}
