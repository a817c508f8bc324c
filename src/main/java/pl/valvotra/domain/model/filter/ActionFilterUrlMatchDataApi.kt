/*
 * Serializable value of code, url and value, equal only when all three fields match.
 */
package pl.valvotra.domain.model.filter

import java.io.Serializable

data class ActionFilterUrlMatchDataApi(
    val code: String,
    val url: String,
    val value: String
) : Serializable
