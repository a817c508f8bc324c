package pl.valvotra.mobile.ui.authenticate

/**
 * Pairs the availability answer with the address it was checked for.
 */
data class EmailAvailable(val isAvailable: Boolean, val email: String)
