package pl.valvotra.mobile.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Returns false instead of throwing when navigation fails.
 */
fun NavController.tryNavigate(@IdRes id: Int): Boolean {
    return try {
        x(id)
        true
    } catch (t: Throwable) {
        false
    }
}
