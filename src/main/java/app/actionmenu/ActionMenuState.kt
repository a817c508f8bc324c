/*
 * Dialog slots plus the menu items; null means no cells are drawn.
 */
package app.actionmenu

import app.dialog2.DialogSlots

interface ActionMenuState: DialogSlots {
    val items: List<ActionMenuItemState>?
}
