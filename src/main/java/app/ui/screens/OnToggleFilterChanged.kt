/*
 * Event carrying a toggle filter entity together with its applied flag.
 */
package app.ui.screens

import app.filters.entity.ToggleSearchFilterViewEntity

data class OnToggleFilterChanged(
    val toggleSearchFilterViewEntity: ToggleSearchFilterViewEntity,
    val applied: Boolean
) : NavigationEvent()
