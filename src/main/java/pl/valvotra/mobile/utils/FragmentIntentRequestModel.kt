/*
 * Pairs an activity request code with a Fragment in one value.
 */
package pl.valvotra.mobile.utils

import androidx.fragment.app.Fragment

data class FragmentIntentRequestModel(val activityRequestCode: Int, val fragment: Fragment)
