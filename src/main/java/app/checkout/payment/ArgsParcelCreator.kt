/*
 * Rebuilds app screen arguments, navigation results and several library parcelables from a Parcel,
 * with one creator class serving all of them. Each instance is fixed to one kind number at
 * construction. createFromParcel uses that number to choose which type to read, and newArray uses
 * the same number to choose the array element type, so the two tables must stay in step. Parcel
 * fields carry no names, so every branch must read values in the exact order they were written,
 * and a mismatch shifts every later read.
 */
package app.checkout.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.media3.container.XmpData
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.versionedparcelable.ParcelImpl
import ads.AdvertiserId
import apperror.AppErrorAction
import cart.CartResponse
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryMethodCode
import deliveryoptions.DeliveryMethodId
import checkout.DeliveryPointType
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentDeliveryType
import deliveryoptions.PaymentMethod
import colorfilter.ColorFilterViewEntity
import com.facebook.common.callercontext.ContextChain
import com.valvotra.modivoapp.android.map.model.Coordinates
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.SelleVelArgs
import com.valvotra.modivoapp.component.appnavigator.AddDiscountNavResult
import com.valvotra.modivoapp.component.appnavigator.AddDiscountScreenArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.account.loyalty.AccountLoyaltyCardArgs
import com.valvotra.modivoapp.feature.account.main.AccountArgs
import com.valvotra.modivoapp.feature.account.main.AccountTargetScreen
import com.valvotra.modivoapp.feature.ads.telmeVel.TelmeVelArgs
import com.valvotra.modivoapp.feature.apperror.AppErrorArgs
import com.valvotra.modivoapp.feature.checkout.common.PaymentCardScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PaymentMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PickupPointsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentArgs
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentNavResult
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import com.valvotra.modivoapp.feature.product.productInStoreAvailability.ProductInStoreAvailabilityScreenArgs
import com.valvotra.modivoapp.feature.product.productOffers.ProductOffersScreenArgs
import com.valvotra.modivoapp.feature.product.productOffers.state.ProductOfferViewEntity
import com.valvotra.modivoapp.feature.product.productPage.ProductAvailabilityNotifyScreenNavResult
import com.valvotra.modivoapp.feature.product.productPage.ProductOffersScreenNavResult
import com.valvotra.modivoapp.feature.product.productPage.ProductPhotoFullScreenNavResult
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenArgs
import com.valvotra.thesign.resources.Label
import details.ProductDetails
import discount.Discount
import product.ProductId
import product.ProductOffer
import product.ProductOfferId
import product.ProductSku
import product.SizeVariant
import product.StoreId
import sms.SmsCodeSourceScreen
import store.Store

