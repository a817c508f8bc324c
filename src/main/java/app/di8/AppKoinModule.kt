/*
 * Koin factory that builds a new AppNavigatorHost per request from a passed ActivityNavigator and
 * an injected AppNavigator.
 */
package app.di8

import app.screens.ActivityNavigator
import org.koin.dsl.module

object AppKoinModule {
    val module = module {
        factory { (activityNavigator: ActivityNavigator) ->
            AppNavigatorHost(activityNavigator = activityNavigator, appNavigator = get())
        }
    }
}
