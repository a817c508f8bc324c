/*
 * Holds one Koin module, created with the holder object on first access.
 */
package di.statsmodule

import modules.ModuleDeclarations
import org.koin.dsl.module

object StatsKoinModuleHolder {

    val module = module(false, ModuleDeclarations(21))
}
