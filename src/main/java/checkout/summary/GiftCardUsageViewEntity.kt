/*
 * Pairs a gift card label with its usage text.
 */
package checkout.summary

import com.valvotra.thesign.resources.Label

data class GiftCardUsageViewEntity(val label: Label, val usage: String)
