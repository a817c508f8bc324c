/*
 * A size type identified only by its name; equal names are equal.
 */
package pl.valvotra.domain.model.size

data class SizeType(val name: String)
