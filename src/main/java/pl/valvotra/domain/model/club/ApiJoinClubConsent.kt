/*
 * One consent entry whose content and code may both be null.
 */
package pl.valvotra.domain.model.club

data class ApiJoinClubConsent(
    val id: String,
    val content: String?,
    val required: Boolean,
    val code: String?
)
