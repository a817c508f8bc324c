/*
 * Holds the form's typed text, empty by default, and an optional snackbar to show.
 */
package accountremove

import snackbar.SnackbarState

data class AccountRemoveSubmitScreenState(
    val inputText: String = "",
    val snackBarState: SnackbarState? = null,
)
