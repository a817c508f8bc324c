package com.garlaro.core.ui.ext

import android.app.Activity
import android.content.Context

/**
 * Property form of getActivity: the Activity behind this context's wrappers, or null.
 */
val Context.activity: Activity?
    get() = getActivity()
