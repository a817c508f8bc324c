/*
 * Holds authentication data: a required token plus a login and uuid that may be null.
 */
package pl.valvotra.domain.model.ixlera

data class IxleraAuthenticateModel(
    val login: String?,
    val token: String,
    val uuid: String?
)
