/*
 * Declares the abstract contract for the checkout screen's view model: a concrete subclass takes
 * user actions through the abstract methods and reports back by setting the public LiveData
 * fields, which the screen observes. The fields fall into two groups. One group holds persistent
 * state: busy flags, store data, and one LiveData per screen section, such as cart, shipping,
 * payment, price and consents. The other group holds one-off signals wrapped in LiveDataEvent, for
 * navigation, analytics, dialogs and errors. Each LiveData is created without a value, so it reads
 * null and notifies no observer until the subclass sets it. The class has no logic of its own, so
 * any required order of calls comes only from the subclass.
 */
package pl.valvotra.mobile.ui.buy.checkout

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.checkout.CartConsent
import pl.valvotra.domain.model.store.StoreLocale
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.data.cart.PaymentOptionItem
import pl.valvotra.mobile.data.checkout.UserAddressModel
import pl.valvotra.mobile.transaction.CheckoutLoadedEventModel
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.ui.buy.checkout.data.BillingAddressSection
import pl.valvotra.mobile.ui.buy.checkout.data.CartSection
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutStaticError
import pl.valvotra.mobile.ui.buy.checkout.data.ClubSection
import pl.valvotra.mobile.ui.buy.checkout.data.ConsentSection
import pl.valvotra.mobile.ui.buy.checkout.data.DutyViewData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToDeliveryPointsMapData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToNewCardData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToPickupStoreData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToShippingCourierData
import pl.valvotra.mobile.ui.buy.checkout.data.LogTransactionEventData
import pl.valvotra.mobile.ui.buy.checkout.data.PaymentSection
import pl.valvotra.mobile.ui.buy.checkout.data.PayuPaymentData
import pl.valvotra.mobile.ui.buy.checkout.data.PickCourierAddressDialogData
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetailsParcel
import pl.valvotra.mobile.ui.buy.checkout.data.PriceSection
import pl.valvotra.mobile.ui.buy.checkout.data.ScrollToSection
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethod
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingSection
import pl.valvotra.mobile.ui.buy.checkout.data.WebPaymentData
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Abstract, so it cannot be instantiated; the screen must be given a concrete subclass that
 * implements every abstract member below.
 */
abstract class CheckoutViewModel : BaseViewModel() {
    companion object

    /**
     * Exposed as MutableLiveData rather than LiveData, so any holder of the view model can set it,
     * not only the subclass; the same applies to every field below.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A plain Boolean, not LiveData: it starts false, and changing it notifies no one, so readers
     * must poll it; nothing in this class ever sets it.
     */
    var initialized = false
    /**
     * LiveData keeps only its latest value, so an observer that attaches late sees the most recent
     * Throwable, not each one that was set.
     */
    val error: MutableLiveData<Throwable> = MutableLiveData()

    val webStore: MutableLiveData<WebStore> = MutableLiveData()
    val storeLocale: MutableLiveData<StoreLocale> = MutableLiveData()

    val cartSection: MutableLiveData<CartSection> = MutableLiveData()
    val billingAddressSection: MutableLiveData<BillingAddressSection> = MutableLiveData()
    val shippingSection: MutableLiveData<ShippingSection> = MutableLiveData()
    val paymentSection: MutableLiveData<PaymentSection> = MutableLiveData()
    val priceSection: MutableLiveData<PriceSection> = MutableLiveData()
    val consentSection: MutableLiveData<ConsentSection> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val clubSection: MutableLiveData<ClubSection> = MutableLiveData()
    val dutyData: MutableLiveData<DutyViewData> = MutableLiveData()

