package pl.valvotra.mobile.data.filter

/**
 * minLimit and maxLimit are fixed, while selectedMin and selectedMax stay mutable and may be null.
 */
data class Price(
    val minLimit: Int,
    val maxLimit: Int,
    var selectedMin: Int?,
    var selectedMax: Int?
)
