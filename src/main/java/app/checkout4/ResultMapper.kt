/*
 * Turns untyped values from UI and navigation callbacks into the intent or plain value that
 * callback expects, choosing the conversion by an integer variant. One class implementing (Any?)
 * -> Unit serves many call sites. Each branch casts its input, so a value of the wrong type for
 * its variant throws ClassCastException.
 */
package app.checkout4

import address.postcode.form.FieldChangedIntent
import addressfields.AddressField
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.brands.search.QuickScrollToCharacter
import app.brands.search.ScrollToIndex
import app.brands.search.UpdateSearchValue
import app.favorites.screen.CallCmsIntent
import app.pickup.LocationPermissionGranted
import app.pickup.OnPointSelected
import app.pickup.OnSearchValueChanged
import app.pickup.SearchFocusChanged
import app.presentation.CallEmptyCartCmsIntent
import app.presentation.LoadData
import app.presentation.ReloadData
import app.ui.effects.ImeDone
import app.ui.effects.OnInputChanged
import cms.CmsIntent
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.AddDiscountNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChooseInstorePointNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult
import deliverymethods.DeliveryMethodInfo
import deliverymethods.DeliveryMethodOpened
import deliverymethods.DeliveryMethodSelected
import deliverymethods.InstorePointChosen
import deliverymethods.ParcelshopPointChosen
import deliverymodels.DeliveryMethodItem
import offers.ProductOffer
import pickuppoints.PickupPointItem
import productoffers.ui.ProductOfferSelected
import productoffers.ui.StoreSelected
import store.StoreBasicInfo

// Adapts a value to the intent expected by [callback]; [variant] selects the mapping.
class ResultMapper(
    val variant: Int,
    val callback: (Any?) -> Unit
): (Any?) -> Unit {

    /**
     * Every variant outside 0 to 28 falls to the else branch, which casts p1 to CmsIntent and
     * wraps it in CallCmsIntent.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            // p1 must be a non-null NavigationResult here. Its payload is checked against both
            // point types, and a payload of neither type sends nothing.
            0 -> {
                val result = p1 as NavigationResult
                (result.payload as? ChooseParcelshopPointNavResult)?.let {
                    callback(ParcelshopPointChosen(it))
                }
                (result.payload as? ChooseInstorePointNavResult)?.let {
                    callback(InstorePointChosen(it))
                }
            }
            1 -> callback(DeliveryMethodSelected(p1 as DeliveryMethodItem))
            // Variants 2 and 3 send the same DeliveryMethodInfo intent.
            2 -> callback(DeliveryMethodInfo(p1 as DeliveryMethodItem))
            3 -> callback(DeliveryMethodInfo(p1 as DeliveryMethodItem))
            4 -> callback(DeliveryMethodOpened(p1 as DeliveryMethodItem))
            // Variant 5 inverts the flag, so true arrives as LocationPermissionGranted(false);
            // variant 9 passes it unchanged.
            5 -> callback(LocationPermissionGranted(!(p1 as Boolean)))
            6 -> {
                val item = p1 as PickupPointItem
                callback(OnPointSelected(item.id, item.type))
            }
            7 -> callback(SearchFocusChanged(p1 as Boolean))
            8 -> callback(OnSearchValueChanged(p1 as TextFieldValue))
            9 -> callback(LocationPermissionGranted(p1 as Boolean))
            // Variants 10 and 22 through 26 forward a bare value instead of an intent, so their
            // callback must accept that raw type.
            10 -> callback(p1 as Boolean)
            11 -> callback(FieldChangedIntent(AddressField.CITY, p1 as String))
            12 -> callback(FieldChangedIntent(AddressField.CITY, p1 as String))
            13 -> callback(FieldChangedIntent(AddressField.COMPANY_NAME, p1 as String))
            14 -> callback(FieldChangedIntent(AddressField.VAT_ID, p1 as String))
            15 -> callback(CallEmptyCartCmsIntent(p1 as CmsIntent))
            16 -> {
                // Variant 16 accepts null. A null result, or a payload that is not an
                // AddDiscountNavResult, falls back to LoadData(false). Otherwise ReloadData
                // carries discount.value.
                val discount = (p1 as NavigationResult?)?.payload as? AddDiscountNavResult
                if (discount != null) {
                    callback(ReloadData(discount.value))
                } else {
                    callback(LoadData(false))
                }
            }
            17 -> callback(StoreSelected(p1 as StoreBasicInfo))
            18 -> callback(ProductOfferSelected(p1 as ProductOffer))
            19 -> callback(ScrollToIndex(p1 as Int))
            20 -> callback(QuickScrollToCharacter(p1 as String))
            21 -> callback(UpdateSearchValue(p1 as String))
            22 -> callback((p1 as FocusState).isFocused)
            // Only the text goes on; the selection and composition of the TextFieldValue are
            // dropped.
            23 -> callback((p1 as TextFieldValue).text)
            24 -> callback(p1 as String)
            25 -> callback(p1 as Boolean)
            26 -> callback(p1 as Int)
            // Variant 27 ignores p1 and always sends the ImeDone object.
            27 -> callback(ImeDone)
            28 -> callback(OnInputChanged(p1 as String))
            else -> callback(CallCmsIntent(p1 as CmsIntent))
        }
    }
}
