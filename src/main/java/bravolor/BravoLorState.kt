/*
 * Screen state: current consent, optional error snackbar and loading flag.
 */
package bravolor

import consent.CookieConsent
import snackbar.SnackbarState

data class BravoLorState(
    val cookieConsent: CookieConsent,
    val snackBarState: SnackbarState? = null,
    val isLoading: Boolean = false,
)
