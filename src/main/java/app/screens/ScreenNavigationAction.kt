/*
 * Sets navigation options to pop up to a back stack destination: kind 0 marks the last entry
 * cleared and pops to the entry at findLastVisibleIndex; any other kind marks every entry cleared
 * and pops to the first one. A null index, or an empty back stack for other kinds, skips popUpTo.
 */
package app.screens

import backstack.findLastVisibleIndex
import backstack.getBackStack
import backstack.markNavigationCleared
import collections.CollectionUtils
import navigation.NavBackStackHolder
import navigation.NavOptionsBuilder

class ScreenNavigationAction(
    private val backStackHolder: NavBackStackHolder,
    private val kind: Int
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(p1: NavOptionsBuilder) {
        when (kind) {
            0 -> {
                CollectionUtils.lastOrNull(getBackStack(backStackHolder))?.let { markNavigationCleared(it) }
                findLastVisibleIndex(backStackHolder)?.let {
                    // The index is converted with toInt, and the back stack is read again after
                    // the marking.
                    NavOptionsBuilder.popUpTo(p1, getBackStack(backStackHolder).elementAt(it.toInt()).destination.id)
                }
            }
            else -> {
                val entries = getBackStack(backStackHolder)

                entries.forEach { markNavigationCleared(it) }

                CollectionUtils.firstOrNull(entries)?.let {
                    NavOptionsBuilder.popUpTo(p1, it.destination.id)
                }
            }
        }
    }
}
