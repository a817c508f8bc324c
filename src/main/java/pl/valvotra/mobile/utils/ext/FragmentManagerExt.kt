/*
 * Returns the newest child fragment of the primary navigation fragment, or null when there is none
 * or its child list is empty.
 */
package pl.valvotra.mobile.utils.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.lastChildFragment(): Fragment? {
    return runCatching {
        primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.last()
    }.getOrNull()
}
