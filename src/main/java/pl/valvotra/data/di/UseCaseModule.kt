/*
 * Builds one Koin module value that maps each use-case type to the definition object that
 * constructs it, and chooses per type whether Koin keeps one shared instance (single) or builds a
 * new one on each request (factory). The module block runs when UseCaseModule is first read. It
 * only stores definitions and builds no use case itself. Instances are made later, when some
 * consumer resolves a type; at that moment the definition receives Koin's resolving scope and
 * parameters, so it can fetch its own dependencies. Lookups match the exact type written in angle
 * brackets, with no qualifier.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.authorization.RegisterUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase
import org.koin.core.module.dsl.new
import org.koin.dsl.module

import pl.valvotra.domain.usecase.CheckPaymentStatusRepetitivelyUseCase
import pl.valvotra.domain.usecase.CreateApiHeadersUseCase
import pl.valvotra.domain.usecase.FirstOpenUseCase
import pl.valvotra.domain.usecase.GetAppInfoUseCase
import pl.valvotra.domain.usecase.GetFirstStartWithLocaleUseCase
import pl.valvotra.domain.usecase.GetOrderDetailsUseCase
import pl.valvotra.domain.usecase.GetOrdersUseCase
import pl.valvotra.domain.usecase.IsProductFavouriteUseCase
import pl.valvotra.domain.usecase.OpenAppUseCase
import pl.valvotra.domain.usecase.SaveDefaultWebsiteStoreUseCase
import pl.valvotra.domain.usecase.address.AddAddressUseCase
import pl.valvotra.domain.usecase.address.DeleteAddressUseCase
import pl.valvotra.domain.usecase.address.EditAddressUseCase
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase
import pl.valvotra.domain.usecase.address.GetSingleAddressBookUseCase
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase
import pl.valvotra.domain.usecase.address.SetAddressAsDefaultUseCase
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.IsUserGuestUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.authorization.LoginAsGuestUseCase
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.authorization.SendResetPasswordEmailUseCase
import pl.valvotra.domain.usecase.authorization.UpdateUserIdUseCase
import pl.valvotra.domain.usecase.authorization.ValidateResetPasswordTokenUseCase
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.GetNewInfoBannerUseCase
import pl.valvotra.domain.usecase.banner.GetProductCardBannerUseCase
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.domain.usecase.basket.CacheCartsSizeUseCase
import pl.valvotra.domain.usecase.basket.ChangeQuantityUseCase
import pl.valvotra.domain.usecase.basket.ChangeSizeUseCase
import pl.valvotra.domain.usecase.basket.DeletePromoCodeUseCase
import pl.valvotra.domain.usecase.basket.GetBasketDataUseCase
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.basket.GetCartSizeUseCase
import pl.valvotra.domain.usecase.basket.IsAnyCartProductOutOfStockUseCase
import pl.valvotra.domain.usecase.basket.MoveFromCartToWishListUseCase
import pl.valvotra.domain.usecase.basket.PromoCodeUseCase
import pl.valvotra.domain.usecase.basket.RemoveCartItemUseCase
import pl.valvotra.domain.usecase.basket.delivery.GetCenterMapLatLonUseCase
import pl.valvotra.domain.usecase.basket.delivery.GetListDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.GetMapDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase
import pl.valvotra.domain.usecase.basket.delivery.SetSelectedMethodOptionUseCase
import pl.valvotra.domain.usecase.bf.GetBlackFridayCategoriesUseCase
import pl.valvotra.domain.usecase.bf.IsBlackFridayBannerActiveUseCase
import pl.valvotra.domain.usecase.brand.GetBrandWithFilterUseCase
import pl.valvotra.domain.usecase.categories.GetBrandsUseCase
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.usecase.categories.GetCategoryIconUseCase
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultListingItemsNumberUseCase
import pl.valvotra.domain.usecase.categories.GetMainCategoryByCodeUseCase
import pl.valvotra.domain.usecase.categories.GetSelectedMainCategories
import pl.valvotra.domain.usecase.checkout.FinalizeOrderUseCase
import pl.valvotra.domain.usecase.checkout.GetCartConsentsUseCase
import pl.valvotra.domain.usecase.checkout.GetCheckoutModelUseCase
import pl.valvotra.domain.usecase.checkout.GetPickupStoresUseCase
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase
import pl.valvotra.domain.usecase.checkout.SaveCartConsentsUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsGuestUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase
import pl.valvotra.domain.usecase.checkout.SetPaymentMethodUseCase
import pl.valvotra.domain.usecase.checkout.SetPickupStoreUseCase
import pl.valvotra.domain.usecase.club.CheckIfTeldaTraChangedUseCase
import pl.valvotra.domain.usecase.club.GetClubHomeBannerUseCase
import pl.valvotra.domain.usecase.club.GetClubLandingDataUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.club.GetJoinClubConsentUseCase
import pl.valvotra.domain.usecase.club.GetLocalSubscribedUserClubDataUseCase
import pl.valvotra.domain.usecase.club.GetLowestTeldaTraUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubWithPointsUseCase
import pl.valvotra.domain.usecase.club.JoinClubUseCase
import pl.valvotra.domain.usecase.club.SetLocalSubscribedUserClubDataUseCase
import pl.valvotra.domain.usecase.deeplink.LoadDeepLinkUseCase
import pl.valvotra.domain.usecase.duty.ShouldShowDutyForWebStoreUseCase
import pl.valvotra.domain.usecase.filters.AddBrandFilterIdsUseCase
import pl.valvotra.domain.usecase.filters.GetBrandFilterIdsUseCase
import pl.valvotra.domain.usecase.filters.GetCountFilterModelUseCase
import pl.valvotra.domain.usecase.filters.GetCountForFilterUseCase
import pl.valvotra.domain.usecase.filters.GetFilterModelUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersByCategoryIdUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersBySearchTextUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersUseCase
import pl.valvotra.domain.usecase.home.GetBenefitsUseCase
import pl.valvotra.domain.usecase.home.GetBestsellersUseCase
import pl.valvotra.domain.usecase.home.GetCrossBannerUseCase
import pl.valvotra.domain.usecase.home.GetDiscountBannerUseCase
import pl.valvotra.domain.usecase.home.GetHomeBannerCounterUseCase
import pl.valvotra.domain.usecase.home.GetHomeMFCBannerUseCase
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase
import pl.valvotra.domain.usecase.home.GetHomeUseCase
import pl.valvotra.domain.usecase.home.GetHotDealsUseCase
import pl.valvotra.domain.usecase.home.GetHotPricesUseCase
import pl.valvotra.domain.usecase.home.GetListingPromotionCounterUseCase
import pl.valvotra.domain.usecase.home.GetMainPhotoHomeUseCase
import pl.valvotra.domain.usecase.home.GetValvotraBrandsUseCase
import pl.valvotra.domain.usecase.home.GetNewBrandsUseCase
import pl.valvotra.domain.usecase.home.GetPopularBrandsUseCase
import pl.valvotra.domain.usecase.home.GetPopularCategoriesUseCase
import pl.valvotra.domain.usecase.home.GetPromotionCounterUseCase
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase
import pl.valvotra.domain.usecase.product.AddLastSeenProductUseCase
import pl.valvotra.domain.usecase.product.GetOfferVariantsFromProduct
import pl.valvotra.domain.usecase.product.GetOfferVariantsUseCase
import pl.valvotra.domain.usecase.product.GetProductGalleryUseCase
import pl.valvotra.domain.usecase.product.GetProductItemVariantsUseCase
import pl.valvotra.domain.usecase.product.GetProductMinimalPriceUseCase
import pl.valvotra.domain.usecase.product.GetShowDutyLabelUseCase
import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase
import pl.valvotra.domain.usecase.product.LoadLastSeenProductsUseCase
import pl.valvotra.domain.usecase.product.LoadMultipleLastSeenSearchResultUseCase
import pl.valvotra.domain.usecase.product.LoadMultipleProductItemsUseCase
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase
import pl.valvotra.domain.usecase.product.LoadProductOfferUseCase
import pl.valvotra.domain.usecase.product.LoadProductStylizationModelUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase
import pl.valvotra.domain.usecase.rating.AddProductRatingUseCase
import pl.valvotra.domain.usecase.rating.GetProductRatingsPageUseCase
import pl.valvotra.domain.usecase.repay.GetRepayLinkByPaymentMethodUseCase
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.repay.GetRepayPaymentMethodsUseCase
import pl.valvotra.domain.usecase.search.GetPreSearchDataUseCase
import pl.valvotra.domain.usecase.search.GetProductsByEANUseCase
import pl.valvotra.domain.usecase.search.GetSearchCategoriesResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchFirstPageResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchTextResultUseCase
import pl.valvotra.domain.usecase.search.GetSingleSearchResultUseCase
import pl.valvotra.domain.usecase.search.GetSubCategoryItemsForSearchModelUseCase
import pl.valvotra.domain.usecase.search.LoadProductOfferAppropriateWay
import pl.valvotra.domain.usecase.search.LoadProductOfferByFilterSearchModelUseCase
import pl.valvotra.domain.usecase.search.LoadProductsListUseCase
import pl.valvotra.domain.usecase.search.LoadUnlimitedLastSeenProductsUseCase
import pl.valvotra.domain.usecase.search.SearchHintUseCase
import pl.valvotra.domain.usecase.searchhint.AddSearchHistoryItemUseCase
import pl.valvotra.domain.usecase.searchhint.ClearSearchHistoryUseCase
import pl.valvotra.domain.usecase.searchhint.GetSearchHistoryUseCase
import pl.valvotra.domain.usecase.searchhint.RemoveSearchHistoryItemUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.shared.GetProductListBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.shared.RatingPopupUseCase
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableImageTitleModelUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableModelUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableValuesModelUseCase
import pl.valvotra.domain.usecase.splash.IncreaseOpenAppCountUseCase
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.store.GetShouldUpdateTranslationsUseCase
import pl.valvotra.domain.usecase.store.GetStoresUseCase
import pl.valvotra.domain.usecase.store.GetStoresWithCurrentUseCase
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.ixlera.GetCurrentSlugUseCase
import pl.valvotra.domain.usecase.ixlera.LoadIxleraEventModelUseCase
import pl.valvotra.domain.usecase.ixlera.UpdateIxleraConfigurationKeyUseCase
import pl.valvotra.domain.usecase.user.ChangeProfileDetailsUseCase
import pl.valvotra.domain.usecase.user.GetAppBuildVersionUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.domain.usecase.user.GetUserNameOrEmpty
import pl.valvotra.domain.usecase.user.GetUserTokenUseCase
import pl.valvotra.domain.usecase.user.IsNewVersionAvailableUseCase
import pl.valvotra.domain.usecase.user.SettingsUseCase
import pl.valvotra.domain.usecase.user.cart.GetCartAnimationFlagUseCase
import pl.valvotra.domain.usecase.user.cart.SetCartAnimationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.GetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.UpdateAndGetNotificationFlagUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListWithCountUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductsToWishListUseCase
import pl.valvotra.domain.usecase.wishlist.ClearWishListUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListModelUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase

// Registers all domain use cases; most are singletons, a few are created anew on every request.
val UseCaseModule = module {
    // Each use case appears once. Registering the same type a second time either replaces the
    // first definition or fails at startup, depending on how Koin's override setting is
    // configured, so a duplicate line here is never harmless.
    // GetCurrentStoreUseCase is a singleton. Store-related use cases such as
    // SetDefaultStoreUseCase, GetCurrentWebStoreUseCase and GetStoresWithCurrentUseCase each get
    // this same instance when they inject it.
    single<GetCurrentStoreUseCase>(definition = GetCurrentStoreUseCaseDefinition)
    // FirstOpenUseCaseDefinition.instance is read when the module block runs, so that property is
    // evaluated during module construction, while the FirstOpenUseCase itself is built only on
    // first request. Whatever it yields must have Koin's definition type, a function called with
    // the resolving Scope and a ParametersHolder that returns a FirstOpenUseCase, or this line
    // would not compile.
    single<FirstOpenUseCase>(definition = FirstOpenUseCaseDefinition.instance)
    // Registered with factory, so Koin runs the definition on every get or inject and keeps no
    // reference to the result. Example: two consumers each inject GetCategoriesTreeUseCase and
    // receive two distinct objects. A field changed in one is not seen by the other, and each
    // object lives only as long as its consumer holds it.
    factory<GetCategoriesTreeUseCase>(definition = GetCategoriesTreeUseCaseDefinition)
    // With single and no createdAtStart flag, the definition runs on the first request rather than
    // at Koin start. That one object is then returned to every later request until the Koin
    // application stops, so any mutable field it holds is shared by all consumers at once.
    single<SettingsUseCase>(definition = SettingsUseCaseDefinition)
    // The lifetime comes from the registering call, not from the definition's name.
    // GetSearchCategoriesResultUseCaseFactory is passed to single, so it runs once and its result
    // is reused. Switching a line between single and factory is the one change that alters sharing
    // for that type.
    single<GetSearchCategoriesResultUseCase>(definition = GetSearchCategoriesResultUseCaseFactory)
    // GetAddressBookUseCase and DeleteAddressUseCase on the next line each have their own
    // definition holder. Resolving one does not create the other unless its definition asks its
    // scope for it.
    single<GetAddressBookUseCase>(definition = GetAddressBookUseCaseDefinition.instance)
    single<DeleteAddressUseCase>(definition = DeleteAddressUseCaseDefinition.instance)
    // For a single, only the parameters of the first request reach the definition. Later requests
    // receive the stored object whatever parameters they pass, so a consumer needing a
    // LogoutUseCase built from its own arguments would not get one from this binding.
    single<LogoutUseCase>(definition = LogoutUseCaseDefinition)
    // Creation is lazy. If this definition throws, Koin reports the failure at the request that
    // first needed an IsUserLoggedInUseCase, wrapped as an instance-creation error, rather than
    // when the module is loaded.
    single<IsUserLoggedInUseCase>(definition = IsUserLoggedInFactory.instance)
    // The parentheses call SetDefaultStoreDefinition once, when the module block runs. Koin keeps
    // the returned object and invokes it whenever an instance is needed, which for a single means
    // only until its first successful creation.
    single<SetDefaultStoreUseCase>(definition = SetDefaultStoreDefinition())
    // When the definition asks its scope for a dependency that no loaded module binds, Koin throws
    // at that moment. A missing binding behind GetUserDetailsUseCase therefore shows up only when
    // this type is first resolved, not at startup.
    single<GetUserDetailsUseCase>(definition = UserDetailsUseCaseFactory)
    single<GetSearchHistoryUseCase>(definition = SearchHistoryUseCaseFactory)
    single<ClearSearchHistoryUseCase>(definition = ClearSearchHistoryUseCaseDefinition())
    single<AddSearchHistoryItemUseCase>(definition = AddSearchHistoryItemUseCaseFactory)
    // Position in this list sets no creation order. A definition may resolve a type registered
    // further down or in another module, because lookups run when an instance is created, after
    // every module has been loaded.
    single<GetBrandsUseCase>(definition = GetBrandsUseCaseDefinition)
    single<GetFiltersByCategoryIdUseCase>(definition = GetFiltersByCategoryIdUseCaseDefinition)
    single<ResetPasswordUseCase>(definition = ResetPasswordUseCaseDefinition)
    single<GetSizesForProductUseCase>(definition = GetSizesForProductUseCaseDefinition)
    single<GetProductGalleryUseCase>(definition = GetProductGalleryUseCaseDefinition)
    single<GetOfferVariantsUseCase>(definition = GetOfferVariantsUseCaseDefinition)
    // Lookups match the declared type exactly. A request for LoadProductItemUseCase finds this
    // line, but a request for a supertype or subtype of it does not, since no additional bind is
    // declared.
    single<LoadProductItemUseCase>(definition = LoadProductItemUseCaseDefinition)
    single<AddLastSeenProductUseCase>(definition = AddLastSeenProductUseCaseDefinition)
    single<LoadLastSeenProductsUseCase>(definition = LoadLastSeenProductsUseCaseDefinition)
    single<LoadProductOfferUseCase>(definition = LoadProductOfferUseCaseDefinition)
    single<LoginAsGuestUseCase>(definition = LoginAsGuestUseCaseDefinition)
    single<GetDefaultCategoryUseCase>(definition = GetDefaultCategoryUseCaseDefinition)
    // Koin holds this and every other single until its application is stopped. None of these
    // registrations supplies an onClose callback, so stopping Koin only drops the references.
    single<IncreaseOpenAppCountUseCase>(definition = IncreaseOpenAppCountUseCaseDefinition)
    single<IsProductFavouriteUseCase>(definition = IsProductFavouriteUseCaseDefinition)
    // GetWishListProductsUseCase and GetWishListModelUseCase are independent singles. If the
    // model's definition resolves the products type, the model and every other consumer of
    // products share that one products object.
    single<GetWishListProductsUseCase>(definition = GetWishListProductsUseCaseDefinition)
    single<GetWishListModelUseCase>(definition = GetWishListModelUseCaseDefinition)
    single<AddProductToWishListUseCase>(definition = AddProductToWishListUseCaseDefinition)
    single<RemoveProductFromWishListUseCase>(definition = RemoveProductFromWishListUseCaseDefinition)
    // Separate types get separate bindings, so RemoveProductFromWishListUseCase and
    // RemoveProductFromWishListWithCountUseCase are created and cached independently, each on its
    // own first request.
    single<RemoveProductFromWishListWithCountUseCase>(definition = RemoveProductFromWishListWithCountUseCaseDefinition)
    single<OpenAppUseCase>(definition = OpenAppUseCaseDefinition)
    single<SaveDefaultWebsiteStoreUseCase>(definition = SaveDefaultWebsiteStoreUseCaseDefinition)
    single<GetProductBlockModelForZoneAndCodeUseCase>(definition = GetProductBlockModelForZoneAndCodeUseCaseDefinition)
    single<GetProductListBlockModelForZoneAndCodeUseCase>(definition = GetProductListBlockModelForZoneAndCodeUseCaseDefinition)
    single<GetMainPhotoHomeUseCase>(definition = GetMainPhotoHomeUseCaseDefinition)
    single<GetHomeNewItemsUseCase>(definition = GetHomeNewItemsUseCaseDefinition)
    single<GetBrandFilterIdsUseCase>(definition = GetBrandFilterIdsUseCaseDefinition)
    single<AddBrandFilterIdsUseCase>(definition = AddBrandFilterIdsUseCaseDefinition)
    single<GetAppropriateZoneUseCase>(definition = GetAppropriateZoneUseCaseDefinition)
    single<GetOrdersUseCase>(definition = GetOrdersUseCaseDefinition)
    // This type has no UseCase suffix. Consumers must request GetUserNameOrEmpty exactly as named,
    // because the key is the class itself and not a naming pattern.
    single<GetUserNameOrEmpty>(definition = GetUserNameOrEmptyDefinition.instance)
    // From here to the cart lines, each definition is read through .instance, a property access
    // made while the module block runs. Reordering these lines changes neither when nor how the
    // use cases themselves are built.
    single<GetCountFilterModelUseCase>(definition = GetCountFilterModelUseCaseDefinition.instance)
    single<GetFilterModelUseCase>(definition = GetFilterModelUseCaseDefinition.instance)
    single<GetFiltersBySearchTextUseCase>(definition = GetFiltersBySearchTextUseCaseDefinition.instance)
    single<GetFiltersUseCase>(definition = GetFiltersUseCaseDefinition.instance)
    single<AddAddressUseCase>(definition = AddAddressUseCaseDefinition.instance)
    single<SetAddressAsDefaultUseCase>(definition = SetAddressAsDefaultUseCaseDefinition.instance)
    single<GetBasketDataUseCase>(definition = GetBasketDataUseCaseDefinition.instance)
    single<GetCartDataUseCase>(definition = GetCartDataUseCaseDefinition.instance)
    single<AddProductToCartUseCase>(definition = AddProductToCartUseCaseDefinition.instance)
    single<ClearWishListUseCase>(definition = ClearWishListUseCaseDefinition.instance)
    // GetSelectedMainCategories is a factory among singletons. A single whose definition injects
    // it keeps the one object it received at its own creation, so the fresh-per-request behaviour
    // applies only to direct resolutions, not to uses through such a singleton.
    factory<GetSelectedMainCategories>(definition = GetSelectedMainCategoriesDefinition.instance)
    single<GetSearchCategoryResultUseCase>(definition = GetSearchCategoryResultUseCaseDefinition.instance)
    single<LoadUnlimitedLastSeenProductsUseCase>(definition = LoadUnlimitedLastSeenProductsUseCaseDefinition)
    single<GetCenterMapLatLonUseCase>(definition = GetCenterMapLatLonUseCaseDefinition)
    single<PromoCodeUseCase>(definition = PromoCodeUseCaseDefinition)
    single<RemoveCartItemUseCase>(definition = RemoveCartItemUseCaseDefinition)
    // Because this is a factory, each consumer of GetCheckoutModelUseCase holds its own object,
    // and nothing stored in one consumer's object carries over to another's. Sharing one object
    // across consumers would need single here.
    factory<GetCheckoutModelUseCase>(definition = GetCheckoutModelUseCaseDefinition)
    single<ChangeQuantityUseCase>(definition = ChangeQuantityUseCaseDefinition)
    single<SearchHintUseCase>(definition = SearchHintUseCaseDefinition)
    single<IsUserGuestUseCase>(definition = IsUserGuestUseCaseDefinition)
    single<MoveFromCartToWishListUseCase>(definition = MoveFromCartToWishListUseCaseDefinition)
    single<GetProductsByEANUseCase>(definition = GetProductsByEANUseCaseDefinition)
    single<ChangeSizeUseCase>(definition = ChangeSizeUseCaseDefinition)
    single<GetSizeTableModelUseCase>(definition = GetSizeTableModelUseCaseDefinition)
    single<GetSizeTableValuesModelUseCase>(definition = GetSizeTableValuesModelUseCaseDefinition)
    // After its first creation, a repeated get of LoadMultipleProductItemsUseCase returns the
    // stored object without running the definition again. The same holds for the neighbouring
    // single product-loading types.
    single<LoadMultipleProductItemsUseCase>(definition = LoadMultipleProductItemsUseCaseDefinition)
    single<LoadMultipleLastSeenSearchResultUseCase>(definition = LoadMultipleLastSeenSearchResultUseCaseDefinition)
    single<GetAppVersionUseCase>(definition = GetAppVersionUseCaseDefinition)
    single<GetAppInfoUseCase>(definition = GetAppInfoUseCaseDefinition)
    single<GetOrderDetailsUseCase>(definition = GetOrderDetailsUseCaseDefinition)
    single<GetSizeTableImageTitleModelUseCase>(definition = GetSizeTableImageTitleModelUseCaseDefinition)
    single<SetSelectedMethodOptionUseCase>(definition = SetSelectedMethodOptionUseCaseDefinition)
    single<DeletePromoCodeUseCase>(definition = DeletePromoCodeUseCaseDefinition)
    single<AddProductToWishListWithCountUseCase>(definition = AddProductToWishListWithCountUseCaseDefinition)
    single<AddProductsToWishListUseCase>(definition = AddProductsToWishListUseCaseDefinition)
    single<GetSearchResultUseCase>(definition = GetSearchResultUseCaseDefinition)
    single<GetSearchTextResultUseCase>(definition = GetSearchTextResultUseCaseFactory)
    // Another factory, so each request runs GetCategoryIconUseCaseFactory again. Compare the next
    // line, where a value whose name also ends in Factory is passed to single and yields one
    // shared object.
    factory<GetCategoryIconUseCase>(definition = GetCategoryIconUseCaseFactory)
    single<SetCartShippingMethodAndAddressUseCase>(definition = SetCartShippingMethodAndAddressUseCaseFactory)
    single<GetRegistrationConsentUseCase>(definition = GetRegistrationConsentUseCaseFactory)
    single<GetCartConsentsUseCase>(definition = GetCartConsentsUseCaseFactory)
    single<SaveCartConsentsUseCase>(definition = SaveCartConsentsUseCaseFactory)
    single<FinalizeOrderUseCase>(definition = FinalizeOrderUseCaseFactory)
    single<SetCartMyDetailsGuestUseCase>(definition = SetCartMyDetailsGuestUseCaseFactory)
    single<SetCartMyDetailsUseCase>(definition = SetCartMyDetailsUseCaseFactory)
    single<SetPaymentMethodUseCase>(definition = SetPaymentMethodUseCaseFactory)
    // The notification-flag setter and getter are separate singles. While both stay single, any
    // state either keeps lasts for the life of the Koin application rather than per screen.
    single<SetNotificationFlagUseCase>(definition = SetNotificationFlagUseCaseFactory)
    single<GetNotificationFlagUseCase>(definition = GetNotificationFlagUseCaseFactory)
    single<GetCartSizeUseCase>(definition = GetCartSizeUseCaseFactory)
    // UpdateAndGetNotificationFlagUseCase is its own binding, separate from the set and get flag
    // types above. If its definition injects either of them, it receives the same singletons that
    // every other consumer gets.
    single<UpdateAndGetNotificationFlagUseCase>(definition = UpdateAndGetNotificationFlagUseCaseDefinition.instance)
    single<GetSingleAddressBookUseCase>(definition = GetSingleAddressBookUseCaseDefinition.instance)
    single<EditAddressUseCase>(definition = EditAddressUseCaseDefinition.instance)
    single<GetDefaultListingItemsNumberUseCase>(definition = GetDefaultListingItemsNumberUseCaseDefinition.instance)
    single<ChangeProfileDetailsUseCase>(definition = ChangeProfileDetailsUseCaseDefinition.instance)
    // GetPreSearchDataUseCase is a factory read through .instance. The definition object is
    // fetched once while the module is built, then run anew for each request.
    factory<GetPreSearchDataUseCase>(definition = GetPreSearchDataUseCaseDefinition.instance)
    single<GetCountForFilterUseCase>(definition = GetCountForFilterUseCaseDefinition.instance)
    single<GetCartAnimationFlagUseCase>(definition = GetCartAnimationFlagUseCaseDefinition.instance)
    single<SetCartAnimationFlagUseCase>(definition = SetCartAnimationFlagUseCaseDefinition.instance)
    single<LoadProductOfferByFilterSearchModelUseCase>(definition = LoadProductOfferByFilterSearchModelUseCaseDefinition.instance)
    single<GetProductItemVariantsUseCase>(definition = GetProductItemVariantsUseCaseDefinition.instance)
    single<LoadProductOfferAppropriateWay>(definition = LoadProductOfferAppropriateWayDefinition.instance)
    // A bare name with neither .instance nor a call is itself the definition value, such as an
    // object or a top-level value of function type. Koin invokes that same value when it first
    // needs a GetOfferVariantsFromProduct.
    single<GetOfferVariantsFromProduct>(definition = GetOfferVariantsFromProductDefinition)
    single<GetNewInfoBannerUseCase>(definition = GetNewInfoBannerUseCaseDefinition)
    single<GetProductCardBannerUseCase>(definition = GetProductCardBannerUseCaseDefinition)
    single<GetStoresUseCase>(definition = GetStoresUseCaseDefinition)
    single<GetCurrentLocaleUseCase>(definition = GetCurrentLocaleUseCaseDefinition)
    single<GetFirstStartWithLocaleUseCase>(definition = GetFirstStartWithLocaleUseCaseDefinition)
    single<GetCurrentWebStoreUseCase>(definition = GetCurrentWebStoreUseCaseDefinition)
    single<GetBrandWithFilterUseCase>(definition = GetBrandWithFilterUseCaseDefinition)
    single<GetCurrentMainCategoryIdUseCase>(definition = GetCurrentMainCategoryIdUseCaseDefinition)
    single<GetCurrentSlugUseCase>(definition = GetCurrentSlugUseCaseDefinition)
    single<GetPickupStoresUseCase>(definition = GetPickupStoresUseCaseDefinition)
    single<SetPickupStoreUseCase>(definition = SetPickupStoreUseCaseDefinition)
    single<ShouldShowDutyForWebStoreUseCase>(definition = ShouldShowDutyForWebStoreUseCaseDefinition)
    single<LoadProductStylizationModelUseCase>(definition = LoadProductStylizationModelFactory.instance)
    single<GetMarketingBannerUseCase>(definition = GetMarketingBannerFactory.instance)
    single<SaveClosingBannerUseCase>(definition = SaveClosingBannerFactory.instance)
    single<JoinClubUseCase>(definition = JoinClubFactory.instance)
    single<GetJoinClubConsentUseCase>(definition = GetJoinClubConsentFactory.instance)
    single<GetClubProfileUseCase>(definition = GetClubProfileFactory.instance)
    single<SetLocalSubscribedUserClubDataUseCase>(definition = SetLocalSubscribedUserClubDataFactory.instance)
    single<GetLocalSubscribedUserClubDataUseCase>(definition = GetLocalSubscribedUserClubDataFactory.instance)
    single<GetClubLandingDataUseCase>(definition = GetClubLandingDataFactory.instance)
    single<GetClubHomeBannerUseCase>(definition = GetClubHomeBannerFactory.instance)
    single<CheckIfTeldaTraChangedUseCase>(definition = CheckIfTeldaTraChangedFactory.instance)
    single<GetLowestTeldaTraUseCase>(definition = GetLowestTeldaTraFactory.instance)
    // Like the club and banner lines above it, IsAnyCartProductOutOfStockUseCase is built only on
    // first request. Until a consumer asks for it, neither its definition nor any dependency it
    // resolves is run.
    single<IsAnyCartProductOutOfStockUseCase>(definition = IsAnyCartProductOutOfStockFactory.instance)
    // From here, definitions are created by calling a constructor or function, so each call builds
    // one definition object during module construction. Koin keeps that object and calls it
    // whenever it must build the matching use case.
    single<LoadIxleraEventModelUseCase>(definition = LoadIxleraEventModelDefinition())
    single<GetRepayLinkUseCase>(definition = GetRepayLinkDefinition())
    single<GetRepayLinkByPaymentMethodUseCase>(definition = GetRepayLinkByPaymentMethodDefinition())
    single<GetRepayPaymentMethodsUseCase>(definition = GetRepayPaymentMethodsDefinition())
    single<GetShowDutyLabelUseCase>(definition = GetShowDutyLabelDefinition())
    single<GetTopMarketingBannerUseCase>(definition = GetTopMarketingBannerDefinition())
    single<ShouldShowAuthenticationBannerUseCase>(definition = ShouldShowAuthenticationBannerDefinition())
    single<GetHomeBannerCounterUseCase>(definition = GetHomeBannerCounterDefinition())
    single<NotificationBannerUseCase>(definition = NotificationBannerDefinition())
    single<GetDiscountBannerUseCase>(definition = GetDiscountBannerDefinition())
    // GetPopularCategoriesDefinition() is called once when the module is built, and as a factory
    // Koin invokes that one definition object on every request. Each request therefore gets a new
    // use case from the same definition, not a new definition.
    factory<GetPopularCategoriesUseCase>(definition = GetPopularCategoriesDefinition())
    factory<GetPopularBrandsUseCase>(definition = GetPopularBrandsDefinition())
    // NewBrandsUseCaseFactory is passed as a bare value yet registered as factory. Whether a
    // definition is written bare, through .instance or as a call has no bearing on lifetime; only
    // single or factory decides it.
    factory<GetNewBrandsUseCase>(definition = NewBrandsUseCaseFactory)
    factory<GetValvotraBrandsUseCase>(definition = ValvotraBrandsUseCaseFactory)
    factory<GetBestsellersUseCase>(definition = BestsellersUseCaseFactory)
    // Back to single. A single's definition runs once, so anything it reads while constructing the
    // use case is captured at that moment. Values that can change later stay current only if the
    // use case reads them on each call instead.
    single<GetBenefitsUseCase>(definition = BenefitsUseCaseFactory)
    single<GetCrossBannerUseCase>(definition = CrossBannerUseCaseFactory)
    single<GetHomeMFCBannerUseCase>(definition = HomeMfcBannerUseCaseFactory)
    single<GetHomeUseCase>(definition = HomeUseCaseFactory)
    single<GetSingleSearchResultUseCase>(definition = SingleSearchResultUseCaseFactory)
    single<LoadProductsListUseCase>(definition = LoadProductsListUseCaseFactory)
    single<GetSubCategoryItemsForSearchModelUseCase>(definition = SubCategoryItemsForSearchModelUseCaseFactory)
    single<RatingPopupUseCase>(definition = RatingPopupUseCaseFactory)
    single<GetListingBannerUseCase>(definition = GetListingBannerUseCaseDefinition())
    single<IsBlackFridayBannerActiveUseCase>(definition = IsBlackFridayBannerActiveUseCaseDefinition())
    single<GetBlackFridayCategoriesUseCase>(definition = GetBlackFridayCategoriesUseCaseDefinition())
    single<GetHotDealsUseCase>(definition = GetHotDealsUseCaseDefinition())
    single<GetSearchFirstPageResultUseCase>(definition = GetSearchFirstPageResultUseCaseDefinition())
    single<LoadDeepLinkUseCase>(definition = LoadDeepLinkUseCaseDefinition())
    single<ValidatePhoneUseCase>(definition = ValidatePhoneUseCaseDefinition())
    single<IsStrictPhoneValidationEnabledUseCase>(definition = IsStrictPhoneValidationEnabledUseCaseDefinition())
    single<AddProductRatingUseCase>(definition = AddProductRatingUseCaseDefinition())
    single<GetProductRatingsPageUseCase>(definition = GetProductRatingsPageUseCaseDefinition())
    single<UpdateSentryCurrentWebStoreUseCase>(definition = UpdateSentryCurrentWebStoreUseCaseDefinition())
    single<GetHotPricesUseCase>(definition = GetHotPricesUseCaseDefinition())
    // A single is created on whichever thread first requests it, because the definition runs
    // inside that request. A definition that does slow work at construction delays that first
    // request.
    single<UpdateUserPropertiesUseCase>(definition = UpdateUserPropertiesUseCaseFactory)
    single<IsUserInClubUseCase>(definition = IsUserInClubUseCaseFactory)
    single<IsUserInClubWithPointsUseCase>(definition = IsUserInClubWithPointsUseCaseFactory)
    single<UpdateUserIdUseCase>(definition = UpdateUserIdUseCaseFactory)
    single<LoadIxleraItemsUseCase>(definition = LoadIxleraItemsUseCaseFactory)
    single<LoadIxleraItemsWithCurrentSlugUseCase>(definition = LoadIxleraItemsWithCurrentSlugUseCaseFactory)
    single<PerformanceTrackUseCase>(definition = PerformanceTrackUseCaseFactory)
    single<CacheCartsSizeUseCase>(definition = CacheCartsSizeUseCaseFactory)
    single<RemoveSearchHistoryItemUseCase>(definition = RemoveSearchHistoryItemUseCaseFactory)
    single<GetMainCategoryByCodeUseCase>(definition = GetMainCategoryByCodeUseCaseFactory)
    // If two singles resolve each other from their definitions, creating either would recurse
    // through the other. Since every binding here is created lazily, such a cycle appears only
    // when one of them is first requested.
    single<IsEmailAvailableUseCase>(definition = IsEmailAvailableUseCaseDefinition)
    single<SendResetPasswordEmailUseCase>(definition = SendResetPasswordEmailUseCaseDefinition)
    single<ValidateResetPasswordTokenUseCase>(definition = ValidateResetPasswordTokenUseCaseDefinition)
    single<IsNewVersionAvailableUseCase>(definition = IsNewVersionAvailableUseCaseDefinition)
    single<CheckPaymentStatusRepetitivelyUseCase>(definition = CheckPaymentStatusRepetitivelyUseCaseDefinition)
    single<GetAppBuildVersionUseCase>(definition = GetAppBuildVersionUseCaseDefinition)
    single<GetUserTokenUseCase>(definition = GetUserTokenUseCaseDefinition)
    single<GetPromotionCounterUseCase>(definition = GetPromotionCounterUseCaseDefinition)
    single<GetListingPromotionCounterUseCase>(definition = GetListingPromotionCounterUseCaseDefinition)
    single<UpdateIxleraConfigurationKeyUseCase>(definition = UpdateIxleraConfigurationKeyUseCaseDefinition)
    single<GetProductMinimalPriceUseCase>(definition = GetProductMinimalPriceUseCaseDefinition)
    single<CreateApiHeadersUseCase>(definition = CreateApiHeadersUseCaseDefinition)
    single<GetMapDeliveryPointsUseCase>(definition = GetMapDeliveryPointsUseCaseDefinition)
    single<SelectDeliveryPointUseCase>(definition = SelectDeliveryPointUseCaseDefinition)
    single<GetListDeliveryPointsUseCase>(definition = GetListDeliveryPointsUseCaseDefinition)
    single<GetShouldUpdateTranslationsUseCase>(definition = GetShouldUpdateTranslationsUseCaseDefinition)
    single<GetPromoCodeInputPositionUseCase>(definition = GetPromoCodeInputPositionUseCaseDefinition)
    single<GetStoresWithCurrentUseCase>(definition = GetStoresWithCurrentUseCaseDefinition)
    // LoginUseCaseDefinition is read through .instance while its neighbours are bare values. Each
    // line must use the form that matches how its definition is declared, or the argument would
    // not have Koin's definition type.
    single<LoginUseCase>(definition = LoginUseCaseDefinition.instance)
    single<SocialLoginUseCase>(definition = SocialLoginUseCaseDefinition)
    single<SocialRegisterUseCase>(definition = SocialRegisterUseCaseDefinition)
    single<ApiLoginUseCase>(definition = ApiLoginUseCaseDefinition)
    single<RegisterUseCase>(definition = RegisterUseCaseDefinition)
    single<SetDefaultCategoryUseCase>(definition = SetDefaultCategoryUseCaseDefinition)
    single<SelectMainCategoryEventUseCase>(definition = SelectMainCategoryEventUseCaseFactory)
    // A new use case needs its own line inside this block, with single for one shared object or
    // factory for one per request. The block runs only once, when UseCaseModule is first read.
    single<OpenAppIxleraEventUseCase>(definition = OpenAppIxleraEventUseCaseDefinition)
    // Definitions are added to this module only here; a use case it does not register cannot be
    // resolved from this module.
}
