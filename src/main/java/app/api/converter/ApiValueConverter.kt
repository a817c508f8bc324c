/*
 * Unwraps checkout, account and payment model values into wrapped raw values. The integer kind
 * given at construction chooses which of thirty model types the input is cast to before its value
 * property goes to ValueWrapper.wrap. Each instance serves a single input type, so callers must
 * pass objects that match its kind, and no state other than kind is kept between calls.
 */
package app.api.converter

import com.valvotra.api.model.APIAccountMenuPageSectionItemAction
import com.valvotra.api.model.APIAddressHash
import com.valvotra.api.model.APICartChecksum
import com.valvotra.api.model.APICartItemId
import com.valvotra.api.model.APICartQuantity
import com.valvotra.api.model.APICheckoutChecksum
import com.valvotra.api.model.APICouponCode
import com.valvotra.api.model.APICurrency
import com.valvotra.api.model.APIDeliveryMethodCode
import com.valvotra.api.model.APIDeliveryMethodId
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIFirstName
import com.valvotra.api.model.APIGiftCardNumber
import com.valvotra.api.model.APIGiftCardNumber_1
import com.valvotra.api.model.APIGiftCardPin
import com.valvotra.api.model.APIGiftCardPin_1
import com.valvotra.api.model.APILastName
import com.valvotra.api.model.APILocale
import com.valvotra.api.model.APIMarketCode
import com.valvotra.api.model.APIOrderHash
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIPaymentMethodCode
import com.valvotra.api.model.APIPaymentToken
import com.valvotra.api.model.APIPhoneNumber
import com.valvotra.api.model.APIPoints
import com.valvotra.api.model.APIPostcode
import com.valvotra.api.model.APIPromotionId
import com.valvotra.api.model.APIUrl
import com.valvotra.api.model.APIUserAddressId
import com.valvotra.api.model.APIUserId

import conversion.Converter
import conversion.ValueWrapper

/**
 * Codes 0 through 28 select the listed branches, and any other code, negative ones included,
 * selects the password branch.
 */
public class ApiValueConverter constructor(
	valueWrapper: ValueWrapper,
	public val kind: Int
) : Converter {
	/**
	 * Casts one to the type chosen by kind and wraps its value; null or a mismatched type makes
	 * the cast throw instead of producing a result.
	 */
	public override fun convert(
		one: Any?
	): Any = when (kind) {
		0 -> ValueWrapper.wrap((one as APIUserId).value)
		1 -> ValueWrapper.wrap((one as APICartQuantity).value)
		2 -> ValueWrapper.wrap((one as APICouponCode).value)
		3 -> ValueWrapper.wrap((one as APICartItemId).value)
		4 -> ValueWrapper.wrap((one as APICheckoutChecksum).value)
		5 -> ValueWrapper.wrap((one as APIAccountMenuPageSectionItemAction).value)
		6 -> ValueWrapper.wrap((one as APIDeliveryMethodId).value)
		7 -> ValueWrapper.wrap((one as APICartChecksum).value)
		// APIGiftCardNumber here and APIGiftCardNumber_1 at kind 18 are separate types with
		// separate codes, so an instance built for one rejects the other; the same holds for the
		// two pin types at kinds 12 and 19.
		8 -> ValueWrapper.wrap((one as APIGiftCardNumber).value)
		9 -> ValueWrapper.wrap((one as APIPaymentMethodCode).value)
		10 -> ValueWrapper.wrap((one as APIDeliveryMethodCode).value)
		11 -> ValueWrapper.wrap((one as APIUserAddressId).value)
		12 -> ValueWrapper.wrap((one as APIGiftCardPin).value)
		13 -> ValueWrapper.wrap((one as APIOrderHash).value)
		14 -> ValueWrapper.wrap((one as APIPaymentToken).value)
		15 -> ValueWrapper.wrap((one as APIPostcode).value)
		16 -> ValueWrapper.wrap((one as APIPoints).value)
		17 -> ValueWrapper.wrap((one as APIMarketCode).value)
		18 -> ValueWrapper.wrap((one as APIGiftCardNumber_1).value)
		19 -> ValueWrapper.wrap((one as APIGiftCardPin_1).value)
		20 -> ValueWrapper.wrap((one as APIPromotionId).value)
		21 -> ValueWrapper.wrap((one as APIUrl).value)
		22 -> ValueWrapper.wrap((one as APIAddressHash).value)
		23 -> ValueWrapper.wrap((one as APICurrency).value)
		24 -> ValueWrapper.wrap((one as APILocale).value)
		25 -> ValueWrapper.wrap((one as APIEmail).value)
		26 -> ValueWrapper.wrap((one as APIFirstName).value)
		27 -> ValueWrapper.wrap((one as APILastName).value)
		// For example, kind 28 expects an APIPhoneNumber, while kind 29 or 100 falls through to
		// the cast to APIPassword.
		28 -> ValueWrapper.wrap((one as APIPhoneNumber).value)
		else -> ValueWrapper.wrap((one as APIPassword).value)
	}
}
