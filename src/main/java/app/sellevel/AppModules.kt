/*
 * Koin module for the app; its block declares no definitions.
 */
package app.sellevel

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
}
