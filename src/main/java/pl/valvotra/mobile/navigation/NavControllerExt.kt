/*
 * Pops the back stack inside runCatching, dropping any thrown error and the Boolean result.
 */
package pl.valvotra.mobile.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController

fun NavController.popBackStackSafely() {
    runCatching { popBackStack() }
}

fun NavController.popBackStackTo(@IdRes resId: Int, inclusive: Boolean) {
    runCatching { popBackStack(resId, inclusive) }
}