    /**
     * A separate busy flag from loading, refreshing and saving, so each kind of work can be shown
     * without clearing the others.
     */
    val processing: MutableLiveData<Boolean> = MutableLiveData()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Three distinct FirebaseEventModel channels, so up to three analytics events can be held at
     * once without one overwriting another's value.
     */
    val firebaseEvent: MutableLiveData<LiveDataEvent<FirebaseEventModel>> = MutableLiveData()
    val secondaryFirebaseEvent: MutableLiveData<LiveDataEvent<FirebaseEventModel>> =
        MutableLiveData()
    val logTransactionEvent: MutableLiveData<LiveDataEvent<LogTransactionEventData>> =
        MutableLiveData()
    val tertiaryFirebaseEvent: MutableLiveData<LiveDataEvent<FirebaseEventModel>> =
        MutableLiveData()
    val checkoutLoadedEvent: MutableLiveData<LiveDataEvent<CheckoutLoadedEventModel>> =
        MutableLiveData()
    /**
     * Five Bundle channels with untyped contents; the keys inside each Bundle are chosen by the
     * subclass, so the sender and the observer must agree on them.
     */
    val navigationBundleEvent: MutableLiveData<LiveDataEvent<Bundle>> = MutableLiveData()
    val resultBundleEvent: MutableLiveData<LiveDataEvent<Bundle>> = MutableLiveData()
    val pendingBundleEvent: MutableLiveData<LiveDataEvent<Bundle>> = MutableLiveData()
    val paymentBundleEvent: MutableLiveData<LiveDataEvent<Bundle>> = MutableLiveData()
    val extrasBundleEvent: MutableLiveData<LiveDataEvent<Bundle>> = MutableLiveData()
    val dismissEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    val scrollToSectionEvent: MutableLiveData<LiveDataEvent<ScrollToSection>> = MutableLiveData()
    val goToShippingCourierEvent: MutableLiveData<LiveDataEvent<GoToShippingCourierData>> =
        MutableLiveData()
    val goToDeliveryPointsMapEvent: MutableLiveData<LiveDataEvent<GoToDeliveryPointsMapData>> =
        MutableLiveData()
    val goToPickupStoreEvent: MutableLiveData<LiveDataEvent<GoToPickupStoreData>> =
        MutableLiveData()
    val payuPaymentEvent: MutableLiveData<LiveDataEvent<PayuPaymentData>> = MutableLiveData()
    val webPaymentEvent: MutableLiveData<LiveDataEvent<WebPaymentData>> = MutableLiveData()
    val goToCheckoutFinishEvent: MutableLiveData<LiveDataEvent<GoToCheckoutFinishData>> =
        MutableLiveData()
    val pickCourierAddressDialogEvent: MutableLiveData<LiveDataEvent<PickCourierAddressDialogData>> =
        MutableLiveData()
    val goToNewCardEvent: MutableLiveData<LiveDataEvent<GoToNewCardData>> = MutableLiveData()
    val paymentStatusEvent: MutableLiveData<LiveDataEvent<PaymentStatusScreenArgumentsParcel>> =
        MutableLiveData()

    val retryEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    val userAddressEvent: MutableLiveData<LiveDataEvent<UserAddressModel>> = MutableLiveData()
    val reloadEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    val checkoutStaticErrorEvent: MutableLiveData<LiveDataEvent<CheckoutStaticError>> =
        MutableLiveData()
    val checkoutFailureEvent: MutableLiveData<LiveDataEvent<CheckoutFailureDataParcel>> =
        MutableLiveData()
    /**
     * Plain state, unlike the wrapped events around it: LiveData hands its last value to every new
     * active observer, so the same order details are delivered again after each resubscription.
     */
    val placedOrderDetails: MutableLiveData<PlacedOrderDetailsParcel> = MutableLiveData()
    val validatePhoneErrorEvent: MutableLiveData<LiveDataEvent<ValidatePhoneErrorType>> =
        MutableLiveData()

    val finishEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()
    val saving: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Null until the subclass first sets it, so an observer must treat null as neither true nor
     * false.
     */
    val canProceed: MutableLiveData<Boolean> = MutableLiveData()
    val promoCodePosition: MutableLiveData<CheckoutPromoCodePosition> = MutableLiveData()


    abstract fun initData()
    abstract fun reloadCheckout()
    abstract fun placeOrder()
    abstract fun submitOrder()
    abstract fun retryPayment()
    abstract fun loadData(retry: Boolean)
    abstract fun selectAddressByTitle(addressTitle: String)
    abstract fun updateCustomerDetails(email: String, cartAddress: CartAddress)
    abstract fun updateDeliveryAddress(email: String, cartAddress: CartAddress)
    abstract fun removePromoCode(code: String)
    abstract fun applyPromoCode(code: String)
    abstract fun refreshPrices()
    abstract fun refreshShipping()
    abstract fun setConsent(consent: CartConsent, checked: Boolean)
    abstract fun validateEmail(email: String)
    abstract fun selectPaymentOption(method: PaymentOptionItem)
    abstract fun selectShippingMethod(shippingItemMethod: ShippingItemMethod)

    abstract fun selectShippingOption(shippingItemOptionName: String)
    /**
     * Returns its result directly rather than through a LiveData field, so the caller gets an
     * answer synchronously.
     */
    abstract fun getTotalPrice(): Double
    abstract fun showPickupStores()
    abstract fun showDeliveryPoints()
    /**
     * Answered synchronously, like getTotalPrice, instead of through a LiveData field.
     */
    abstract fun isLoggedIn(): Boolean
    /**
     * The phone argument is nullable, so implementations must accept a field with no text value.
     */
    abstract fun onPhoneFieldLostFocus(phone: String?)
    /**
     * selectedAddress may be null, so an implementation must handle the case where the dialog
     * returns without a chosen address.
     */
    abstract fun confirmCourierAddress(
        dialogData: PickCourierAddressDialogData,
        selectedAddress: CartAddress?
    )

    /**
     * Accepts null dialog data, so an implementation must decide what to show when none is
     * supplied.
     */
    abstract fun showCourierAddressDialog(dialogData: PickCourierAddressDialogData?)
    /**
     * An override cannot redeclare the default value of canceled; callers of any subclass get
     * false whenever they omit it.
     */
    abstract fun onReturnedFromPayment(
        placedOrderDetailsParcel: PlacedOrderDetailsParcel?,
        canceled: Boolean = false
    )

    /**
     * A function value rather than a method, taking a String and a Bundle, so it can be passed
     * directly as a callback.
     */
    abstract val fragmentResultListener: (String, Bundle) -> Unit
}
