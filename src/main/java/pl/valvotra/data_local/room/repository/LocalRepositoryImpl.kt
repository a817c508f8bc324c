/*
 * Gathers the app's locally stored data behind one LocalRepository object. The caller passes in
 * sixteen repository instances. Kotlin interface delegation forwards every member of each listed
 * interface unchanged to the matching instance, so a cart call runs the cart repository's own
 * code. This class adds no logic, caching or threading of its own. It shares no state between the
 * delegates, and each one keeps its own storage and its own rules on call order.
 */
package pl.valvotra.data_local.room.repository

import pl.valvotra.domain.repository.local.BannerPopupRepository
import pl.valvotra.domain.repository.local.CartRepository
import pl.valvotra.domain.repository.local.ClubDialogsRepository
import pl.valvotra.domain.repository.local.DefaultCategoryRepository
import pl.valvotra.domain.repository.local.FilterBrandsRepository
import pl.valvotra.domain.repository.local.InstanceIdRepository
import pl.valvotra.domain.repository.local.LastSeenRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.NotificationBannerRepository
import pl.valvotra.domain.repository.local.NotificationRepository
import pl.valvotra.domain.repository.local.OpenAppCountRepository
import pl.valvotra.domain.repository.local.OrderRepository
import pl.valvotra.domain.repository.local.RatePopupRepository
import pl.valvotra.domain.repository.local.StoreRepository
import pl.valvotra.domain.repository.local.SubscribedUserClubDataRepository
import pl.valvotra.domain.repository.local.UserRepository
import pl.valvotra.domain.repository.local.WasSelectedMainCategoryEventSentRepository

/**
 * The class is open, so a subclass can override single forwarded members while the rest keep
 * delegating. Each delegate is bound once from its constructor argument, so replacing a repository
 * means building a new instance. The ClubDialogsRepository members go to the clubApiRepository
 * argument.
 */
open class LocalRepositoryImpl(
    private val cartRepository: CartRepository,
    private val defaultCategoryRepository: DefaultCategoryRepository,
    private val filterBrandsRepository: FilterBrandsRepository,
    private val lastSeenRepository: LastSeenRepository,
    private val notificationRepository: NotificationRepository,
    private val orderRepository: OrderRepository,
    private val ratePopupRepository: RatePopupRepository,
    private val storeRepository: StoreRepository,
    private val userRepository: UserRepository,
    private val bannerPopupRepository: BannerPopupRepository,
    private val clubApiRepository: ClubDialogsRepository,
    private val notificationBannerRepository: NotificationBannerRepository,
    private val wasSelectedMainCategoryEventSentRepository: WasSelectedMainCategoryEventSentRepository,
    private val openAppCountRepository: OpenAppCountRepository,
    private val subscribedUserClubDataRepository: SubscribedUserClubDataRepository,
    private val instanceIdRepository: InstanceIdRepository
) : LocalRepository,
    CartRepository by cartRepository,
    DefaultCategoryRepository by defaultCategoryRepository,
    FilterBrandsRepository by filterBrandsRepository,
    LastSeenRepository by lastSeenRepository,
    NotificationRepository by notificationRepository,
    OrderRepository by orderRepository,
    RatePopupRepository by ratePopupRepository,
    StoreRepository by storeRepository,
    UserRepository by userRepository,
    BannerPopupRepository by bannerPopupRepository,
    ClubDialogsRepository by clubApiRepository,
    NotificationBannerRepository by notificationBannerRepository,
    WasSelectedMainCategoryEventSentRepository by wasSelectedMainCategoryEventSentRepository,
    OpenAppCountRepository by openAppCountRepository,
    SubscribedUserClubDataRepository by subscribedUserClubDataRepository,
    InstanceIdRepository by instanceIdRepository
