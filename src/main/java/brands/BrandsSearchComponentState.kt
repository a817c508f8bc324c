/*
 * Holds the brand search's optional value and the characters listed for an alphabetical bar.
 */
package brands

import com.valvotra.thesign.resources.Label

data class BrandsSearchComponentState(
    val value: Label?,
    val alphabeticalBarCharacterDataList: List<Char>,
)
