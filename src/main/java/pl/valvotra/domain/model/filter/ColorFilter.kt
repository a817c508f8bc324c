/*
 * Sealed base holding a color string; ColorFilterMap builds its HexColor and GradientColor
 * subtypes.
 */
package pl.valvotra.domain.model.filter

sealed class ColorFilter(open val color: String)
