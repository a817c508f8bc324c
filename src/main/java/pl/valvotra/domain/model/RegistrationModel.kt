package pl.valvotra.domain.model

import java.math.BigDecimal

/**
 * lowestTeldaTraDiscountPercent may be null, so callers must handle it being absent.
 */
data class RegistrationModel(
    val registrationConsent: RegistrationConsent,
    val lowestTeldaTraDiscountPercent: BigDecimal?
)
