package club

import account.Email

/**
 * Text form is prefixed JalreNoData rather than the class name.
 */
data class ClubData(
    val id: String?,
    val email: Email?,
    val type: ClubTier,
    val hasPhoneNumber: Boolean?
) {
    override fun toString(): String =
        "JalreNoData(id=$id, email=$email, type=$type, hasPhoneNumber=$hasPhoneNumber)"
}
