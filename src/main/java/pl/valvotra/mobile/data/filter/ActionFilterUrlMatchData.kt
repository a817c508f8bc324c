/*
 * An immutable triple of code, url and value strings that Java serialization can carry.
 */
package pl.valvotra.mobile.data.filter

import java.io.Serializable

data class ActionFilterUrlMatchData(
    val code: String,
    val url: String,
    val value: String
): Serializable
