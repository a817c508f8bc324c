/*
 * Event carrying the filter item the user clicked.
 */
package tx

import ho.FilterItem

internal data class OnItemClick(
    val item: FilterItem
): ContentButtonStyle()
