/*
 * Event sent when an alphabetical-bar letter is tapped, carrying its character.
 */
package app.brands.search

internal data class QuickScrollToCharacter(val character: String): SearchEvent()
