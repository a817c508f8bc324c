/*
 * Drives checkout by binding each section LiveData of the view model to its layout and turning
 * one-shot events into navigation, dialogs and payment launches. initListeners wires fragment
 * results, buttons and focus callbacks. initView adds the list delegates, starts observing and
 * then calls initData. Placing an order ends in a PayU or web payment event. Before either one
 * starts, the placed order is copied into currentOrder, and onActivityResult hands it back to the
 * model together with whether the payment was cancelled.
 */
package pl.valvotra.mobile.ui.buy.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import icepick.State
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CompanyAddressPart
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.checkout.UserAddressModel
import pl.valvotra.mobile.databinding.FragmentCheckoutBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.buy.checkout.code.InsertVoucherCodeDialogFragment
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetailsParcel
import pl.valvotra.mobile.ui.buy.checkout.data.ScrollToSection
import pl.valvotra.mobile.ui.buy.checkout.delegates.CartConsentsDelegate
import pl.valvotra.mobile.ui.buy.checkout.delegates.ShippingItemMethodWithHeaderDelegate
import pl.valvotra.mobile.ui.buy.checkout.delegates.ShippingItemSelectedSingleMethodWithHeaderDelegate
import pl.valvotra.mobile.ui.buy.checkout.delegates.ShippingItemWithHeaderSpacerDelegate
import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogFragmentBuilder
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialog
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialogBuilder
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.utils.BuyUtils
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.payu.PayUWebPaymentService

/**
 * Checkout screen: buyer details, delivery of each store's part of the cart, payment method,
 * consents and prices, then placing the order and handing over to its payment.
 */
class CheckoutFragment : BaseFragment<CheckoutViewModel, FragmentCheckoutBinding>(CheckoutViewModel::class) {

    /**
     * The order being paid, kept over recreation so the payment's result can be matched to it.
     */
    @State
    @JvmField
    var currentOrder: PlacedOrderDetailsParcel? = null

    /**
     * Renders the delivery options of each store's part of the cart through the three delegates
     * added in initView.
     */
    private val shippingAdapter = BaseDelegationListAdapter()
    /**
     * Renders the cart consents; ticking one reports the consent and its checked state to the
     * model.
     */
    private val consentsAdapter = BaseDelegationListAdapter()

    override fun getLayoutId() = R.layout.fragment_checkout

