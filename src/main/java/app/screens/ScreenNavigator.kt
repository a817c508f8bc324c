/*
 * Wraps the activity's NavController with screen-level operations: forward navigation with
 * different back-stack clearing rules, and back navigation that hands a NavigationResult to the
 * screen being returned to. Results travel through the target entry's SavedStateHandle under one
 * key: navigateBack posts them and consumeNavigationResult reads and removes them. Back navigation
 * skips overlay entries, uses NavStacks to find the previous full screen, and finishes the
 * Activity when there is none.
 */
package app.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.datastore.preferences.protobuf.p1_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.NavStacks
import app.navigation3.MainNavigator
import com.valvotra.modivoapp.android.navigation.NavigationResult

class ScreenNavigator(private val activityNavigator: ActivityNavigator) {

    /**
     * Requires activityNavigator to be a MainNavigator; otherwise the cast throws on every access.
     */
    val navController: NavController
        get() = (activityNavigator as MainNavigator).navController

    companion object {
        private const val NAVIGATION_RESULT_KEY = "NAVIGATION_RESULT_KEY"

        @JvmStatic
        fun postNavigationResult(navigationResult: NavigationResult, entry: NavBackStackEntry?) {
            val savedStateHandle = entry?.savedStateHandle
            savedStateHandle?.set(NAVIGATION_RESULT_KEY, navigationResult)
        }
    }

    @Composable
    fun NavigationResultEffect(block: (NavigationResult?) -> Unit) {
        // Keyed on Unit, so the block runs once each time this enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            block(consumeNavigationResult())
        }
    }

    // Reads the pending result of the current entry and removes it, so it is delivered only once.
    fun consumeNavigationResult(): NavigationResult? {
        val value = navController.currentBackStackEntry?.savedStateHandle
        val navigationResult = value?.get<NavigationResult>(NAVIGATION_RESULT_KEY)
        if (navigationResult != null) {
            navController.currentBackStackEntry?.savedStateHandle?.remove<NavigationResult>(NAVIGATION_RESULT_KEY)
            return navigationResult
        }
        return null
    }

    fun navigateTo(screen: NavigationScreen) = navController.navigate(NavStacks.route(screen))

    fun navigateAndClearTypes(
        screen: NavigationScreen,
        screenTypesToBeCleared: List<Class<*>>
    ) = navController.navigate(NavStacks.route(screen)) {
        // The trailing slash keeps prefix matching to whole names: a prefix such as Foo/ matches
        // the route Foo/7 but not FooBar/7.
        val screenTypesToBeClearedRoutes = screenTypesToBeCleared.map { p1_2.I(it) + "/" }
        // The first matching entry is popped inclusively, together with everything above it,
        // before the new screen is pushed; with no match this is a plain navigate.
        NavStacks.backStackEntries(navController)
            .firstOrNull { entry ->
                screenTypesToBeClearedRoutes.any { entry.destination.route?.startsWith(it, false) == true }
            }
            ?.let { popUpTo(it.destination.id) { inclusive = true } }
    }

    /**
     * Removes the current destination, so the new screen replaces it; with no current destination
     * nothing is popped.
     */
    fun navigateAndPopUpTo(screen: NavigationScreen) = navController.navigate(
        NavStacks.route(screen)
    ) { navController.currentDestination?.id?.let { popUpTo(it) { inclusive = true } } }

    /**
     * Popping the graph id inclusively empties the whole back stack, leaving the new screen alone.
     */
    fun navigateWithoutHistory(screen: NavigationScreen) = navController.navigate(
        NavStacks.route(screen)
    ) { popUpTo(navController.graph.id) { inclusive = true } }

    fun launchIntent(intent: Intent) = navController.context.startActivity(intent)

    fun goBack() = navigateBack(NavigationResult())

    fun navigateBack(navigationResult: NavigationResult) {
        // Fast path: a previous entry that is not an overlay gets the result, and one pop reveals
        // it.
        if (navController.previousBackStackEntry != null) {
            val previousEntry = navController.previousBackStackEntry
            if (previousEntry == null || !NavStacks.isOverlayEntry(previousEntry)) {
                postNavigationResult(navigationResult, navController.previousBackStackEntry)
                navController.popBackStack()
                return
            }
        }
        val numberOfFullScreensBackStack = NavStacks.previousFullScreenIndex(navController)
        if (numberOfFullScreensBackStack != null) {
            val backStack = NavStacks.backStackEntries(navController)
            val previousFullScreenStack = backStack[numberOfFullScreensBackStack]
            postNavigationResult(navigationResult, previousFullScreenStack)
            val nextFullScreenOverlayStack =
                backStack.subList(numberOfFullScreensBackStack + 1, backStack.size)
            if (nextFullScreenOverlayStack.isNotEmpty()) {
                for (navEntry in nextFullScreenOverlayStack) {
                    // popBackStack with an id stops at the most recent entry of that destination,
                    // which here lies above the target; for example, lastIndex 4 and target index
                    // 1 give three pops, leaving entries 0 and 1.
                    if (navEntry.destination.id == previousFullScreenStack.destination.id) {
                        // The same destination lies above again, so pop entry by entry down to the full screen
                        val popCount = NavStacks.backStackEntries(navController).lastIndex - numberOfFullScreensBackStack
                        (0 until popCount).forEach {
                            navController.popBackStack()
                        }
                        return
                    }
                }
            }
            // Non-inclusive, so the full screen stays and becomes current, with the result already
            // posted to it.
            navController.popBackStack(previousFullScreenStack.destination.id, false)
        } else {
            (navController.context as Activity).finish()
        }
    }

    /**
     * Marks matching entries through NavStacks, then pops to the previous full screen and returns
     * popBackStack's Boolean; without a previous full screen it calls fallback and yields Unit,
     * hence the Any return type.
     */
    fun popScreensOfTypes(screenTypesToBeCleared: List<Class<*>>, fallback: () -> Unit): Any = navController.run {
        val routes = NavStacks.backStackEntries(this)
        val screenTypesToBeClearedRoutes = screenTypesToBeCleared.map { p1_2.I(it) + "/" }
        routes.forEach {
            val route = it.destination.route
            if (route != null && screenTypesToBeClearedRoutes.isNotEmpty() && screenTypesToBeClearedRoutes.any { screen -> route.startsWith(screen, false) }) {
                NavStacks.markAsCleared(it)
            }
        }
        val numberOfFullScreensBackStack = NavStacks.previousFullScreenIndex(this)
        if (numberOfFullScreensBackStack != null) {
            return@run popBackStack(routes[numberOfFullScreensBackStack].destination.id, false)
        }
        fallback()
    }
}
