/*
 * UI event pairing an action menu state with the clicked option id.
 */
package app.presentation

import checkout.unavailable.ActionMenuState

data class OnContextMenuItemClicked(
  val actionMenuState: ActionMenuState,
  val id: String,
) : UiEvent()
