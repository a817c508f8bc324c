/*
 * Registers two Koin singletons: the FirebaseManager, built as AppFirebaseManager, and a
 * SharedEventParamsManager.
 */
package pl.valvotra.mobile.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pl.valvotra.domain.event.SharedEventParamsManager
import pl.valvotra.domain.repository.FirebaseManager
import pl.valvotra.mobile.transaction.AppFirebaseManager

val LoggingModule = module {
    single<FirebaseManager> {
        // androidContext() fails unless Koin was started with an Android context.
        AppFirebaseManager(androidContext())
    }

    single<SharedEventParamsManager> { SharedEventParamsManager() }
}
