/*
 * Converts a raw callback value into the event that a screen handler expects, with the conversion
 * chosen by an integer kind fixed at construction. On each call, the input is cast to the type
 * that kind expects. The result is then wrapped in an event object, unwrapped, or passed through
 * unchanged, and given to the handler. Kinds that receive a NavigationResult look at the concrete
 * type of its payload and emit only for types they recognise. Because the mapper is itself a
 * one-argument function, one class can serve as many different callbacks by taking a different
 * kind each time.
 */
package app.favorites.screen

import android.os.Parcelable
import app.account.screen.OnSectionItemClick
import addressform.AddressFormFlagChanged
import app.checkout.addressform.DeliveryAddressFormComponentCall
import app.checkout.addressform.MainAddressFormComponentCall
import app.checkout.payment2.ChooseDeliveryMethod
import app.checkout.payment2.ChoosePaymentMethod
import app.checkout.payment2.OnAddressAdded
import app.checkout.payment2.OnAddressChanged
import app.checkout.payment2.OnAnotherDeliveryPointSelected
import app.checkout.payment2.OnBlikCodeChanged
import checkout.OnCheckboxChanged
import checkout.OnDiscountApplied
import app.checkout.payment2.OnGiftCardAddedEvent
import app.checkout.payment2.OnGiftCardValueEditedEvent
import app.checkout.payment2.OnSelectAnotherDeliveryPointEvent
import app.checkout.payment2.OpenDeliveryMethods
import app.checkout.payment2.OpenEditGiftCardForm
import app.checkout.payment2.OrderProcessed
import app.checkout.payment2.StatementLinkClicked
import repay.CmsIntentEvent
import repay.PaymentWebViewSucceeded
import repay.RepayEvent
import app.payments.KlarnaPayment
import app.payments.KlarnaResult
import app.payments.WebViewPayment
import app.payments.WebViewPaymentResult
import promotion.PromotionEnabledEvent
import app.ui.GiftCard
import actions.CmsActionClicked
import actions.OnChangeVariantAction
import actions.OnSizeVariantClicked
import actions.OnSizeVariantSelected
import notifications.NotificationsToggled
import address.postcode.form.FormIntent
import address.postcode.form.PostCodeChangedIntent
import storedetails.StoreDetailsEvent
import tx.OnItemClick
import deliveryoptions.Address
import deliveryoptions.Cart2
import deliveryoptions.RepayAction
import product.SizeVariant
import cms.CmsIntent
import sections.ListItem
import discounts.DiscountInfo
import selection.SelectableItem
import results.ResultEvent
import events.WrappedEvent
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.AddDiscountNavResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult
import com.valvotra.modivoapp.component.appnavigator.EnableNotificationsNavResult
import com.valvotra.modivoapp.feature.checkout.common.AddGiftCardNavResult
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueNavResult
import com.valvotra.modivoapp.feature.checkout.common.KlarnaPaymentNavResult
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentNavResult

/**
 * The kind never changes after construction, so one instance always applies the same conversion.
 * Any kind without its own branch falls into the final Boolean branch, including 29 and up and any
 * negative value.
 */
