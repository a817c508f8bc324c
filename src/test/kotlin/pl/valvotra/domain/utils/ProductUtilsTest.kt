/*
 * Checks ProductUtils.formatPrice.
 */
package pl.valvotra.domain.utils

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valvotra.domain.model.store.WebStore

class ProductUtilsTest {

    @Test
    fun pricesGetTwoDecimalsAfterACommaAndTheStoresGroupingSeparator() {
        // 1234.5 is padded to two decimals after a comma and grouped by the store: a space for PL,
        // a dot for DE, nothing for BG.
        assertEquals("1 234,50", ProductUtils.formatPrice(BigDecimal("1234.5"), WebStore.PL))
        assertEquals("1.234,50", ProductUtils.formatPrice(BigDecimal("1234.5"), WebStore.DE))
        assertEquals("1234,50", ProductUtils.formatPrice(BigDecimal("1234.5"), WebStore.BG))
        assertEquals("99,99", ProductUtils.formatPrice(BigDecimal("99.99"), null))
    }
}
