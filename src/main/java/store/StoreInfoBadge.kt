/*
 * Serializable badge: text with optional text and background colors.
 */
package store

import java.io.Serializable
import colors.ColorValue

data class StoreInfoBadge(
    val text: String,
    val textColor: ColorValue?,
    val backgroundColor: ColorValue?
) : Serializable {
}
