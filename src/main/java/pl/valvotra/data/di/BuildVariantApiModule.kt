/*
 * Supplies one shared Long value of 20 under the API_TIMEOUT_SECONDS qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

val BuildVariantApiModule = module {
    // Lookups must use this exact qualifier; an unqualified Long lookup won't resolve here.
    single<Long>(named("API_TIMEOUT_SECONDS")) { 20L }
}
