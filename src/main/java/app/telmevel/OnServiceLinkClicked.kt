/*
 * Intent carrying a link that handleIntent opens in a web view.
 */
package app.telmevel

data class OnServiceLinkClicked(val link: String) : TelmeVelIntent()
