@file:JvmName("ViewModelModuleKt")

package pl.valvotra.mobile.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.garlaro.core.ui.ScreenBrightnessViewModel
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModel
import pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation.BannerRegulationViewModel
import pl.valvotra.mobile.ui.buy.checkout.CheckoutViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModel
import pl.valvotra.mobile.ui.buy.checkout.finish.failure.CheckoutFinishFailureViewModel
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModel
import pl.valvotra.mobile.ui.buy.courier.CourierViewModel
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModel
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.CheckoutDeliveryMapViewModel
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneViewModel
import pl.valvotra.mobile.ui.buy.pickup.PickupStoresViewModel
import pl.valvotra.mobile.ui.club.join.JoinClubViewModel
import pl.valvotra.mobile.ui.club.profile.ClubProfileViewModel
import pl.valvotra.mobile.ui.product.duty.DutyInfoViewModel
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsViewModel
import pl.valvotra.mobile.ui.settings.SettingsViewModel
import pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModel
import pl.valvotra.mobile.ui.store.StoreChangeViewModel
import pl.valvotra.mobile.ui.store.selector.StoreSelectorViewModel
import pl.valvotra.mobile.ui.web.InternalBrowserViewModel

/**
 * Order only matters for duplicate type bindings; factory gives a new instance per lookup, single
 * one shared instance, viewModel ties the instance to the Android ViewModel store of its owner.
 */
