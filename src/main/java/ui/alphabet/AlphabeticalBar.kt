/*
 * Builds the alphabet index bar, a digit bucket followed by A to Z, and matches a phrase's first
 * character against a bar entry by its index.
 */
package ui.alphabet

object AlphabeticalBar {

    /**
     * Index 0 is the digit group, and indices 1 to 26 are the uppercase letters for char codes 65
     * to 90.
     */
    val alphabet =
        listOf<String>("0-9") + (65..90).map { charCode -> charCode.toChar().toString() }

    fun buildAlphabeticalBar(firstCharactersFromAllPhrases: Set<Char>) = alphabet.mapIndexed { index, character ->
        AlphabeticalBarCharacterData(
            character = character,
            isActive = if (index == 0) {
                firstCharactersFromAllPhrases.any { it.isDigit() }
            } else {
                // This comparison is case-sensitive, so a lowercase first character such as 'a'
                // leaves A inactive, while matchesCharacter uppercases both sides.
                firstCharactersFromAllPhrases.contains(character.first())
            }
        )
    }

    fun matchesCharacter(alphabeticalBarItem: String, index: Int, firstCharacter: Char): Boolean {
        return if (index == 0) {
            // 0-9 index in character list
            firstCharacter.isDigit()
        } else {
            firstCharacter.toString().uppercase() == alphabeticalBarItem.first().uppercase()
        }
    }
}
