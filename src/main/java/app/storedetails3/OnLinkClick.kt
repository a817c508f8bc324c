/*
 * Carries the URL of a clicked link as a Placeholder subtype.
 */
package app.storedetails3

data class OnLinkClick(
    val url: String,
) : Placeholder()
