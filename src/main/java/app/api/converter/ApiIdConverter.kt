/*
 * Turns a typed API model value into a wrapped raw value. The integer kind chosen at construction
 * picks which of thirty model types the input is cast to, and that type's value property is passed
 * to ValueWrapper.wrap. One instance therefore handles exactly one input type, and convert keeps
 * no state besides kind, so each instance must be paired with inputs of the matching type.
 */
package app.api.converter

import com.valvotra.api.model.APIAccountExistenceStatus
import com.valvotra.api.model.APIAdClickUrl
import com.valvotra.api.model.APIAdViewUrl
import com.valvotra.api.model.APIAdvertiserId
import com.valvotra.api.model.APICartId
import com.valvotra.api.model.APICategoryId
import com.valvotra.api.model.APICmsAnalyticsTag
import com.valvotra.api.model.APICmsCampaignId
import com.valvotra.api.model.APIDisplaySize
import com.valvotra.api.model.APIFashionLabel
import com.valvotra.api.model.APIFootwearSize
import com.valvotra.api.model.APIInStoreId
import com.valvotra.api.model.APIKeyboardLayout
import com.valvotra.api.model.APIPageCategory
import com.valvotra.api.model.APIProductBrandName
import com.valvotra.api.model.APIProductInternationalSize
import com.valvotra.api.model.APIProductModelName
import com.valvotra.api.model.APIProductName
import com.valvotra.api.model.APIProductQuantity
import com.valvotra.api.model.APIProductSearchQuery
import com.valvotra.api.model.APIProductSku
import com.valvotra.api.model.APIResetToken
import com.valvotra.api.model.APISearchFilterId
import com.valvotra.api.model.APISearchFilterItemId
import com.valvotra.api.model.APIShareLink
import com.valvotra.api.model.APIShortProductName
import com.valvotra.api.model.APIStoreId
import com.valvotra.api.model.APIIxleraUUID
import com.valvotra.api.model.APIUrlRegex
import com.valvotra.api.model.APIVimeoId

import conversion.Converter
import conversion.ValueWrapper

/**
 * The kind code is fixed for the life of the instance: codes 0 through 28 map to the branches
 * below, and every other code maps to the cart id branch.
 */
public class ApiIdConverter constructor(
	valueWrapper: ValueWrapper,
	public val kind: Int
) : Converter {
	/**
	 * Gets its result by casting one to the type for kind and wrapping its value; passing null or
	 * an object of another type makes the cast throw rather than return a default.
	 */
	public override fun convert(
		one: Any?
	): Any = when (kind) {
		// For example, an instance built with kind 0 expects an APIInStoreId and returns
		// ValueWrapper.wrap of that object's value.
		0 -> ValueWrapper.wrap((one as APIInStoreId).value)
		1 -> ValueWrapper.wrap((one as APIProductSku).value)
		2 -> ValueWrapper.wrap((one as APIProductName).value)
		3 -> ValueWrapper.wrap((one as APIProductModelName).value)
		4 -> ValueWrapper.wrap((one as APIProductBrandName).value)
		5 -> ValueWrapper.wrap((one as APIFashionLabel).value)
		6 -> ValueWrapper.wrap((one as APIShareLink).value)
		7 -> ValueWrapper.wrap((one as APIProductInternationalSize).value)
		8 -> ValueWrapper.wrap((one as APIResetToken).value)
		9 -> ValueWrapper.wrap((one as APIProductQuantity).value)
		10 -> ValueWrapper.wrap((one as APIFootwearSize).value)
		11 -> ValueWrapper.wrap((one as APIUrlRegex).value)
		12 -> ValueWrapper.wrap((one as APIDisplaySize).value)
		13 -> ValueWrapper.wrap((one as APIVimeoId).value)
		14 -> ValueWrapper.wrap((one as APIShortProductName).value)
		15 -> ValueWrapper.wrap((one as APISearchFilterId).value)
		16 -> ValueWrapper.wrap((one as APISearchFilterItemId).value)
		17 -> ValueWrapper.wrap((one as APIPageCategory).value)
		18 -> ValueWrapper.wrap((one as APICategoryId).value)
		19 -> ValueWrapper.wrap((one as APIAccountExistenceStatus).value)
		20 -> ValueWrapper.wrap((one as APIIxleraUUID).value)
		21 -> ValueWrapper.wrap((one as APIProductSearchQuery).value)
		22 -> ValueWrapper.wrap((one as APIStoreId).value)
		23 -> ValueWrapper.wrap((one as APIKeyboardLayout).value)
		24 -> ValueWrapper.wrap((one as APICmsCampaignId).value)
		25 -> ValueWrapper.wrap((one as APICmsAnalyticsTag).value)
		26 -> ValueWrapper.wrap((one as APIAdClickUrl).value)
		27 -> ValueWrapper.wrap((one as APIAdViewUrl).value)
		// Kind 28 is the last explicit code; kind 29, a negative code or any larger number all
		// reach the fallback branch, which casts to APICartId.
		28 -> ValueWrapper.wrap((one as APIAdvertiserId).value)
		else -> ValueWrapper.wrap((one as APICartId).value)
	}
}