/** Parcelable creator shared by several parcelable types; [kind] selects which one is created. */
class ArgsParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Kinds 0 through 28 are matched explicitly; any other value, including a negative one, falls
     * to the last branch and reads AddDiscountScreenArgs. Enum fields travel as their constant
     * names and are rebuilt with valueOf, which throws on an unknown name. The non-null assertion
     * on readString throws when the written string was null.
     */
    override fun createFromParcel(parcel: Parcel) = when (kind) {
        // A single string; because of the assertion, a null here fails at read time.
        0 -> PaymentCardScreenArgs(parcel.readString()!!)
        // Reads a count, then that many serializables, then a presence flag that decides whether
        // the failed method name follows. For example, the ints 2 and then 0 give a two-element
        // list and a null failedPaymentMethodCode, with no string read for it. A negative count
        // makes List throw.
        1 -> PaymentMethodsScreenArgs(
            paymentMethodsViewEntities = List(parcel.readInt()) { parcel.readSerializable() },
            failedPaymentMethodCode = if (parcel.readInt() != 0) PaymentMethod.valueOf(parcel.readString()!!) else null,
            paymentExtraData = parcel.readParcelable(PaymentMethodsScreenArgs::class.java.classLoader) as PaymentExtraData?,
            initialPaymentMethodCodeState = parcel.readSerializable() as BaseState,
        )
        // The nullable fields are cast to nullable types and accept null. deliveryMethodCode and
        // deliveryPointType are cast to non-null types, so a null in either makes the cast throw.
        2 -> PickupPointsScreenArgs(
            storeId = parcel.readSerializable() as StoreId?,
            deliveryPointId = parcel.readString(),
            coordinates = parcel.readParcelable(PickupPointsScreenArgs::class.java.classLoader) as Coordinates?,
            deliveryMethodId = parcel.readSerializable() as DeliveryMethodId?,
            deliveryMethodCode = parcel.readSerializable() as DeliveryMethodCode,
            deliveryPointType = parcel.readSerializable() as DeliveryPointType,
            paymentDeliveryType = PaymentDeliveryType.valueOf(parcel.readString()!!),
        )
        // The field order here is method name, new order, then checkout; the nav result below
        // reads checkout first, so the two layouts are not interchangeable.
        3 -> WebViewPaymentArgs(
            paymentMethodCode = PaymentMethod.valueOf(parcel.readString()!!),
            newOrderResponse = parcel.readSerializable() as NewOrderResponse,
            checkoutResponse = parcel.readSerializable() as CheckoutResponse,
        )
        // cameFromWebsite is true for any non-zero int.
        4 -> WebViewPaymentNavResult(
            checkoutResponse = parcel.readSerializable() as CheckoutResponse,
            paymentMethodCode = PaymentMethod.valueOf(parcel.readString()!!),
            newOrderResponse = parcel.readSerializable() as NewOrderResponse,
            cameFromWebsite = parcel.readInt() != 0,
        )
        5 -> TelmeVelArgs(parcel.readSerializable() as AdvertiserId)
        6 -> JalreNoSmsCodeArgs(
            sourceScreen = SmsCodeSourceScreen.valueOf(parcel.readString()!!),
            phoneNumber = parcel.readString(),
        )
        7 -> ProductInStoreAvailabilityScreenArgs(
            productId = parcel.readSerializable() as ProductId,
            sku = parcel.readSerializable() as ProductSku,
        )
        // Kinds 8 through 12 and 15 through 18 pass the parcel to the type's own Parcel
        // constructor, which does the reading itself.
        8 -> ContextChain(parcel)
        9 -> DrmInitData(parcel)
        10 -> Metadata(parcel)
        11 -> StreamKey(parcel)
        12 -> ParcelImpl(parcel)
        // Both enum fields are decoded with AppErrorAction, the result key first and the action
        // type second.
        13 -> AppErrorArgs(
            appErrorViewEntity = parcel.readParcelable(AppErrorArgs::class.java.classLoader) as AppErrorViewEntity?,
            errorActionResultKey = AppErrorAction.valueOf(parcel.readString()!!),
            errorActionType = AppErrorAction.valueOf(parcel.readString()!!),
        )
        // The four labels share this class's class loader, and only title is cast non-null. Offers
        // are a count followed by entries read straight through ProductOfferViewEntity.CREATOR, so
        // no class name comes before each entry as readParcelable would expect.
        14 -> ProductOffersScreenArgs(
            title = parcel.readParcelable(ProductOffersScreenArgs::class.java.classLoader) as Label,
            description = parcel.readParcelable(ProductOffersScreenArgs::class.java.classLoader) as Label?,
            size = parcel.readParcelable(ProductOffersScreenArgs::class.java.classLoader) as Label?,
            color = parcel.readParcelable(ProductOffersScreenArgs::class.java.classLoader) as Label?,
            offerImageUrl = parcel.readString(),
            offers = List(parcel.readInt()) { ProductOfferViewEntity.CREATOR.createFromParcel(parcel) },
            hasOnlyOneMerchant = parcel.readInt() != 0,
            selectedSizeVariant = parcel.readSerializable() as SizeVariant,
        )
        15 -> MdtaMetadataEntry(parcel)
        16 -> Mp4LocationData(parcel)
        17 -> Mp4TimestampData(parcel)
        18 -> XmpData(parcel)
        19 -> AccountLoyaltyCardArgs(parcel.readString()!!)
        20 -> ProductOfferViewEntity(
            offerStore = parcel.readSerializable() as Store,
            productOffer = parcel.readSerializable() as ProductOffer,
        )
        // The target screen is cast non-null, so a null parcelable here throws.
        21 -> AccountArgs(accountTargetScreen = parcel.readParcelable(AccountArgs::class.java.classLoader) as AccountTargetScreen)
        // Booleans travel as ints: 0 gives false, while 1 or any other value gives true.
        22 -> ProductAvailabilityNotifyScreenNavResult(wantsSmsNotification = parcel.readInt() != 0)
        // The size variant must be present; the offer id may be null.
        23 -> ProductOffersScreenNavResult(
            selectedSizeVariant = parcel.readSerializable() as SizeVariant,
            selectedOfferId = parcel.readSerializable() as ProductOfferId?,
        )
        // The position is read as a raw int with no range check here.
        24 -> ProductPhotoFullScreenNavResult(
            currentImagePosition = parcel.readInt(),
            sizeName = parcel.readString(),
            productDetails = parcel.readSerializable() as ProductDetails,
        )
        25 -> ColorFilterScreenArgs(filters = parcel.readSerializable() as ColorFilterViewEntity)
        26 -> {
            // The string is written before the int.
            val url = parcel.readString()!!
            // Kotlin evaluates arguments left to right, so reading both values inline would take
            // the int first; holding the url in a local keeps the written order.
            AppInfoTable(parcel.readInt(), url)
        }
        // Positional arguments: a Discount, then a nullable string.
        27 -> SelleVelArgs(
            parcel.readSerializable() as Discount,
            parcel.readString(),
        )
        28 -> AddDiscountNavResult(cartResponse = parcel.readSerializable() as CartResponse)
        else -> AddDiscountScreenArgs(parcel.readParcelable<PostLoginDestination>(AddDiscountScreenArgs::class.java.classLoader) as PostLoginDestination)
    }

    /**
     * Returns an array of nulls of the requested length, typed to the same class that
     * createFromParcel builds for this kind. For kind 3 and size 4, that is an
     * Array<WebViewPaymentArgs?> of four nulls. Unknown kinds fall back to AddDiscountScreenArgs
     * here too.
     */
    override fun newArray(size: Int) = when (kind) {
        0 -> arrayOfNulls<PaymentCardScreenArgs>(size)
        1 -> arrayOfNulls<PaymentMethodsScreenArgs>(size)
        2 -> arrayOfNulls<PickupPointsScreenArgs>(size)
        3 -> arrayOfNulls<WebViewPaymentArgs>(size)
        4 -> arrayOfNulls<WebViewPaymentNavResult>(size)
        5 -> arrayOfNulls<TelmeVelArgs>(size)
        6 -> arrayOfNulls<JalreNoSmsCodeArgs>(size)
        7 -> arrayOfNulls<ProductInStoreAvailabilityScreenArgs>(size)
        8 -> arrayOfNulls<ContextChain>(size)
        9 -> arrayOfNulls<DrmInitData>(size)
        10 -> arrayOfNulls<Metadata>(size)
        11 -> arrayOfNulls<StreamKey>(size)
        12 -> arrayOfNulls<ParcelImpl>(size)
        13 -> arrayOfNulls<AppErrorArgs>(size)
        14 -> arrayOfNulls<ProductOffersScreenArgs>(size)
        15 -> arrayOfNulls<MdtaMetadataEntry>(size)
        16 -> arrayOfNulls<Mp4LocationData>(size)
        17 -> arrayOfNulls<Mp4TimestampData>(size)
        18 -> arrayOfNulls<XmpData>(size)
        19 -> arrayOfNulls<AccountLoyaltyCardArgs>(size)
        20 -> arrayOfNulls<ProductOfferViewEntity>(size)
        21 -> arrayOfNulls<AccountArgs>(size)
        22 -> arrayOfNulls<ProductAvailabilityNotifyScreenNavResult>(size)
        23 -> arrayOfNulls<ProductOffersScreenNavResult>(size)
        24 -> arrayOfNulls<ProductPhotoFullScreenNavResult>(size)
        25 -> arrayOfNulls<ColorFilterScreenArgs>(size)
        26 -> arrayOfNulls<AppInfoTable>(size)
        27 -> arrayOfNulls<SelleVelArgs>(size)
        28 -> arrayOfNulls<AddDiscountNavResult>(size)
        else -> arrayOfNulls<AddDiscountScreenArgs>(size)
    }
}
