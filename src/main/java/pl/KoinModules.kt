/*
 * Declares a Koin module object whose definition block registers no bindings.
 */
package pl

import org.koin.dsl.module

object KoinModules {
    val appModule = module {
    }
}
