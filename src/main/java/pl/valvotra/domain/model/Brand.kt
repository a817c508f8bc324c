/*
 * Describes a brand by id and name, with its product count.
 */
package pl.valvotra.domain.model

data class Brand(
    val id: String,
    val name: String,
    val productCount: Int
)
