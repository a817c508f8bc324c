/*
 * Joins sixteen local repository interfaces into one type, and a single implementation must
 * provide all of their methods.
 */
package pl.valvotra.domain.repository.local

interface LocalRepository :
    UserRepository,
    StoreRepository,
    OrderRepository,
    LastSeenRepository,
    DefaultCategoryRepository,
    FilterBrandsRepository,
    NotificationRepository,
    CartRepository,
    RatePopupRepository,
    BannerPopupRepository,
    ClubDialogsRepository,
    NotificationBannerRepository,
    WasSelectedMainCategoryEventSentRepository,
    OpenAppCountRepository,
    SubscribedUserClubDataRepository,
    InstanceIdRepository {
    /**
     * Subclasses Error, not Exception, so a catch of Exception alone does not catch it.
     */
    class LocalRepositoryGetUserDetailsError : Error()
}
