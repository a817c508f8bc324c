/*
 * Search event for a point picked from the list, which also resets the search bar.
 */
package app.pickup

import logo.PointLogo

data class OnPointSelectedFromList(val id: String, val logo: PointLogo?) : SearchEvent()