    override fun initListeners() {
        // Both request keys go to the same model handler, which tells them apart by key. The
        // listeners are bound to the view lifecycle, so they stop with the view.
        for (requestKey in listOf(CheckoutViewModelImpl.REQUEST_KEY_SHIPPING, CheckoutViewModelImpl.REQUEST_KEY_NEW_CARD)) {
            parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { key, bundle ->
                model.fragmentResultListener(key, bundle)
            }
        }
        binding.toolbar.setOnBackIconListener { navigateBack() }
        // Placing the order is left to the model; whether it may proceed is shown by the button's
        // enabled state from canProceed.
        binding.submitButton.setOnClickListener { model.placeOrder() }
        binding.myDetailsLayout.actionButton.setOnClickListener { onDetailsAction() }
        // Only toggles the invoice fields' visibility; the switch itself is read again when the
        // details are saved.
        binding.myDetailsLayout.editLayout.invoiceSwitch.setOnCheckedChangeListener { _, checked ->
            binding.myDetailsLayout.editLayout.invoiceContainer.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // The phone is validated when the field loses focus; an error comes back through
        // validatePhoneErrorEvent.
        binding.myDetailsLayout.editLayout.phoneEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) model.onPhoneFieldLostFocus(binding.myDetailsLayout.editLayout.phoneEdit.text?.toString())
        }
        // The payment summary text serves as the voucher button: it adds a code when none is
        // applied and removes it otherwise.
        binding.paymentLayout.summaryText.setOnClickListener { onVoucherClick() }
    }

    override fun initView() {
        // Read once here; later changes to webStore are not passed to the shipping delegates.
        val webStore = model.webStore.value
        shippingAdapter.addDelegate(ShippingItemMethodWithHeaderDelegate(webStore,
            { BaseNavigator.showPartnerDetails(activity, it) }, { model.selectShippingMethod(it) }))
        shippingAdapter.addDelegate(ShippingItemSelectedSingleMethodWithHeaderDelegate(activity, webStore,
            { model.selectShippingOption(it.orEmpty()) }, { BaseNavigator.showPartnerDetails(activity, it) }))
        shippingAdapter.addDelegate(ShippingItemWithHeaderSpacerDelegate())
        binding.deliveryLayout.optionsList.adapter = shippingAdapter
        consentsAdapter.addDelegate(CartConsentsDelegate(resources, BaseNavigator) { consent, checked ->
            model.setConsent(consent, checked)
        })
        binding.recyclerView.adapter = consentsAdapter
        observeSections()
        observeEvents()
        // Runs after all observers are registered, so the first emissions of every section are
        // rendered.
        model.initData()
    }

    private fun observeSections() {
        model.loading.observe(viewLifecycleOwner) {
            // Switches between the loading view and the content while the model loads.
            if (it) binding.toggleLoadingView.showLoadingView() else binding.toggleLoadingView.showToggleLayout()
        }
        model.error.observe(viewLifecycleOwner) {
            LoadingErrorManager.handleError(it, binding.loadingView)
        }
        // The five image views are paired with the five URLs by zip, and a null URL hides its
        // view. The rest count shows as a suffix only when positive: 3 gives "+3", while 0 leaves
        // the text empty.
        model.cartSection.observe(viewLifecycleOwner) { section ->
            val images = listOf(section.cartImage1, section.cartImage2, section.cartImage3, section.cartImage4, section.cartImage5)
            with(binding.cartContentLayout) {
                listOf(imageFirst, imageSecond, imageThird, imageFourth, imageFifth).zip(images).forEach { (view, url) ->
                    loadImage(view, url)
                }
                priceText.text = if (section.restCountOnLastImage > 0) "+${section.restCountOnLastImage}" else ""
                titleText.text = getString(R.string.checkout_products_count_label)
            }
        }
        model.billingAddressSection.observe(viewLifecycleOwner) { section ->
            with(binding.myDetailsLayout) {
                titleText.setText(R.string.checkout_my_details_title)
                subtitleText.text = section.currentAddressDetails
                // The section decides whether the edit form is open, and the button label follows
                // that same flag.
                editLayout.root.visibility = if (section.showForm) View.VISIBLE else View.GONE
                editLayout.emailInputLayout.visibility = if (section.showEmailField) View.VISIBLE else View.GONE
                // The e-mail is filled from the section only while the field is empty, so a
                // re-emitted section doesn't overwrite what the user typed.
                if (editLayout.emailEdit.text.isNullOrEmpty()) editLayout.emailEdit.setText(section.email)
                actionButton.setText(if (section.showForm) R.string.checkout_my_details_save else R.string.checkout_my_details_change)
                actionButton.isEnabled = section.isBottomButtonEnabled
            }
        }
        model.shippingSection.observe(viewLifecycleOwner) { section ->
            binding.deliveryPlaceholderLayout.root.visibility = if (section.showPlaceholder) View.VISIBLE else View.GONE
            // The placeholder and the delivery options are never shown together.
            binding.deliveryLayout.root.visibility = if (section.showPlaceholder) View.GONE else View.VISIBLE
            binding.deliveryLayout.titleText.setText(R.string.checkout_delivery_title)
            // The whole shipping list is replaced on every emission of the section.
            shippingAdapter.setReloadedList(section.shippingItems)
        }
        model.paymentSection.observe(viewLifecycleOwner) { section ->
            with(binding.paymentLayout) {
                titleText.setText(R.string.checkout_payment_title)
                subtitleText.visibility = if (section.showInfoLabel) View.VISIBLE else View.GONE
                subtitleText.setText(R.string.checkout_payment_info)
                // An empty code shows the add-voucher label; otherwise the applied code is
                // formatted into the voucher label.
                summaryText.text = if (section.voucherLabelCode.isEmpty()) getString(R.string.checkout_add_voucher)
                else getString(R.string.cart_voucher_code, section.voucherLabelCode)
                paymentList.visibility = if (section.showPaymentOptions) View.VISIBLE else View.GONE
                // A new adapter is built on every emission, with an empty map as its second
                // argument. Picking an option selects it in the model; the new-card action opens
                // the card screen without a POS id.
                paymentList.adapter = PaymentTypeAdapter(section.paymentOptions, emptyMap(),
                    { item, _ -> model.selectPaymentOption(item) },
                    { BaseNavigator.showNewCard(activity, null) })
            }
        }
        model.priceSection.observe(viewLifecycleOwner) {
            // Prices are drawn with the section's own web store, not the one read at setup.
            BuyUtils.bindCartPrices(binding.cartPricesLayout, it.buyPrices, resources, it.webStore)
        }
        model.consentSection.observe(viewLifecycleOwner) {
            binding.recyclerView.visibility = if (it.showConsentsList) View.VISIBLE else View.GONE
            // The consent list is replaced even while it is hidden.
            consentsAdapter.setReloadedList(it.consents)
        }
        model.clubSection.observe(viewLifecycleOwner) { section ->
            with(binding.cartClubLayout) {
                root.visibility = if (section.showClubLayout) View.VISIBLE else View.GONE
                actionText.text = section.statusLabelText
                // With no status type, or none matching in ClubViewUtil, the text color and icon
                // keep their previous values.
                section.statusType?.let { ClubViewUtil.findStatusViewData(it) }?.let {
                    actionText.setTextColor(ContextCompat.getColor(requireContext(), it.colorRes))
                    iconImage.setImageResource(it.iconRes)
                }
                subtitleText.text = section.pointsLabelText
                headerText.text = section.orderPointsLabelText
                // The progress bar gets the user's points, both thresholds and the points after
                // this order in one call.
                statusProgress.updatePoints(section.userPoints, section.goldPoints, section.platinumPoints, section.afterOrderPoints)
            }
        }
        // canProceed only enables the button; processing blocks clicks without changing its
        // enabled look.
        model.canProceed.observe(viewLifecycleOwner) { binding.submitButton.isEnabled = it }
        model.saving.observe(viewLifecycleOwner) {
            // While saving, the button shows its loading state in place of the place-order label.
            binding.submitButton.manageButtonState(it, getString(R.string.checkout_place_order))
        }
        model.processing.observe(viewLifecycleOwner) { binding.submitButton.isClickable = !it }
    }

    private fun observeEvents() {
        // Every event is read through getContentIfNotHandled, so it acts once even when LiveData
        // delivers it again to a recreated view.
        model.scrollToSectionEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Any section other than SHIPPING scrolls to the payment layout.
                val target = if (it == ScrollToSection.SHIPPING) binding.deliveryLayout.root else binding.paymentLayout.root
                binding.scrollView.smoothScrollTo(0, target.top)
            }
        }
        model.goToShippingCourierEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The courier screen is opened with the store, the carrier's title and image, both
                // addresses, the method, the form flag and the currency; false is passed as its
                // last flag.
                BaseNavigator.showCourierSelection(activity, it.storeId, it.carrierTitle, it.carrierImageUrl,
                    it.address, it.formAddress, it.methodId, it.showForm, false, it.currency)
            }
        }
        model.goToDeliveryPointsMapEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showCheckoutDelivery(activity, it.storeId, it.methodId, it.provider) }
        }
        model.goToPickupStoreEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showPickupStores(activity, it.storeId, it.methodId) }
        }
        model.goToNewCardEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showNewCard(activity, it.posId) }
        }
        model.payuPaymentEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The placed order is saved in the Icepick field before leaving, so the result can
                // still be matched to it after recreation.
                currentOrder = model.placedOrderDetails.value
                val builder = AuthorizationDetails.Builder()
                    .withAuthorizationType(it.authorization)
                    .withContinueUrl(it.continueUrl)
                // The link is optional and is added only when present.
                it.link?.let { link -> builder.withLink(link) }
                // The PayU result comes back to onActivityResult under REQUEST_PAYU_PAYMENT.
                PayUWebPaymentService.startPayment(this, builder.build())
            }
        }
        model.webPaymentEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                currentOrder = model.placedOrderDetails.value
                // The failure and two success URL prefixes are passed along with the payment URL;
                // the result comes back under REQUEST_WEB_PAYMENT.
                ActivityNavigator.openPayment(this, it.url, it.failureUrlPrefix, it.successUrlPrefix, it.successUrlPrefix2, REQUEST_WEB_PAYMENT)
            }
        }
        model.paymentStatusEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showPaymentStatus(activity, it) }
        }
        model.goToCheckoutFinishEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showCheckoutSuccess(activity, it.checkoutSuccessDataParcel) }
        }
        model.checkoutFailureEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { BaseNavigator.showCheckoutFailure(activity, it) }
        }
        model.pickCourierAddressDialogEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val dialog = CheckoutPickTextDialogBuilder(
                    CheckoutPickTextDialog.CheckoutPickTextDialogArgs(
                        data.carrierTitle, getString(R.string.checkout_new_address),
                        data.addresses.map(pl.valvotra.mobile.data.Address::fromAddressModel),
                        resources.getDimensionPixelSize(R.dimen.checkout_pick_item_height)
                    )
                ).build()
                // The listener gets the dialog, this fragment and the event's data, so it can act
                // on the picked entry.
                dialog.listener = PickCourierAddressDialogListener(dialog, this, data)
                dialog.show(childFragmentManager, null)
            }
        }
        model.userAddressEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showUserAddresses(it) }
        }
        model.checkoutStaticErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The event's content is ignored; every static error shows the same common
                // message.
                MessageDialog.createErrorDialog(activity, getString(R.string.common_error)).show(childFragmentManager)
            }
        }
        model.message.observe(viewLifecycleOwner) {
            // A null message falls back to the common error text.
            MessageDialog.createErrorDialog(activity, it ?: getString(R.string.common_error)).show(childFragmentManager)
        }
        model.validatePhoneErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // ErrorUtils maps the validation result to a string resource, which is shown on
                // the phone field's layout.
                binding.myDetailsLayout.editLayout.phoneInputLayout.error = getString(ErrorUtils.getPhoneErrorMessageRes(it))
            }
        }
    }

    private fun loadImage(view: ImageView, url: String?) {
        // A missing URL hides the slot instead of leaving an empty image.
        if (url == null) {
            view.gone()
        } else {
            view.visible()
            // Glide is bound to this fragment, so loading follows its lifecycle.
            Glide.with(this).load(url).into(view)
        }
    }

    /**
     * The user's saved addresses to pick from; a new address opens the details form.
     */
    private fun showUserAddresses(addresses: UserAddressModel) {
        // A new address closes the picker and opens the empty details form.
        val dialog = CheckoutDetailsDialogFragmentBuilder(addresses).build()
        dialog.setOnNewAddressListener {
            dialog.dismiss()
            showDetailsForm()
        }
        dialog.setOnSelectAddressListener { address ->
            dialog.dismiss()
            // The chosen address is passed to the model by its title alone.
            model.selectAddressByTitle(address.title)
        }
        dialog.show(childFragmentManager, null)
    }

    private fun showDetailsForm() {
        // Only opens the form and relabels the button; nothing is sent until the button is pressed
        // again.
        binding.myDetailsLayout.editLayout.root.visible()
        binding.myDetailsLayout.actionButton.setText(R.string.checkout_my_details_save)
    }

    /**
     * With the form shown the typed details are sent; otherwise the user's saved addresses are offered, or the form
     * opens to change them.
     */
    private fun onDetailsAction() {
        // Before the first billing section arrives the button does nothing.
        val section = model.billingAddressSection.value ?: return
        // While the form is hidden the button opens either the form, when there are no saved
        // addresses, or the address picker; it never saves in that state.
        if (binding.myDetailsLayout.editLayout.root.visibility != View.VISIBLE) {
            if (section.pickAddresses.isEmpty()) showDetailsForm()
            else showUserAddresses(UserAddressModel.fromAddressModels(section.pickAddresses))
            return
        }
        with(binding.myDetailsLayout.editLayout) {
            // An empty e-mail field falls back to the section's e-mail, and if both are empty an
            // empty string is validated and sent.
            val email = emailEdit.text?.toString().orEmpty().ifEmpty { section.email.orEmpty() }
            model.validateEmail(email)
            // The details are built straight from the fields: localNumber is always empty, and the
            // company part is sent only while the invoice switch is on.
            model.updateCustomerDetails(
                email,
                CartAddress(
                    firstName = nameEdit.text.toString(),
                    lastName = surnameEdit.text.toString(),
                    phone = phoneEdit.text.toString(),
                    houseNumber = houseNumberEdit.text.toString(),
                    localNumber = "",
                    postCode = postalCodeEdit.text.toString(),
                    city = cityEdit.text.toString(),
                    street = streetEdit.text.toString(),
                    company = if (invoiceSwitch.isChecked) CompanyAddressPart(vatEdit.text.toString(), companyEdit.text.toString()) else null
                )
            )
        }
    }

    private fun onVoucherClick() {
        // An applied code is removed at once on click, without a confirmation.
        val code = model.paymentSection.value?.voucherLabelCode.orEmpty()
        if (code.isNotEmpty()) {
            model.removePromoCode(code)
            return
        }
        val dialog = InsertVoucherCodeDialogFragment()
        // The second argument of the apply callback is not used.
        dialog.setOnApplyListener { voucher, _ ->
            dialog.dismiss()
            model.applyPromoCode(voucher)
        }
        dialog.show(childFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both payment request codes go to the model; any other request is passed to the
        // superclass.
        if (requestCode == REQUEST_WEB_PAYMENT || requestCode == REQUEST_PAYU_PAYMENT) {
            // The saved order is preferred, with the model's current value as a fallback; only
            // RESULT_CANCELED counts as a cancellation, so any other result code is treated as not
            // cancelled.
            model.onReturnedFromPayment(currentOrder ?: model.placedOrderDetails.value, resultCode == Activity.RESULT_CANCELED)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_WEB_PAYMENT = 502
        // PayUWebPaymentService starts its payment with this request code.
        private const val REQUEST_PAYU_PAYMENT = 501
    }
}
