/*
 * Names a screen; the bottom sheet bases store this name in LastScreenHolder.
 */
package pl.valvotra.mobile.ui.shared.fragment

interface ScreenViewHolder {
    val screenName: String
}
