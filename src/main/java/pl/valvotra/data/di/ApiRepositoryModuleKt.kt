@file:JvmName("ApiRepositoryModuleKt")

package pl.valvotra.data.di

import org.koin.dsl.module
import pl.valvotra.domain.repository.BannerRepository
import pl.valvotra.domain.repository.api.AuthenticationApiRepository
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.repository.api.DutyApiRepository
import pl.valvotra.domain.repository.api.HomeApiRepository
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.api.WishlistApiRepository

/**
 * Nothing here is built when Koin starts; each repository is created on its first lookup and then
 * reused for the container's lifetime, so a missing dependency only fails at that first lookup.
 */
val ApiRepositoryModule = module(createdAtStart = false) {
    single<BannerRepository>(definition = BannerRepositoryDefinition)
    single<AuthenticationApiRepository>(definition = AuthenticationApiRepositoryDefinition)
    single<OfferApiRepository>(definition = OfferApiRepositoryDefinition)
    single<HomeApiRepository>(definition = HomeApiRepositoryDefinition)
    single<DutyApiRepository>(definition = DutyApiRepositoryDefinition)
    single<WishlistApiRepository>(definition = WishlistApiRepositoryDefinition)
    single<DeepLinkApiRepository>(definition = DeepLinkApiRepositoryDefinition)
}
