/*
 * Carries the offer's display content. The title, price, header and logo flag are required, and
 * the rest default to null or an empty benefit list.
 */
package app.compose2

import com.valvotra.thesign.resources.Label
import formatting.AppFormatConfig

data class GoldMembershipOfferViewEntity(
    val screenTitle: Label,
    val subscriptionPrice: AppFormatConfig,
    val header: Label,
    val footer: Label? = null,
    val badge: Label? = null,
    val isLogoVisible: Boolean,
    val screenSubtitle: Label? = null,
    val imageUrl: String? = null,
    val benefits: List<Label> = emptyList()
)
