/*
 * Navigator for product screens. It can open the size-table screen with the given arguments.
 */
package app.product.nav

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator
import com.valvotra.modivoapp.feature.product.dalvoDor.DalvoDorScreenArgs
import product.sizetable.DalvoDorScreen

class DalvoDorNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator
) : ScreenNavigator(activityNavigator) {

    /**
     * A new screen instance is built on each call, and its args are set before it is passed to
     * navigateTo.
     */
    fun openDalvoDor(dalvoDorScreenArgs: DalvoDorScreenArgs) {
        navigateTo(
            DalvoDorScreen().apply {
                args = dalvoDorScreenArgs
            }
        )
    }
}
