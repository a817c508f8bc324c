/*
 * Holds one bar entry's label and whether any phrase starts with it.
 */
package ui.alphabet

data class AlphabeticalBarCharacterData(
    val character: String,
    val isActive: Boolean
)
