/*
 * Koin module that binds the repository interfaces. The constants repository is built anew on each
 * request, and the remote-config repository is one shared instance.
 */
package pl.valvotra.data.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.valvotra.data.repository.ConstantsRepositoryImpl
import pl.valvotra.data.repository.FirebaseRemoteConfigRepository
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.repository.RemoteConfigRepository

val DatabaseModule = module {

    // Repositories

    factory<ConstantsRepository> {
        ConstantsRepositoryImpl(
            testBuild = { get<Boolean>(named("IS_TEST")) }
        )
    }

    single<RemoteConfigRepository> { FirebaseRemoteConfigRepository(moshiAdapters = get<MoshiAdapters>()) }
}