public class EventMapper(private val kind: Int, private val handler: Function1<Any?, Unit>) : Function1<Any?, Unit> {
  /**
   * Every cast here is an unchecked as, so an input of the wrong type throws instead of being
   * skipped. A null input also throws, since every target type is non-null.
   */
  public override operator fun invoke(input: Any?) {
    when (kind) {
      0 ->
        handler.invoke(CallCmsIntent((input as CmsIntent)))
      1 ->
        handler.invoke(CallAddedToCartDialogCmsIntent((input as CmsIntent)))
      2 ->
        handler.invoke(OnSectionItemClick((input as ListItem<*>)))
      3 -> {
        // Kind 3 emits PaymentWebViewSucceeded only when the payload is a WebViewPaymentNavResult,
        // whatever its success field holds. A null payload or any other payload type produces no
        // call.
        val payload: Parcelable? = ((input as NavigationResult)).payload
        if ((payload as? WebViewPaymentNavResult) != null)
          handler.invoke(PaymentWebViewSucceeded)
      }
      4 ->
        handler.invoke(CmsIntentEvent((input as CmsIntent)))
      5 ->
        handler.invoke(RepayEvent((input as RepayAction)))
      6 ->
        handler.invoke(StoreDetailsEvent((input as String)))
      // Kind 7 passes the Boolean itself, so the handler has to accept a bare Boolean rather than
      // an event object.
      7 ->
        handler.invoke(input as Boolean)
      8 -> {
        val checked: Boolean = input as Boolean
        handler.invoke(NotificationsToggled(checked))
      }
      9 -> {
        // Each type check below runs in turn rather than stopping at the first match, so the
        // handler is called once for every check the payload passes. It is not called at all when
        // the payload is null or matches none of them.
        val payload: Parcelable? = ((input as NavigationResult)).payload
        val deliveryMethodResult: ChooseDeliveryMethodNavResult? = payload as? ChooseDeliveryMethodNavResult
        if (deliveryMethodResult != null)
          handler.invoke(ChooseDeliveryMethod(deliveryMethodResult))
        val paymentMethodResult: ChoosePaymentMethodNavResult? = payload as? ChoosePaymentMethodNavResult
        if (paymentMethodResult != null)
          handler.invoke(ChoosePaymentMethod(paymentMethodResult))
        val discountResult: AddDiscountNavResult? = payload as? AddDiscountNavResult
        if (discountResult != null) {
          // A discount result with no discountInfo still emits OnDiscountApplied, with a null
          // identifier. For example, a response whose discountInfo is null gives
          // OnDiscountApplied(null).
          val discountInfo: DiscountInfo? = discountResult.response.discountInfo
          handler.invoke(OnDiscountApplied(if (discountInfo != null) discountInfo.posIdentifier else null))
        }
        val webViewResult: WebViewPaymentNavResult? = payload as? WebViewPaymentNavResult
        if (webViewResult != null)
          // The web view payment is rebuilt from the result's address, order and paymentMethod,
          // and its success flag goes separately into WebViewPaymentResult.
          handler.invoke(OrderProcessed(WebViewPayment(webViewResult.address, webViewResult.order, webViewResult.paymentMethod),
              WebViewPaymentResult(webViewResult.success)))
        val addressesResult: CheckoutAddressesListNavResult? = payload as? CheckoutAddressesListNavResult
        if (addressesResult != null)
          // A result from the address list forwards its address as is, while the new-address case
          // below emits only when the address is non-null.
          handler.invoke(OnAddressChanged(addressesResult.address))
        val newAddressResult: CheckoutNewAddressNavResult? = payload as? CheckoutNewAddressNavResult
        if (newAddressResult != null) {
          val address: Address? = newAddressResult.address
          if (address != null)
            handler.invoke(OnAddressAdded(address))
        }
        val klarnaPaymentResult: KlarnaPaymentNavResult? = payload as? KlarnaPaymentNavResult
        if (klarnaPaymentResult != null)
          // A Klarna result becomes the same OrderProcessed event as a web view payment, with its
          // label and token carried in KlarnaResult.
          handler.invoke(OrderProcessed(KlarnaPayment(klarnaPaymentResult.address), KlarnaResult(klarnaPaymentResult.label,
              klarnaPaymentResult.token)))
        val giftCardResult: AddGiftCardNavResult? = payload as? AddGiftCardNavResult
        if (giftCardResult != null)
          handler.invoke(OnGiftCardAddedEvent(giftCardResult))
        val giftCardValueResult: EditGiftCardValueNavResult? = payload as? EditGiftCardValueNavResult
        if (giftCardValueResult != null)
          handler.invoke(OnGiftCardValueEditedEvent(giftCardValueResult))
        val parcelshopResult: ChooseParcelshopPointNavResult? = payload as? ChooseParcelshopPointNavResult
        if (parcelshopResult != null)
          handler.invoke(OnAnotherDeliveryPointSelected(parcelshopResult))
      }
      10 ->
        handler.invoke(OpenDeliveryMethods((input as Cart2)))
      11 ->
        handler.invoke(OnSelectAnotherDeliveryPointEvent((input as Cart2)))
      12 ->
        handler.invoke(OpenEditGiftCardForm((input as GiftCard)))
      13 -> {
        val checked: Boolean = input as Boolean
        handler.invoke(OnCheckboxChanged(checked))
      }
      14 ->
        handler.invoke(StatementLinkClicked((input as String)))
      15 ->
        handler.invoke(CmsActionClicked((input as CmsIntent)))
      16 ->
        handler.invoke(OnSizeVariantClicked((input as SizeVariant)))
      17 -> {
        // Kinds 17 and 23 both turn an Int index into OnChangeVariantAction, so they produce
        // identical events.
        val index: Int = input as Int
        handler.invoke(OnChangeVariantAction(index))
      }
      18 ->
        handler.invoke(OnSizeVariantSelected((input as SizeVariant)))
      19 ->
        handler.invoke(OnItemClick((input as SelectableItem)))
      20 -> {
        val payload: Parcelable? = ((input as NavigationResult)).payload
        // Kind 20 reacts only to an EnableNotificationsNavResult payload and forwards its enabled
        // flag. Every other payload is ignored.
        val notificationsResult: EnableNotificationsNavResult? = payload as? EnableNotificationsNavResult
        if (notificationsResult != null)
          handler.invoke(PromotionEnabledEvent(notificationsResult.enabled))
      }
      21 ->
        handler.invoke(OnBlikCodeChanged((input as String)))
      22 -> {
        val index: Int = input as Int
        // Kind 22 passes the Int index unwrapped, so the handler receives the raw number.
        handler.invoke(index)
      }
      23 -> {
        val index: Int = input as Int
        handler.invoke(OnChangeVariantAction(index))
      }
      24 ->
        handler.invoke((input as ResultEvent))
      // Kind 25 unwraps the inner event and discards the WrappedEvent around it, while kind 24
      // forwards the ResultEvent unchanged.
      25 ->
        handler.invoke((input as WrappedEvent).event)
      26 ->
        handler.invoke(DeliveryAddressFormComponentCall(PostCodeChangedIntent((input as String))))
      27 ->
        handler.invoke(MainAddressFormComponentCall(PostCodeChangedIntent((input as String))))
      28 ->
        handler.invoke(MainAddressFormComponentCall((input as FormIntent)))
      else -> {
        val checked: Boolean = input as Boolean
        handler.invoke(AddressFormFlagChanged(checked))
      }
    }
  }
}
