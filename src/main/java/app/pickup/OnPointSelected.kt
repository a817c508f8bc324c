/*
 * Search event naming a selected point by string id, with an optional logo.
 */
package app.pickup

import logo.PointLogo

data class OnPointSelected(val id: String, val logo: PointLogo?) : SearchEvent()
