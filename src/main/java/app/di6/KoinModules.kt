/*
 * Declares a Koin module that registers no dependency definitions.
 */
package app.di6

import org.koin.dsl.module

val koinComposeModules = module {
}
