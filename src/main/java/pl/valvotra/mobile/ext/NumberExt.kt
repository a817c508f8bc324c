package pl.valvotra.mobile.ext

import java.math.BigDecimal

/**
 * Going through toString avoids binary float noise: 1.005f gives "1.005", scale 2 rounds half up
 * to 1.01.
 */
fun Float.toScaledBigDecimal(scale: Int) =
    BigDecimal(toString()).setScale(scale, BigDecimal.ROUND_HALF_UP)
