/*
 * Intent carrying the callback to run after preferences are saved.
 */
package bravolor

data class ConfirmMyPreferencesClick(val onSuccess: () -> Unit) : BravoLorScreen()
