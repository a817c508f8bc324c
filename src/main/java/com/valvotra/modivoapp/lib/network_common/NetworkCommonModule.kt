/*
 * Registers one UnauthorizedRequestHandler with Koin, resolving its dependencies from the
 * container, with the error subject and Apollo client looked up by name.
 */
package com.valvotra.modivoapp.lib.network_common

import org.koin.core.qualifier.named
import org.koin.dsl.module

val NetworkCommonModule = module {
    // A single shared instance matters because the handler's semaphore only serializes token
    // refreshes among callers using the same instance.
    single {
        UnauthorizedRequestHandler(
            localRepository = get(),
            authRefreshErrorSubject = get(named("auth_refresh_error_subject")),
            authenticationScopeApiRepository = get(),
            apolloClient = get(qualifier = named("APOLLO_SERVICE")),
            logoutUseCase = get()
        )
    }
}
