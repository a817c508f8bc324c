/*
 * Checks ClubUtil's club price, a percentage discount, and its club points, a price divided by a
 * point price and floored.
 */
package pl.valvotra.domain.utils

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.valvotra.domain.model.product.MarketplacePrice

class ClubUtilTest {

    private fun pln(amount: String) = MarketplacePrice(BigDecimal(amount), "PLN", null)

    @Test
    fun clubPriceTakesTheDiscountFromThePromoPriceWhenThereIsOne() {
        // 20 percent off 49.99 is 39.992, which rounds to 39.99.
        assertEquals(BigDecimal("39.99"), ClubUtil.calculateClubPrice(BigDecimal(20), BigDecimal("49.99"), null))
        // When a promo price is given, the discount applies to it instead: 40.00 less 20 percent
        // is 32.00.
        assertEquals(BigDecimal("32.00"), ClubUtil.calculateClubPrice(BigDecimal(20), BigDecimal("49.99"), BigDecimal("40.00")))
        assertNull(ClubUtil.calculateClubPrice(null, BigDecimal("49.99"), null))
    }

    @Test
    fun clubPointsAreFlooredAndNeedAPointPrice() {
        // 99.90 / 10 is 9.99, floored to 9; with no first price, 150.00 / 10 gives 15.
        assertEquals(9, ClubUtil.calculateClubPoints(pln("99.90"), pln("150.00"), 10.0))
        assertEquals(15, ClubUtil.calculateClubPoints(null, pln("150.00"), 10.0))
        assertNull(ClubUtil.calculateClubPoints(pln("99.90"), pln("150.00"), null))
    }
}
