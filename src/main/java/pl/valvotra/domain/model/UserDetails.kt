package pl.valvotra.domain.model

/**
 * Account details of the signed-in customer; phone is the one of the default billing address.
 */
data class UserDetails(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val uuid: String?
)
