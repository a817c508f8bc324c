/*
 * A Destination that wraps a NavigationScreen; toString labels it Internal.
 */
package app.navigation3

import app.screens.NavigationScreen

data class InternalDestination(val screen: NavigationScreen) : Destination {

   override fun toString(): String = "Internal(screen=$screen)"
}
