/*
 * Event carrying the URL of a tapped agreement link.
 */
package app.register

data class OnAgreementLinkClick(val url: String) : RegisterEvent()
