/*
 * Event carrying the map position reported when the camera goes idle.
 */
package app.pickup

import map.MapPosition

data class OnCameraIdle(val mapPosition: MapPosition) : SearchEvent()
