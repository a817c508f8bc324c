/*
 * Returns the screen name of the primary navigation fragment inside the activity's first fragment,
 * or "" when any step is null or that fragment is not a ScreenViewHolder.
 */
package pl.valvotra.mobile.ui.authenticate

import androidx.appcompat.app.AppCompatActivity
import pl.valvotra.mobile.ui.shared.fragment.ScreenViewHolder

object AuthenticateNavigator {
    fun findScreenName(activity: AppCompatActivity?): String {
        val fragment = activity?.supportFragmentManager?.fragments?.firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment
        val screenHolder = fragment as? ScreenViewHolder?
        return screenHolder?.screenName.orEmpty()
    }
}
