/*
 * An intent that carries the Klarna payment method the user picked.
 */
package checkout.klarna

import klarna.KlarnaPaymentMethodViewEntity

internal data class OnMethodSelected(val item: KlarnaPaymentMethodViewEntity) : KlarnaCategoriesContentIntents()
