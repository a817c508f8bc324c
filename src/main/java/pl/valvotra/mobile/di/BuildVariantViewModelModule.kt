package pl.valvotra.mobile.di

import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Build-variant-specific interceptors for the OkHttp client builder.
 *
 * This variant provides an empty list.
 */
val BuildVariantViewModelModule = module {
    // The qualifier name must match the one used where the OkHttp client builder injects this
    // list; a mismatch leaves that dependency unresolved.
    single<List<Interceptor>>(named("app_okclientbuilder_build_variant_interceptors")) {
        emptyList()
    }
}
