/*
 * Holds a token string and whether it is consumed, under an id defaulting to 1.
 */
package pl.valvotra.data_local.room.entity

data class MessageServiceTokenEntity(
    val id: Int = 1,
    val token: String,
    val isConsumed: Boolean
)
