/*
 * Registers EnableNotificationsViewModel with Koin so it can be injected with its dependencies.
 */
package app.notifications

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val enableNotificationsModule = module {
    viewModelOf(::EnableNotificationsViewModel)
}
