/*
 * Exposes one Koin module, built once when this object is first accessed.
 */
package di.featuremodule

import modules.ModuleDeclarations
import org.koin.dsl.module

object FeatureKoinModuleHolder {

    val module = module(false, ModuleDeclarations(22))
}
