/*
 * Queried by SearchBar's init; a true result hides the microphone icon.
 */
package pl.valvotra.mobile.ui.widgets

interface SearchBarMicrophoneVisibilityProvider {
    fun isMicrophoneVisible(): Boolean
}
