package pl.valvotra.mobile.ui.buy.checkout.data

/**
 * Opens the new card form; the PayU point of sale id may be unknown.
 */
data class GoToNewCardData(
    val posId: String?
)
