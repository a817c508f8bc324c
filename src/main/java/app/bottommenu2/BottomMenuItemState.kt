/*
 * Holds the display data for one bottom menu entry: its label, item type, optional badge count and
 * test tag.
 */
package app.bottommenu2

import com.valvotra.thesign.resources.Label

data class BottomMenuItemState(
    val title: Label,
    val type: EventItem,
    val badgeNumber: Int?,
    val uiTestTag: String?,
)
