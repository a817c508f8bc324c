/*
 * Base for composable screens: Show wires route handling, back presses and lifecycle callbacks
 * around the subclass's Content, and finish picks where a back action leads. Navigation goes
 * through ScreenNavigator and MainScreenLauncher, which finish fetches from the global Koin
 * container, so both must be registered before finish runs.
 */
package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.lifecycle.ScreenLifecycleEffect
import app.navigation.NavStacks
import app.navigation3.MainScreenLauncher
import app.routes.ScreenRouteHandler
import com.valvotra.modivoapp.android.navigation.NavigationResult
import org.koin.core.context.GlobalContext

abstract class NavigationScreen {
    var savedStateHandle: SavedStateHandle? = null

    @Composable
    abstract fun Content()

    @Composable
    fun Show() {
        ScreenRouteHandler.Handle(getRoute())
        // Back presses call finish with its default empty NavigationResult.
        BackHandler(true, ::finish)
        Content()
        // Results reaching this callback go into savedStateHandle under the same key string that
        // ScreenNavigator uses; nothing is stored while the handle is null.
        ScreenLifecycleEffect({ navigationResult ->
            savedStateHandle?.set("NAVIGATION_RESULT_KEY", navigationResult)
        })
    }

    abstract fun getRoute(): String

    open fun getProperties(): WebScreenProperties? = null

    open fun supportsBackNavigation(): Boolean = true

    fun finish(navigationResult: NavigationResult = NavigationResult()) {
        val screenNavigator = GlobalContext.get().get<ScreenNavigator>()
        val mainScreenLauncher = GlobalContext.get().get<MainScreenLauncher>()
        if (supportsBackNavigation()) {
            // Without a full screen to return to, the main screen is opened instead
            val openMainScreenAction = mainScreenLauncher::openMainScreen
            if (NavStacks.previousFullScreenIndex(screenNavigator.navController) != null) {
                screenNavigator.navigateBack(navigationResult)
            } else {
                openMainScreenAction.invoke()
            }
        } else {
            screenNavigator.navigateBack(navigationResult)
        }
    }
}
