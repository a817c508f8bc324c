/*
 * Discount intent that carries the URL of a clicked link.
 */
package app.sellevel

internal data class OnLinkClick(val url: String) : DiscountIntent()
