/*
 * A default consent string that may be null, plus a non-null list of JoinClubConsent entries.
 */
package pl.valvotra.domain.model.club

data class JoinClubConsents(
    val defaultConsent: String?,
    val consents: List<JoinClubConsent>
)
