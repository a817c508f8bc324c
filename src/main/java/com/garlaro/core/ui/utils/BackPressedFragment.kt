package com.garlaro.core.ui.utils

/**
 * Implemented by fragments that want first claim on a back press.
 */
interface BackPressedFragment {
    /**
     * Handle onBackPressed
     * @return return true when onBackPressed was handled
     */
    fun onBackPressed(): Boolean
}
