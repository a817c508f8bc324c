package pl.valvotra.data.di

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
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.IsUserGuestUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.authorization.LoginAsGuestUseCase
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import pl.valvotra.domain.usecase.authorization.RegisterUseCase
import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.authorization.SendResetPasswordEmailUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase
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
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase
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
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableImageTitleModelUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableModelUseCase
import pl.valvotra.domain.usecase.sizetable.GetSizeTableValuesModelUseCase
import pl.valvotra.domain.usecase.splash.IncreaseOpenAppCountUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase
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
    single { new(::LoginUseCase) }
    single { new(::SocialLoginUseCase) }
    single { new(::SocialRegisterUseCase) }
    single { new(::ApiLoginUseCase) }
    // GetCurrentStoreUseCase is a singleton. Store-related use cases such as
    // SetDefaultStoreUseCase, GetCurrentWebStoreUseCase and GetStoresWithCurrentUseCase each get
    // this same instance when they inject it.
    single { new(::GetCurrentStoreUseCase) }
    single { new(::FirstOpenUseCase) }
    // `factory` creates a new GetCategoriesTreeUseCase on every resolution. Anything it holds
    // lives only as long as the object that injected it. Turning it into `single` would make that
    // state shared across all injectors.
    factory { new(::GetCategoriesTreeUseCase) }
    single { new(::SettingsUseCase) }
    single { new(::GetSearchCategoriesResultUseCase) }
    single { new(::GetAddressBookUseCase) }
    single { new(::DeleteAddressUseCase) }
    // LogoutUseCase and the login use cases above are singletons. Whatever they change is seen by
    // the other singletons that share the same dependencies, not by fresh copies.
    single { new(::LogoutUseCase) }
    single { new(::IsUserLoggedInUseCase) }
    single { new(::SetDefaultStoreUseCase) }
    single { new(::GetUserDetailsUseCase) }
    single { new(::GetSearchHistoryUseCase) }
    single { new(::ClearSearchHistoryUseCase) }
    single { new(::AddSearchHistoryItemUseCase) }
    single { new(::GetBrandsUseCase) }
    single { new(::GetFiltersByCategoryIdUseCase) }
    single { new(::ResetPasswordUseCase) }
    single { new(::RegisterUseCase) }
    single { new(::GetSizesForProductUseCase) }
    single { new(::GetProductGalleryUseCase) }
    single { new(::GetOfferVariantsUseCase) }
    single { new(::LoadProductItemUseCase) }
    single { new(::AddLastSeenProductUseCase) }
    single { new(::LoadLastSeenProductsUseCase) }
    single { new(::LoadProductOfferUseCase) }
    single { new(::LoginAsGuestUseCase) }
    single { new(::GetDefaultCategoryUseCase) }
    single { new(::IncreaseOpenAppCountUseCase) }
    single { new(::IsProductFavouriteUseCase) }
    single { new(::GetWishListProductsUseCase) }
    single { new(::GetWishListModelUseCase) }
    single { new(::AddProductToWishListUseCase) }
    single { new(::RemoveProductFromWishListUseCase) }
    single { new(::RemoveProductFromWishListWithCountUseCase) }
    single { new(::SetDefaultCategoryUseCase) }
    single { new(::OpenAppUseCase) }
    single { new(::SaveDefaultWebsiteStoreUseCase) }
    single { new(::GetProductBlockModelForZoneAndCodeUseCase) }
    single { new(::GetProductListBlockModelForZoneAndCodeUseCase) }
    single { new(::GetMainPhotoHomeUseCase) }
    single { new(::GetHomeNewItemsUseCase) }
    single { new(::GetBrandFilterIdsUseCase) }
    single { new(::AddBrandFilterIdsUseCase) }
    single { new(::GetAppropriateZoneUseCase) }
    single { new(::GetOrdersUseCase) }
    single { new(::GetUserNameOrEmpty) }
    single { new(::GetCountFilterModelUseCase) }
    single { new(::GetFilterModelUseCase) }
    single { new(::GetFiltersBySearchTextUseCase) }
    single { new(::GetFiltersUseCase) }
    single { new(::AddAddressUseCase) }
    single { new(::SetAddressAsDefaultUseCase) }
    single { new(::GetBasketDataUseCase) }
    single { new(::GetCartDataUseCase) }
    single { new(::AddProductToCartUseCase) }
    single { new(::ClearWishListUseCase) }
    // GetSelectedMainCategories is a factory, so each caller gets its own instance. This is the
    // same per-injection lifetime as GetCategoriesTreeUseCase.
    factory { new(::GetSelectedMainCategories) }
    single { new(::GetSearchCategoryResultUseCase) }
    single { new(::LoadUnlimitedLastSeenProductsUseCase) }
    single { new(::GetCenterMapLatLonUseCase) }
    single { new(::PromoCodeUseCase) }
    single { new(::RemoveCartItemUseCase) }
    // GetCheckoutModelUseCase is created anew on every request. Two screens that both inject it
    // get separate objects and do not see each other's state.
    factory { new(::GetCheckoutModelUseCase) }
    single { new(::ChangeQuantityUseCase) }
    single { new(::SearchHintUseCase) }
    single { new(::IsUserGuestUseCase) }
    single { new(::MoveFromCartToWishListUseCase) }
    single { new(::GetProductsByEANUseCase) }
    single { new(::ChangeSizeUseCase) }
    single { new(::GetSizeTableModelUseCase) }
    single { new(::GetSizeTableValuesModelUseCase) }
    single { new(::LoadMultipleProductItemsUseCase) }
    single { new(::LoadMultipleLastSeenSearchResultUseCase) }
    single { new(::GetAppVersionUseCase) }
    single { new(::GetAppInfoUseCase) }
    single { new(::GetOrderDetailsUseCase) }
    single { new(::GetSizeTableImageTitleModelUseCase) }
    single { new(::SetSelectedMethodOptionUseCase) }
    single { new(::DeletePromoCodeUseCase) }
    single { new(::AddProductToWishListWithCountUseCase) }
    single { new(::AddProductsToWishListUseCase) }
    single { new(::GetSearchResultUseCase) }
    single { new(::GetSearchTextResultUseCase) }
    // GetCategoryIconUseCase is a factory, while the category use cases around it are singletons.
    // Changing it to `single` changes how long anything it keeps survives.
    factory { new(::GetCategoryIconUseCase) }
    single { new(::SetCartShippingMethodAndAddressUseCase) }
    single { new(::GetRegistrationConsentUseCase) }
    single { new(::GetCartConsentsUseCase) }
    single { new(::SaveCartConsentsUseCase) }
    single { new(::FinalizeOrderUseCase) }
    single { new(::SetCartMyDetailsGuestUseCase) }
    single { new(::SetCartMyDetailsUseCase) }
    single { new(::SetPaymentMethodUseCase) }
    // The notification flag setter and getters are all singletons. Callers that inject any of them
    // receive the same object each time.
    single { new(::SetNotificationFlagUseCase) }
    single { new(::GetNotificationFlagUseCase) }
    single { new(::GetCartSizeUseCase) }
    single { new(::UpdateAndGetNotificationFlagUseCase) }
    single { new(::GetSingleAddressBookUseCase) }
    single { new(::EditAddressUseCase) }
    single { new(::GetDefaultListingItemsNumberUseCase) }
    single { new(::ChangeProfileDetailsUseCase) }
    // GetPreSearchDataUseCase is a factory, so each consumer gets a separate instance. Anything
    // held inside is discarded with that consumer rather than carried over to the next one.
    factory { new(::GetPreSearchDataUseCase) }
    single { new(::GetCountForFilterUseCase) }
    // The cart animation flag getter and setter are both singletons, so they share a lifetime with
    // the rest of the container.
    single { new(::GetCartAnimationFlagUseCase) }
    single { new(::SetCartAnimationFlagUseCase) }
    single { new(::LoadProductOfferByFilterSearchModelUseCase) }
    single { new(::GetProductItemVariantsUseCase) }
    single { new(::LoadProductOfferAppropriateWay) }
    single { new(::GetOfferVariantsFromProduct) }
    single { new(::GetNewInfoBannerUseCase) }
    single { new(::GetProductCardBannerUseCase) }
    single { new(::GetStoresUseCase) }
    single { new(::GetCurrentLocaleUseCase) }
    single { new(::GetFirstStartWithLocaleUseCase) }
    single { new(::GetCurrentWebStoreUseCase) }
    single { new(::GetBrandWithFilterUseCase) }
    single { new(::GetCurrentMainCategoryIdUseCase) }
    single { new(::GetCurrentSlugUseCase) }
    single { new(::GetPickupStoresUseCase) }
    single { new(::SetPickupStoreUseCase) }
    single { new(::ShouldShowDutyForWebStoreUseCase) }
    single { new(::LoadProductStylizationModelUseCase) }
    single { new(::GetMarketingBannerUseCase) }
    single { new(::SaveClosingBannerUseCase) }
    single { new(::JoinClubUseCase) }
    single { new(::GetJoinClubConsentUseCase) }
    single { new(::GetClubProfileUseCase) }
    // The local subscribed club data setter and getter are singletons. Every injector of either
    // one receives the same instance.
    single { new(::SetLocalSubscribedUserClubDataUseCase) }
    single { new(::GetLocalSubscribedUserClubDataUseCase) }
    single { new(::GetClubLandingDataUseCase) }
    single { new(::GetClubHomeBannerUseCase) }
    single { new(::CheckIfTeldaTraChangedUseCase) }
    single { new(::GetLowestTeldaTraUseCase) }
    single { new(::IsAnyCartProductOutOfStockUseCase) }
    single { new(::LoadIxleraEventModelUseCase) }
    single { new(::GetRepayLinkUseCase) }
    single { new(::GetRepayLinkByPaymentMethodUseCase) }
    single { new(::GetRepayPaymentMethodsUseCase) }
    single { new(::GetShowDutyLabelUseCase) }
    single { new(::GetTopMarketingBannerUseCase) }
    single { new(::ShouldShowAuthenticationBannerUseCase) }
    single { new(::GetHomeBannerCounterUseCase) }
    single { new(::NotificationBannerUseCase) }
    single { new(::GetDiscountBannerUseCase) }
    // The five home-section use cases from here to GetBestsellersUseCase are factories. The
    // neighbouring home use cases (benefits, cross banner, MFC banner, home) are singletons. Keep
    // this split in mind when moving a line between the two groups, because it changes whether
    // instances are shared.
    factory { new(::GetPopularCategoriesUseCase) }
    // Created anew on each resolution, as with GetPopularCategoriesUseCase above.
    factory { new(::GetPopularBrandsUseCase) }
    // Created anew on each resolution, as with GetPopularCategoriesUseCase above.
    factory { new(::GetNewBrandsUseCase) }
    // Created anew on each resolution, as with GetPopularCategoriesUseCase above.
    factory { new(::GetValvotraBrandsUseCase) }
    // Created anew on each resolution. This is the last factory in the home group; the definitions
    // that follow are singletons again.
    factory { new(::GetBestsellersUseCase) }
    // GetBenefitsUseCase is a singleton. If GetHomeUseCase takes any of the home-section use cases
    // above, it captures one instance of each when it is first built.
    single { new(::GetBenefitsUseCase) }
    single { new(::GetCrossBannerUseCase) }
    single { new(::GetHomeMFCBannerUseCase) }
    // GetHomeUseCase is a single shared instance. Any factory dependency it receives is fixed at
    // the moment it is first created.
    single { new(::GetHomeUseCase) }
    single { new(::GetSingleSearchResultUseCase) }
    single { new(::LoadProductsListUseCase) }
    single { new(::GetSubCategoryItemsForSearchModelUseCase) }
    single { new(::RatingPopupUseCase) }
    single { new(::GetListingBannerUseCase) }
    single { new(::IsBlackFridayBannerActiveUseCase) }
    single { new(::GetBlackFridayCategoriesUseCase) }
    single { new(::GetHotDealsUseCase) }
    single { new(::GetSearchFirstPageResultUseCase) }
    single { new(::LoadDeepLinkUseCase) }
    single { new(::ValidatePhoneUseCase) }
    single { new(::IsStrictPhoneValidationEnabledUseCase) }
    single { new(::AddProductRatingUseCase) }
    single { new(::GetProductRatingsPageUseCase) }
    single { new(::UpdateSentryCurrentWebStoreUseCase) }
    single { new(::GetHotPricesUseCase) }
    single { new(::UpdateUserPropertiesUseCase) }
    single { new(::IsUserInClubUseCase) }
    single { new(::IsUserInClubWithPointsUseCase) }
    single { new(::UpdateUserIdUseCase) }
    single { new(::LoadIxleraItemsUseCase) }
    single { new(::LoadIxleraItemsWithCurrentSlugUseCase) }
    single { new(::SelectMainCategoryEventUseCase) }
    single { new(::PerformanceTrackUseCase) }
    // CacheCartsSizeUseCase is a singleton. Any cached value inside it is shared by every caller,
    // including GetCartSizeUseCase if that one injects it.
    single { new(::CacheCartsSizeUseCase) }
    single { new(::RemoveSearchHistoryItemUseCase) }
    single { new(::GetMainCategoryByCodeUseCase) }
    single { new(::IsEmailAvailableUseCase) }
    single { new(::OpenAppIxleraEventUseCase) }
    single { new(::SendResetPasswordEmailUseCase) }
    single { new(::ValidateResetPasswordTokenUseCase) }
    single { new(::IsNewVersionAvailableUseCase) }
    // CheckPaymentStatusRepetitivelyUseCase is a singleton, so every caller shares the same
    // object. Any state it keeps between checks is visible to all of them.
    single { new(::CheckPaymentStatusRepetitivelyUseCase) }
    single { new(::GetAppBuildVersionUseCase) }
    single { new(::GetUserTokenUseCase) }
    single { new(::GetPromotionCounterUseCase) }
    single { new(::GetListingPromotionCounterUseCase) }
    single { new(::UpdateIxleraConfigurationKeyUseCase) }
    single { new(::GetProductMinimalPriceUseCase) }
    // CreateApiHeadersUseCase is one shared instance for the whole container. Headers built from
    // values it caches would be the same for every caller until the container is recreated.
    single { new(::CreateApiHeadersUseCase) }
    single { new(::GetMapDeliveryPointsUseCase) }
    single { new(::SelectDeliveryPointUseCase) }
    single { new(::GetListDeliveryPointsUseCase) }
    single { new(::GetShouldUpdateTranslationsUseCase) }
    single { new(::GetPromoCodeInputPositionUseCase) }
    // This is the last definition in the module. New use cases can be added anywhere in the block,
    // since position has no effect on resolution.
    single { new(::GetStoresWithCurrentUseCase) }
}
