/*
 * Registers HomeViewModel as a Koin factory, which builds a new instance on each request.
 */
package app.screens2

import org.koin.dsl.module

val homeModule = module {
    factory<HomeViewModel> {
        // Each get() resolves one constructor argument by type, so adding or removing a
        // HomeViewModel parameter needs the same change here.
        HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
