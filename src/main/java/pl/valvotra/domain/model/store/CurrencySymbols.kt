package pl.valvotra.domain.model.store

/**
 * Maps ISO 4217 currency codes to their displayed symbol.
 */
object CurrencySymbols {
    private val symbolsByCode = mapOf(
        "PLN" to "zł",
        "CZK" to "Kč",
        "RON" to "Lei",
        "HUF" to "Ft",
        "EUR" to "€",
        "BGN" to "лв.",
        "HRK" to "kn",
        "UAH" to "грн"
    )

    /**
     * Codes missing from the map fall back to the code itself, so "USD" yields "USD".
     */
    fun symbolFor(code: String): String = symbolsByCode[code] ?: code
}
