/*
 * Helpers for activities: one swaps a fragment's host activity for SplashActivity, and the other
 * finds the AppCompatActivity behind a Context.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import pl.valvotra.mobile.ui.splash.SplashActivity

class ActivityUtils {
    companion object {
        fun navigateToSplash(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
            fragment.requireActivity().finish()
        }

        /**
         * Follows baseContext links recursively, so an activity wrapped in ContextWrappers is
         * still found; a null context, or a chain ending in a non-wrapper, gives null.
         */
        fun findActivity(context: Context?): AppCompatActivity? {
            if (context == null) return null
            if (context is ContextWrapper) {
                if (context is AppCompatActivity) {
                    return context
                }

                return findActivity(context.baseContext)
            }

            return null
        }
    }
}
