/*
 * Carries five optional cart image strings and one count paired with the last image.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

data class CartSection(
    val cartImage1: String?,
    val cartImage2: String?,
    val cartImage3: String?,
    val cartImage4: String?,
    val cartImage5: String?,
    val restCountOnLastImage: Int
)
