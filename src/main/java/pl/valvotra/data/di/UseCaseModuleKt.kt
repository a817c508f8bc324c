package pl.valvotra.data.di

import org.koin.dsl.module

val UseCaseModule = module {
    // Definitions are added to this module by registerUseCases; a use case it does not register
    // cannot be resolved from this module.
    registerUseCases(this)
}
