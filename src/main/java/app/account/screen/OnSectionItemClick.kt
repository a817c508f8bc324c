/*
 * Section action carrying the list item whose row was clicked.
 */
package app.account.screen

data class OnSectionItemClick(val item: rl.ListItem) : AccountSectionAction()
