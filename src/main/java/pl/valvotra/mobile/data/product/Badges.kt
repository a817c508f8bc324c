package pl.valvotra.mobile.data.product

import java.math.BigDecimal

import pl.valvotra.domain.model.TeldaTraType

/**
 * The inline comment numbers the cases 0 to 3, matching the order of ClubBadgeToDisplay constants.
 */
data class Badges(
    val clubBadgeToDisplay: ClubBadgeToDisplay, // 0) brak badga, 1) join lub punkty, 2) kwota z klubowym, 3) punkty z klubowym
    val clubPrice: BigDecimal?, // cena po zast. klubowym
    val clubPoints: Int?,
    val teldaTra: String?,
    val clubDiscountPercent: BigDecimal?,
    val teldaTraType: TeldaTraType?
)
