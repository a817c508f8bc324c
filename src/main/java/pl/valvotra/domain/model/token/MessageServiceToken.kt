/*
 * Wraps a token string with a consumed flag that starts as false.
 */
package pl.valvotra.domain.model.token

data class MessageServiceToken(val value: String, val isConsumed: Boolean = false)
