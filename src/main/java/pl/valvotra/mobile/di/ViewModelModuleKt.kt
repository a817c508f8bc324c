@file:JvmName("ViewModelModuleKt")

package pl.valvotra.mobile.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Order only matters for duplicate type bindings; factory gives a new instance per lookup, single
 * one shared instance, viewModel ties the instance to the Android ViewModel store of its owner.
 */
val viewModelModule: Module = module {
    factory(definition = AuthenticateViewModelFactory)
    factory(definition = ValvotraPartnersViewModelFactory)
    factory(definition = AddAddressViewModelFactory)
    factory(definition = MainViewModelFactory)
    single(definition = NavigationViewModelFactory)
    viewModel(definition = SplashActivityViewModelFactory)
    viewModel(definition = SplashLoaderViewModelFactory)
}
