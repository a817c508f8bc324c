/*
 * One consent entry whose content is non-null, unlike ApiJoinClubConsent; code may be null.
 */
package pl.valvotra.domain.model.club

data class JoinClubConsent(
    val id: String,
    val content: String,
    val required: Boolean,
    val code: String?
)