val viewModelModule: Module = module {
    factory(definition = AuthenticateViewModelFactory)
    factory(definition = ValvotraPartnersViewModelFactory)
    factory(definition = AddAddressViewModelFactory)
    factory(definition = MainViewModelFactory)
    single(definition = NavigationViewModelFactory)
    viewModel(definition = SplashActivityViewModelFactory)
    viewModel(definition = SplashLoaderViewModelFactory)
    viewModel(definition = AboutViewModelDefinition)
    viewModel(definition = AccountExtendViewModelFactory())
    viewModel(definition = AccountViewModelFactory())
    viewModel(definition = AddProductOpinionViewModelFactory())
    viewModel(definition = AddedToCartDialogViewModelFactory())
    viewModel(definition = AddressBookViewModelFactory())
    viewModel<BannerRegulationViewModel>(definition = BannerRegulationViewModelFactory)
    viewModel(definition = BlackFridayCategoryListViewModelFactory())
    viewModel(definition = BlackFridayCategoryViewModelFactory())
    viewModel(definition = BrandsListViewModelDefinition.def)
    viewModel(definition = cartViewModelFactory)
    viewModel(definition = categoryChildViewModelFactory)
    viewModel<CheckoutDeliveryListViewModel>(definition = CheckoutDeliveryListViewModelFactory)
    viewModel<CheckoutDeliveryMapViewModel>(definition = CheckoutDeliveryMapViewModelFactory)
    viewModel(definition = checkoutDeliveryViewModelFactory)
    viewModel<CheckoutDetailsCompanyViewModel>(definition = CheckoutDetailsCompanyViewModelFactory)
    viewModel<CheckoutDetailsDialogViewModel>(definition = CheckoutDetailsDialogViewModelFactory)
    viewModel<CheckoutDetailsPrivateViewModel>(definition = CheckoutDetailsPrivateViewModelFactory)
    viewModel<CheckoutFinishFailureViewModel>(definition = CheckoutFinishFailureViewModelFactory)
    viewModel<CheckoutFinishSuccessViewModel>(definition = CheckoutFinishSuccessViewModelFactory)
    viewModel<CheckoutViewModel>(definition = CheckoutViewModelFactory)
    viewModel(definition = ClubLandingViewModelFactory())
    viewModel<ClubProfileViewModel>(definition = ClubProfileViewModelFactory)
    viewModel(definition = ConstantSplashViewModelDefinition)
    viewModel(definition = ConsumerInformationViewModelDefinition)
    viewModel(definition = CouponViewModelDefinition)
    viewModel<CourierViewModel>(definition = CourierViewModelFactory)
    viewModel(definition = CreatePasswordViewModelDefinition)
    viewModel(definition = DeepLinkViewModelFactory())
    viewModel(definition = DialogRateAppViewModelFactory())
    viewModel(definition = DialogSelectColorFilterViewModelFactory)
    viewModel(definition = DialogSelectSizeFilterViewModelFactory)
    viewModel<DialogSelectSortViewModel>(definition = DialogSelectSortViewModelFactory)
    viewModel<DutyInfoViewModel>(definition = DutyInfoViewModelFactory)
    viewModel(definition = EnableNotificationViewModelFactory)
    viewModel(definition = FilterCategoryContainerViewModelFactory)
    viewModel(definition = FilterCategorySpecificViewModelFactory)
    viewModel(definition = FilterCategoryViewModelFactory)
    viewModel(definition = HelpViewModelFactory())
    viewModel(definition = HomeSharedViewModelDefinition.def)
    viewModel(definition = HomeViewModelDefinition.def)
    viewModel<InternalBrowserViewModel>(definition = InternalBrowserViewModelFactory)
    viewModel<IxleraEventViewModel>(definition = IxleraEventViewModelFactory)
    viewModel<JoinClubViewModel>(definition = JoinClubViewModelFactory)
    viewModel(definition = LoginViewModelProvider())
    viewModel(definition = MainActionViewModelDefinition.def)
    viewModel(definition = NewCardViewModelDefinition)
    viewModel(definition = OnboardingGenderViewModelDefinition)
    viewModel(definition = OnboardingLoginViewModelDefinition)
    viewModel<OrderDetailsViewModel>(definition = OrderDetailsViewModelFactory)
    viewModel(definition = OrdersViewModelFactory)
    viewModel(definition = PartnerDetailsViewModelDefinition)
    viewModel(definition = PaymentStatusViewModelDefinition)
    viewModel<PickupStoresViewModel>(definition = PickupStoresViewModelFactory)
    viewModel(definition = PrivacyPolicyViewModelFactory)
    viewModel(definition = ProductDescriptionsViewModelFactory())
    viewModel(definition = ProductGalleryViewModelProvider())
    viewModel(definition = ProductRatingsViewModelFactory())
    viewModel(definition = ProductSelectItemSizeViewModelDefinition)
    viewModel(definition = ProductSelectSizeDialogViewModelProvider())
    viewModel(definition = ProductSelectSizeSharedViewModelProvider())
    viewModel(definition = ProductSizeOverviewViewModelProvider())
    viewModel(definition = ProductViewModelProvider())
    viewModel(definition = ProductsListViewModelDefinition.def)
    viewModel(definition = ProfileDetailsViewModelFactory)
    viewModel(definition = ProfileViewModelFactory)
    viewModel<RegisterConsentViewModel>(definition = RegisterConsentViewModelFactory)
    viewModel(definition = RegisterViewModelDefinition.def)
    viewModel(definition = RemoveAccountViewModelDefinition)
    viewModel<ScreenBrightnessViewModel>(definition = ScreenBrightnessViewModelFactory)
    viewModel(definition = searchViewModelFactory)
    viewModel(definition = SelectWishListActionViewModelDefinition.def)
    viewModel<SetCartAddressPhoneViewModel>(definition = SetCartAddressPhoneViewModelFactory)
    viewModel<SettingsViewModel>(definition = SettingsViewModelFactory)
    viewModel(definition = ShopViewModelProvider())
    viewModel<StoreChangeViewModel>(definition = StoreChangeViewModelFactory)
    viewModel<StoreSelectorViewModel>(definition = StoreSelectorViewModelFactory)
    viewModel(definition = StylizationProductsDialogViewModelDefinition)
    viewModel(definition = UserViewModelFactory)
    viewModel(definition = ViewResolverViewModelDefinition.def)
    viewModel(definition = WebPaymentCancelDialogViewModelFactory)
    factory(definition = WishListDisposableManagerDefinition)
    viewModel(definition = WishListViewModelDefinition.def)
    scope(named("productListingScope"), productListingScopeRegistration)
    scope(named("filterScope")) { FilterViewModelRegistration.registerScoped(this) }
}
