/*
 * Process-wide holder written by the bottom sheet bases' onStop with their screenName.
 */
package pl.valvotra.mobile.ui.shared.fragment

object LastScreenHolder {
    var lastScreenName: String = ""
}
