/*
 * Holds optional man, woman and kid names for a main category.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayMainCategory(
    val manName: String?,
    val womanName: String?,
    val kidName: String?,
)
