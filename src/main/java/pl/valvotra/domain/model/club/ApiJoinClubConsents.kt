/*
 * Groups consent entries with a default consent string that may be null; the list itself is
 * non-null.
 */
package pl.valvotra.domain.model.club

data class ApiJoinClubConsents(
    val defaultConsent: String?,
    val consents: List<ApiJoinClubConsent>
)
