/*
 * Load state carrying the failure that ended a load.
 */
package translation.cache

import state.LoadState

data class ErrorResult(
    val error: Throwable
) : LoadState() {

    override fun toString(): String = "Error(e=$error)"
}
