/*
 * Registers a Koin factory that builds a new StoreNetworkHolder from an injected dependency on
 * each lookup.
 */
package app.di7

import app.store.StoreNetworkHolder
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        factory { StoreNetworkHolder(get()) }
    }
}
