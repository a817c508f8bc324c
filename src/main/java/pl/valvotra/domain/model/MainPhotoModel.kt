/*
 * Holds two optional photo strings, each null by default.
 */
package pl.valvotra.domain.model

data class MainPhotoModel(
    val cachedMainPhoto: String? = null,
    val mainPhoto: String? = null
)
