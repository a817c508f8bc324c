/*
 * A DeviceSyncState subtype holding one SearchValue; equality compares that value.
 */
package app.devicesync

import textinput.SearchValue

data class OnSearchValueChanged(
    val searchValue: SearchValue,
): DeviceSyncState()
