/*
 * Exposes one Koin Module whose declaration is SwitchLambda(22).
 */
package app.koin

import app.callbacks.SwitchLambda
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
  val module: Module = module(moduleDeclaration = SwitchLambda(22))
}
