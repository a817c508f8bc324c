package pl.valvotra.mobile.data.filter

/**
 * min and max are fixed, while initialMin and initialMax stay mutable and may be null.
 */
data class Price(
    val min: Int,
    val max: Int,
    var initialMin: Int?,
    var initialMax: Int?
)
