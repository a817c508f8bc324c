/*
 * Supplies the search bar's microphone visibility as a constant that does not depend on device or
 * app state.
 */
package pl.valvotra.modivoapp.messageservice

import pl.valvotra.mobile.ui.widgets.SearchBarMicrophoneVisibilityProvider

class SearchBarMicrophoneVisibilityProviderImpl : SearchBarMicrophoneVisibilityProvider {

    override fun isMicrophoneVisible(): Boolean {
        // microphone icon is always hidden
        return false
    }
}
