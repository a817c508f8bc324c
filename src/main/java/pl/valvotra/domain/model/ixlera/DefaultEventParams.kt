/*
 * Carries optional user identifiers, both defaulting to null when not supplied.
 */
package pl.valvotra.domain.model.ixlera

data class DefaultEventParams(
    val userId: String? = null,
    val userPseudoId: String? = null
)
