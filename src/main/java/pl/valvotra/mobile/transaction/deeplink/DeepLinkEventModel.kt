/*
 * Carries a deep link's URL, core path and campaign parameters; only url is required.
 */
package pl.valvotra.mobile.transaction.deeplink

data class DeepLinkEventModel(
	val corePath: String?,
	val url: String,
	val utmSource: String?,
	val utmCampaign: String?,
	val utmMedium: String?,
	val utmTerm: String?,
	val utmContent: String?,
	val gclid: String?,
	val fbclid: String?,
	val gclsrc: String?
)
