/*
 * Data class subtype of ColorFilter whose equality rests only on the color string.
 */
package pl.valvotra.domain.model.filter

data class HexColor(override val color: String) : ColorFilter(color)
