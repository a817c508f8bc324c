/*
 * Load state carrying the version string of loaded data.
 */
package translation.cache

import state.LoadState

data class VersionData(
    val version: String
) : LoadState() {

    override fun toString(): String = "Data(version=$version)"
}
