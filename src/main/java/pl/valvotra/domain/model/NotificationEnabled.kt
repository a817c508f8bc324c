/*
 * Wraps one nullable flag, so besides true and false it can hold null.
 */
package pl.valvotra.domain.model

data class NotificationEnabled(
    val enabled: Boolean?
)
