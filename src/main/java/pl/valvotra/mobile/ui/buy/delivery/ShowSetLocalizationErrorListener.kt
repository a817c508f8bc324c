/*
 * Receives an action to run once a localization is set.
 */
package pl.valvotra.mobile.ui.buy.delivery

interface ShowSetLocalizationErrorListener {
    fun onLocalizationSet(action: () -> Unit)
}
