/*
 * Lists units for a parameter value, with NONE for no unit.
 */
package pl.valvotra.domain.model

enum class ProductDetailsParameterUnit {
    MILLIMETER,
    CENTIMETER,
    GRAM,
    NONE
}
