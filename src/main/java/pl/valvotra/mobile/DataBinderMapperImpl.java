/*
 * Turns an Android layout resource id, together with the tag on that layout's root view, into the
 * matching data-binding object, and turns such a tag back into a layout id. A static table maps
 * each resource id to a private code from 1 to 259. getDataBinder switches on that code, checks
 * that the root view's tag is the exact expected string, and then builds the binding or throws.
 * Ids missing from the table yield null, and the mappers returned by collectDependencies are there
 * for layouts this class does not cover. Three lookup tables are filled in static initializers
 * when their classes load, and the shown code only reads them after that.
 */
package pl.valvotra.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valvotra.mobile.databinding.ActivityAuthenticateBindingImpl;
import pl.valvotra.mobile.databinding.ActivityCardRequirementsBindingImpl;
import pl.valvotra.mobile.databinding.ActivityMainBindingImpl;
import pl.valvotra.mobile.databinding.ActivityScannerBindingImpl;
import pl.valvotra.mobile.databinding.ActivitySplashBindingImpl;
import pl.valvotra.mobile.databinding.ActivityWebOnlinePaymentBindingImpl;
import pl.valvotra.mobile.databinding.ActivityWishlistBindingImpl;
import pl.valvotra.mobile.databinding.CartWithHeaderItemBindingImpl;
import pl.valvotra.mobile.databinding.DialogAddedToCartBindingImpl;
import pl.valvotra.mobile.databinding.DialogAddressActionBindingImpl;
import pl.valvotra.mobile.databinding.DialogAddressSelectorBindingImpl;
import pl.valvotra.mobile.databinding.DialogCartProductOptionsBindingImpl;
import pl.valvotra.mobile.databinding.DialogChangeQuantityBindingImpl;
import pl.valvotra.mobile.databinding.DialogCheckoutDetailsBindingImpl;
import pl.valvotra.mobile.databinding.DialogClubAfterJoinBindingImpl;
import pl.valvotra.mobile.databinding.DialogClubAfterLoginBindingImpl;
import pl.valvotra.mobile.databinding.DialogClubJoinBindingImpl;
import pl.valvotra.mobile.databinding.DialogClubNewGoldBindingImpl;
import pl.valvotra.mobile.databinding.DialogClubNewPlatinumBindingImpl;
import pl.valvotra.mobile.databinding.DialogConfirmBlikBindingImpl;
import pl.valvotra.mobile.databinding.DialogConfirmRemovingWishlistsBindingImpl;
import pl.valvotra.mobile.databinding.DialogDeliveryPointBindingImpl;
import pl.valvotra.mobile.databinding.DialogEnableNotificationsBindingImpl;
import pl.valvotra.mobile.databinding.DialogForceUpdateBindingImpl;
import pl.valvotra.mobile.databinding.DialogGenderSelectorBindingImpl;
import pl.valvotra.mobile.databinding.DialogInsertVoucherCodeBindingImpl;
import pl.valvotra.mobile.databinding.DialogPickTextBindingImpl;
import pl.valvotra.mobile.databinding.DialogProductDescriptionsBindingImpl;
import pl.valvotra.mobile.databinding.DialogProductRatingsBindingImpl;
import pl.valvotra.mobile.databinding.DialogProductSelectItemSizeBindingImpl;
import pl.valvotra.mobile.databinding.DialogProductSelectSizeBindingImpl;
import pl.valvotra.mobile.databinding.DialogRateAppBindingImpl;
import pl.valvotra.mobile.databinding.DialogSelectColorFilterBindingImpl;
import pl.valvotra.mobile.databinding.DialogSelectSizeFilterBindingImpl;
import pl.valvotra.mobile.databinding.DialogSelectSortBindingImpl;
import pl.valvotra.mobile.databinding.DialogStylizationProductsBindingImpl;
import pl.valvotra.mobile.databinding.DialogWebPaymentCancelBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAboutBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAccountBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAccountExtendBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAccountRemoveBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAddAddressBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAddOpinionBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAddressBookBindingImpl;
import pl.valvotra.mobile.databinding.FragmentAuthenticateBindingImpl;
import pl.valvotra.mobile.databinding.FragmentBannerRegulationBindingImpl;
import pl.valvotra.mobile.databinding.FragmentBlackFridayCategoryBindingImpl;
import pl.valvotra.mobile.databinding.FragmentBlackFridayCategoryListBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCartBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutCourierBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryListBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutDeliveryMapBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutDetailCompanyBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutDetailPrivacyBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutFinishFailureBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCheckoutFinishSuccessBindingImpl;
import pl.valvotra.mobile.databinding.FragmentClubLandingBindingImpl;
import pl.valvotra.mobile.databinding.FragmentClubProfileBindingImpl;
import pl.valvotra.mobile.databinding.FragmentComplaintBindingImpl;
import pl.valvotra.mobile.databinding.FragmentComplaintExtendBindingImpl;
import pl.valvotra.mobile.databinding.FragmentConsumerInformationBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCouponBindingImpl;
import pl.valvotra.mobile.databinding.FragmentCreatePasswordBindingImpl;
import pl.valvotra.mobile.databinding.FragmentDeepLinkBindingImpl;
import pl.valvotra.mobile.databinding.FragmentDutyInfoBindingImpl;
import pl.valvotra.mobile.databinding.FragmentFavouriteBrandsListBindingImpl;
import pl.valvotra.mobile.databinding.FragmentFilterBindingImpl;
import pl.valvotra.mobile.databinding.FragmentFilterCategoryBindingImpl;
import pl.valvotra.mobile.databinding.FragmentFilterCategoryContainerBindingImpl;
import pl.valvotra.mobile.databinding.FragmentFilterCategorySpecificBindingImpl;
import pl.valvotra.mobile.databinding.FragmentHelpBindingImpl;
import pl.valvotra.mobile.databinding.FragmentHomeBindingImpl;
import pl.valvotra.mobile.databinding.FragmentInternalBrowserBindingImpl;
import pl.valvotra.mobile.databinding.FragmentJoinClubBindingImpl;
import pl.valvotra.mobile.databinding.FragmentListCategoryBindingImpl;
import pl.valvotra.mobile.databinding.FragmentListCategoryChildBindingImpl;
import pl.valvotra.mobile.databinding.FragmentLoginBindingImpl;
import pl.valvotra.mobile.databinding.FragmentValvotraPartnersBindingImpl;
import pl.valvotra.mobile.databinding.FragmentNewCardBindingImpl;
import pl.valvotra.mobile.databinding.FragmentOnboardingGenderBindingImpl;
import pl.valvotra.mobile.databinding.FragmentOnboardingLoginBindingImpl;
import pl.valvotra.mobile.databinding.FragmentOrderDetailsBindingImpl;
import pl.valvotra.mobile.databinding.FragmentOrdersBindingImpl;
import pl.valvotra.mobile.databinding.FragmentPartnerDetailsBindingImpl;
import pl.valvotra.mobile.databinding.FragmentPaymentStatusBindingImpl;
import pl.valvotra.mobile.databinding.FragmentPickupStoresBindingImpl;
import pl.valvotra.mobile.databinding.FragmentPrivacyPolicyBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProductBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProductGalleryBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProductListingBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProductSizeOverviewBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProfileBindingImpl;
import pl.valvotra.mobile.databinding.FragmentProfileDetailsBindingImpl;
import pl.valvotra.mobile.databinding.FragmentRegisterBindingImpl;
import pl.valvotra.mobile.databinding.FragmentRegisterConsentBindingImpl;
import pl.valvotra.mobile.databinding.FragmentSearchBindingImpl;
import pl.valvotra.mobile.databinding.FragmentSearchResultBindingImpl;
import pl.valvotra.mobile.databinding.FragmentSetCartAddressPhoneBindingImpl;
import pl.valvotra.mobile.databinding.FragmentSettingsBindingImpl;
import pl.valvotra.mobile.databinding.FragmentShopBindingImpl;
import pl.valvotra.mobile.databinding.FragmentStoreSelectorBindingImpl;
import pl.valvotra.mobile.databinding.FragmentUserBindingImpl;
import pl.valvotra.mobile.databinding.FragmentViewResolverBindingImpl;
import pl.valvotra.mobile.databinding.FragmentWishListBindingImpl;
import pl.valvotra.mobile.databinding.FragmentWishListItemsBindingImpl;
import pl.valvotra.mobile.databinding.FragmentWishlistProductsListBindingImpl;
import pl.valvotra.mobile.databinding.LayoutBillingAddressBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartClubBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartEmptyBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartIconBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartIconRoundedBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartPricesBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBindingImpl;
import pl.valvotra.mobile.databinding.LayoutChangeAddressBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCheckoutCartContentBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsEditBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCheckoutPaymentBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCouponFirstBindingImpl;
import pl.valvotra.mobile.databinding.LayoutCouponSecondBindingImpl;
import pl.valvotra.mobile.databinding.LayoutDeliveryBindingImpl;
import pl.valvotra.mobile.databinding.LayoutDeliveryPlaceholderBindingImpl;
import pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBindingImpl;
import pl.valvotra.mobile.databinding.LayoutLastSeenBindingImpl;
import pl.valvotra.mobile.databinding.LayoutListingToolbarBindingImpl;
import pl.valvotra.mobile.databinding.LayoutPaymentBindingImpl;
import pl.valvotra.mobile.databinding.LayoutProductColorPickerBindingImpl;
import pl.valvotra.mobile.databinding.LayoutProductDescriptionBindingImpl;
import pl.valvotra.mobile.databinding.LayoutProductListingPageBindingImpl;
import pl.valvotra.mobile.databinding.LayoutProductSelectSizeBindingImpl;
import pl.valvotra.mobile.databinding.LayoutProductsListCreateNewBindingImpl;
import pl.valvotra.mobile.databinding.LayoutRateAppBindingImpl;
import pl.valvotra.mobile.databinding.LayoutRippleOverlayBindingImpl;
import pl.valvotra.mobile.databinding.LayoutSocialButtonsBindingImpl;
import pl.valvotra.mobile.databinding.LayoutSocialLoginPanelBindingImpl;
import pl.valvotra.mobile.databinding.ListAddressBookHorizontalBindingImpl;
import pl.valvotra.mobile.databinding.ListAddressBookVerticalBindingImpl;
import pl.valvotra.mobile.databinding.ListAlphabetIconBindingImpl;
import pl.valvotra.mobile.databinding.ListAlphabetLetterBindingImpl;
import pl.valvotra.mobile.databinding.ListBenefitBindingImpl;
import pl.valvotra.mobile.databinding.ListBlackFridayCategoryBindingImpl;
import pl.valvotra.mobile.databinding.ListBrandItemBindingImpl;
import pl.valvotra.mobile.databinding.ListCartConsentBindingImpl;
import pl.valvotra.mobile.databinding.ListCartItemBindingImpl;
import pl.valvotra.mobile.databinding.ListCategoryBindingImpl;
import pl.valvotra.mobile.databinding.ListCategoryBreadcrumbHeaderItemBindingImpl;
import pl.valvotra.mobile.databinding.ListCategoryBreadcrumbItemBindingImpl;
import pl.valvotra.mobile.databinding.ListChangeQuantityItemBindingImpl;
import pl.valvotra.mobile.databinding.ListCheckoutDeliverySuggestionItemBindingImpl;
import pl.valvotra.mobile.databinding.ListClubPricesItemBindingImpl;
import pl.valvotra.mobile.databinding.ListColorFilterBindingImpl;
import pl.valvotra.mobile.databinding.ListColorFilterVerticalBindingImpl;
import pl.valvotra.mobile.databinding.ListConsentBindingImpl;
import pl.valvotra.mobile.databinding.ListCourierItemBindingImpl;
import pl.valvotra.mobile.databinding.ListCrossBannerBindingImpl;
import pl.valvotra.mobile.databinding.ListDeliveryMethodItemBindingImpl;
import pl.valvotra.mobile.databinding.ListDeliveryMethodWithHeaderItemBindingImpl;
import pl.valvotra.mobile.databinding.ListDetailsItemBindingImpl;
import pl.valvotra.mobile.databinding.ListFaqBindingImpl;
import pl.valvotra.mobile.databinding.ListFilterCategoryBindingImpl;
import pl.valvotra.mobile.databinding.ListFilterOptionBindingImpl;
import pl.valvotra.mobile.databinding.ListListingBannerBindingImpl;
import pl.valvotra.mobile.databinding.ListListingCategoryItemBindingImpl;
import pl.valvotra.mobile.databinding.ListListingCounterBindingImpl;
import pl.valvotra.mobile.databinding.ListOrderItemBindingImpl;
import pl.valvotra.mobile.databinding.ListPaymentMethodItemBindingImpl;
import pl.valvotra.mobile.databinding.ListPaymentTypeItemBindingImpl;
import pl.valvotra.mobile.databinding.ListPickTextAddItemBindingImpl;
import pl.valvotra.mobile.databinding.ListPickTextItemBindingImpl;
import pl.valvotra.mobile.databinding.ListPickupStoreBindingImpl;
import pl.valvotra.mobile.databinding.ListPopularBrandBindingImpl;
import pl.valvotra.mobile.databinding.ListPopularCategoryItemBindingImpl;
import pl.valvotra.mobile.databinding.ListProductColorBindingImpl;
import pl.valvotra.mobile.databinding.ListProductDescriptionHeaderBindingImpl;
import pl.valvotra.mobile.databinding.ListProductDescriptionTextBindingImpl;
import pl.valvotra.mobile.databinding.ListProductFavouriteBindingImpl;
import pl.valvotra.mobile.databinding.ListProductHorizontalItemBindingImpl;
import pl.valvotra.mobile.databinding.ListProductListingDoubleItemBindingImpl;
import pl.valvotra.mobile.databinding.ListProductOpinionBindingImpl;
import pl.valvotra.mobile.databinding.ListProductSelectSizeBindingImpl;
import pl.valvotra.mobile.databinding.ListProductStylizationImageItemBindingImpl;
import pl.valvotra.mobile.databinding.ListProductStylizationItemBindingImpl;
import pl.valvotra.mobile.databinding.ListProfileSimpleActionBindingImpl;
import pl.valvotra.mobile.databinding.ListSearchResultHeaderBindingImpl;
import pl.valvotra.mobile.databinding.ListSearchResultItemBindingImpl;
import pl.valvotra.mobile.databinding.ListSearchedHistoryItemBindingImpl;
import pl.valvotra.mobile.databinding.ListShippingItemInfoOptionBindingImpl;
import pl.valvotra.mobile.databinding.ListShippingItemOptionBindingImpl;
import pl.valvotra.mobile.databinding.ListShippingItemSelectedSingleMethodBindingImpl;
import pl.valvotra.mobile.databinding.ListShippingItemSelectedSingleMethodWithHeaderBindingImpl;
import pl.valvotra.mobile.databinding.ListSizeFilterBindingImpl;
import pl.valvotra.mobile.databinding.ListSizeFilterGridBindingImpl;
import pl.valvotra.mobile.databinding.ListSortBindingImpl;
import pl.valvotra.mobile.databinding.ListStickyHeaderBindingImpl;
import pl.valvotra.mobile.databinding.ListStoreBindingImpl;
import pl.valvotra.mobile.databinding.ListStylizationItemBindingImpl;
import pl.valvotra.mobile.databinding.ListSubCategoryBindingImpl;
import pl.valvotra.mobile.databinding.ListSubOrderItemBindingImpl;
import pl.valvotra.mobile.databinding.ListSubOrderShippingItemBindingImpl;
import pl.valvotra.mobile.databinding.ListIxleraItemBindingImpl;
import pl.valvotra.mobile.databinding.ListUserSimpleActionBindingImpl;
import pl.valvotra.mobile.databinding.ListWishListBindingImpl;
import pl.valvotra.mobile.databinding.ListWishListCreateNewBindingImpl;
import pl.valvotra.mobile.databinding.ListWishlistOptionsBindingImpl;
import pl.valvotra.mobile.databinding.WidgetActionBindingImpl;
import pl.valvotra.mobile.databinding.WidgetAuthenticationBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBannerDiscountBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBannerWithCounterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBenefitsBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBlikInputBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBrandFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetBrandsBindingImpl;
import pl.valvotra.mobile.databinding.WidgetCartTeldaTraProgressBindingImpl;
import pl.valvotra.mobile.databinding.WidgetCategoryFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetTeldaTraProgressBindingImpl;
import pl.valvotra.mobile.databinding.WidgetColorFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetCommonFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetCounterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetCrossBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetDiscountFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetExpandableHeaderBindingImpl;
import pl.valvotra.mobile.databinding.WidgetFilterCategoryHeaderBindingImpl;
import pl.valvotra.mobile.databinding.WidgetHomeProductListBindingImpl;
import pl.valvotra.mobile.databinding.WidgetIconButtonBindingImpl;
import pl.valvotra.mobile.databinding.WidgetLabelCounterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetListToggleLoadingBindingImpl;
import pl.valvotra.mobile.databinding.WidgetLoadingBindingImpl;
import pl.valvotra.mobile.databinding.WidgetMarketingActionListingBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetMarketingEncourageListingBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetMfcHomeBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetNavigationToolbarBindingImpl;
import pl.valvotra.mobile.databinding.WidgetNewInfoBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetNotificationBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetPartialLoadingBindingImpl;
import pl.valvotra.mobile.databinding.WidgetPopularCategoriesBindingImpl;
import pl.valvotra.mobile.databinding.WidgetPriceFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductCardBannerBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductListingItemViewBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductMainPhotoBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductMeasureInfoItemBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductOptionsBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductPricesBindingImpl;
import pl.valvotra.mobile.databinding.WidgetProductRatingSectionBindingImpl;
import pl.valvotra.mobile.databinding.WidgetPromoCodeViewBindingImpl;
import pl.valvotra.mobile.databinding.WidgetRatingStarsBindingImpl;
import pl.valvotra.mobile.databinding.WidgetRatingStarsSmallBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSearchBarBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSelectWishlistBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSizeFilterBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSizeTableBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSizeTableItemBindingImpl;
import pl.valvotra.mobile.databinding.WidgetSizeTableItemValueBindingImpl;
import pl.valvotra.mobile.databinding.WidgetStoreLabelBindingImpl;
import pl.valvotra.mobile.databinding.WidgetTopBannerViewBindingImpl;
import pl.valvotra.mobile.databinding.WidgetTopToolbarBindingImpl;
import pl.valvotra.mobile.databinding.WidgetWishlistThumbBindingImpl;

/**
 * The class keeps no instance state. Every table it reads is static, so all instances behave the
 * same. The public overrides replace the abstract lookups of the library base class and are
 * reached through that type. To add a layout, it needs four entries that agree with each other: a
 * new code constant, a layoutCodes.put, a case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 and never use 0. layoutCodes.get returns 0 for an id it does not hold, and
   * getDataBinder treats any value not above 0 as "not registered here", so a layout given code 0
   * could never be reached. The values only need to be distinct and positive, because the switch,
   * not their order, pairs each one with a binding class. The seven activity_* layouts take codes
   * 1 to 7.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 1;

  private static final int LAYOUT_ACTIVITYCARDREQUIREMENTS = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYWEBONLINEPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYWISHLIST = 7;

  /**
   * cart_with_header_item is the only resource in this table without one of the activity_,
   * dialog_, fragment_, layout_, list_ or widget_ prefixes. It takes code 8, between the activity
   * block and the dialog block.
   */
  private static final int LAYOUT_CARTWITHHEADERITEM = 8;

  /**
   * The dialog_* layouts take codes 9 to 37, which is 29 codes. Each of these constants is used in
   * exactly three places: its declaration here, one layoutCodes.put in the static block, and one
   * case label in the single-view getDataBinder.
   */
  private static final int LAYOUT_DIALOGADDEDTOCART = 9;

  private static final int LAYOUT_DIALOGADDRESSACTION = 10;

  private static final int LAYOUT_DIALOGADDRESSSELECTOR = 11;

  private static final int LAYOUT_DIALOGCARTPRODUCTOPTIONS = 12;

  private static final int LAYOUT_DIALOGCHANGEQUANTITY = 13;

  private static final int LAYOUT_DIALOGCHECKOUTDETAILS = 14;

  private static final int LAYOUT_DIALOGCLUBAFTERJOIN = 15;

  private static final int LAYOUT_DIALOGCLUBAFTERLOGIN = 16;

  private static final int LAYOUT_DIALOGCLUBJOIN = 17;

  private static final int LAYOUT_DIALOGCLUBNEWGOLD = 18;

  private static final int LAYOUT_DIALOGCLUBNEWPLATINUM = 19;

  private static final int LAYOUT_DIALOGCONFIRMBLIK = 20;

  private static final int LAYOUT_DIALOGCONFIRMREMOVINGWISHLISTS = 21;

  private static final int LAYOUT_DIALOGDELIVERYPOINT = 22;

  private static final int LAYOUT_DIALOGENABLENOTIFICATIONS = 23;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 24;

  private static final int LAYOUT_DIALOGGENDERSELECTOR = 25;

  private static final int LAYOUT_DIALOGINSERTVOUCHERCODE = 26;

  private static final int LAYOUT_DIALOGPICKTEXT = 27;

  private static final int LAYOUT_DIALOGPRODUCTDESCRIPTIONS = 28;

  private static final int LAYOUT_DIALOGPRODUCTRATINGS = 29;

  private static final int LAYOUT_DIALOGPRODUCTSELECTITEMSIZE = 30;

  private static final int LAYOUT_DIALOGPRODUCTSELECTSIZE = 31;

  private static final int LAYOUT_DIALOGRATEAPP = 32;

  private static final int LAYOUT_DIALOGSELECTCOLORFILTER = 33;

  private static final int LAYOUT_DIALOGSELECTSIZEFILTER = 34;

  private static final int LAYOUT_DIALOGSELECTSORT = 35;

  private static final int LAYOUT_DIALOGSTYLIZATIONPRODUCTS = 36;

  private static final int LAYOUT_DIALOGWEBPAYMENTCANCEL = 37;

  /**
   * The fragment_* layouts take codes 38 to 108, which is 71 codes and the largest block. Case
   * labels in a switch must be compile-time constants, and these static final int fields
   * initialised with literals qualify. Making any of them non-final, or computing its value, would
   * stop the switch from compiling.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 38;

  private static final int LAYOUT_FRAGMENTACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTEXTEND = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTREMOVE = 41;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 42;

  private static final int LAYOUT_FRAGMENTADDOPINION = 43;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 44;

  private static final int LAYOUT_FRAGMENTAUTHENTICATE = 45;

  private static final int LAYOUT_FRAGMENTBANNERREGULATION = 46;

  private static final int LAYOUT_FRAGMENTBLACKFRIDAYCATEGORY = 47;

  private static final int LAYOUT_FRAGMENTBLACKFRIDAYCATEGORYLIST = 48;

  private static final int LAYOUT_FRAGMENTCART = 49;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 50;

  private static final int LAYOUT_FRAGMENTCHECKOUTCOURIER = 51;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERY = 52;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERYLIST = 53;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERYMAP = 54;

  private static final int LAYOUT_FRAGMENTCHECKOUTDETAILCOMPANY = 55;

  private static final int LAYOUT_FRAGMENTCHECKOUTDETAILPRIVACY = 56;

  private static final int LAYOUT_FRAGMENTCHECKOUTFINISHFAILURE = 57;

  private static final int LAYOUT_FRAGMENTCHECKOUTFINISHSUCCESS = 58;

  private static final int LAYOUT_FRAGMENTCLUBLANDING = 59;

  private static final int LAYOUT_FRAGMENTCLUBPROFILE = 60;

  private static final int LAYOUT_FRAGMENTCOMPLAINT = 61;

  private static final int LAYOUT_FRAGMENTCOMPLAINTEXTEND = 62;

  private static final int LAYOUT_FRAGMENTCONSUMERINFORMATION = 63;

  private static final int LAYOUT_FRAGMENTCOUPON = 64;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 65;

  private static final int LAYOUT_FRAGMENTDEEPLINK = 66;

  private static final int LAYOUT_FRAGMENTDUTYINFO = 67;

  private static final int LAYOUT_FRAGMENTFAVOURITEBRANDSLIST = 68;

  private static final int LAYOUT_FRAGMENTFILTER = 69;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORY = 70;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORYCONTAINER = 71;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORYSPECIFIC = 72;

  private static final int LAYOUT_FRAGMENTHELP = 73;

  private static final int LAYOUT_FRAGMENTHOME = 74;

  private static final int LAYOUT_FRAGMENTINTERNALBROWSER = 75;

  private static final int LAYOUT_FRAGMENTJOINCLUB = 76;

  private static final int LAYOUT_FRAGMENTLISTCATEGORY = 77;

  private static final int LAYOUT_FRAGMENTLISTCATEGORYCHILD = 78;

  private static final int LAYOUT_FRAGMENTLOGIN = 79;

  /**
   * This constant's name does not match the resource it is registered for in the static block, nor
   * the tag its case checks. No code reads the name, only the value 80, so every lookup for that
   * resource still reaches the right case. Keep the value and the three places that use it in step
   * if any of them changes.
   */
  private static final int LAYOUT_FRAGMENTMODIVOPARTNERS = 80;

  private static final int LAYOUT_FRAGMENTNEWCARD = 81;

  private static final int LAYOUT_FRAGMENTONBOARDINGGENDER = 82;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGIN = 83;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 84;

  private static final int LAYOUT_FRAGMENTORDERS = 85;

  private static final int LAYOUT_FRAGMENTPARTNERDETAILS = 86;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 87;

  private static final int LAYOUT_FRAGMENTPICKUPSTORES = 88;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 89;

  private static final int LAYOUT_FRAGMENTPRODUCT = 90;

  private static final int LAYOUT_FRAGMENTPRODUCTGALLERY = 91;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 92;

  private static final int LAYOUT_FRAGMENTPRODUCTSIZEOVERVIEW = 93;

  private static final int LAYOUT_FRAGMENTPROFILE = 94;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 95;

  private static final int LAYOUT_FRAGMENTREGISTER = 96;

  private static final int LAYOUT_FRAGMENTREGISTERCONSENT = 97;

  private static final int LAYOUT_FRAGMENTSEARCH = 98;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 99;

  private static final int LAYOUT_FRAGMENTSETCARTADDRESSPHONE = 100;

  private static final int LAYOUT_FRAGMENTSETTINGS = 101;

  private static final int LAYOUT_FRAGMENTSHOP = 102;

  private static final int LAYOUT_FRAGMENTSTORESELECTOR = 103;

  private static final int LAYOUT_FRAGMENTUSER = 104;

  private static final int LAYOUT_FRAGMENTVIEWRESOLVER = 105;

  private static final int LAYOUT_FRAGMENTWISHLIST = 106;

  private static final int LAYOUT_FRAGMENTWISHLISTITEMS = 107;

  private static final int LAYOUT_FRAGMENTWISHLISTPRODUCTSLIST = 108;

  /**
   * The layout_* resources take codes 109 to 138, which is 30 codes. Names that differ only by a
   * suffix, such as layout_cart_icon (113) and layout_cart_icon_rounded (114), still get their own
   * code, class and tag. Both tables compare whole ids or whole strings, so neither ever matches
   * by prefix.
   */
  private static final int LAYOUT_LAYOUTBILLINGADDRESS = 109;

  private static final int LAYOUT_LAYOUTCART = 110;

  private static final int LAYOUT_LAYOUTCARTCLUB = 111;

  private static final int LAYOUT_LAYOUTCARTEMPTY = 112;

  private static final int LAYOUT_LAYOUTCARTICON = 113;

  private static final int LAYOUT_LAYOUTCARTICONROUNDED = 114;

  private static final int LAYOUT_LAYOUTCARTPRICES = 115;

  private static final int LAYOUT_LAYOUTCARTTOPDELIVERY = 116;

  private static final int LAYOUT_LAYOUTCHANGEADDRESS = 117;

  private static final int LAYOUT_LAYOUTCHECKOUTCARTCONTENT = 118;

  private static final int LAYOUT_LAYOUTCHECKOUTMYDETAILS = 119;

  private static final int LAYOUT_LAYOUTCHECKOUTMYDETAILSEDIT = 120;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENT = 121;

  private static final int LAYOUT_LAYOUTCOUPONFIRST = 122;

  private static final int LAYOUT_LAYOUTCOUPONSECOND = 123;

  private static final int LAYOUT_LAYOUTDELIVERY = 124;

  private static final int LAYOUT_LAYOUTDELIVERYPLACEHOLDER = 125;

  private static final int LAYOUT_LAYOUTDIFFERENTPRICESTEXT = 126;

  private static final int LAYOUT_LAYOUTLASTSEEN = 127;

  private static final int LAYOUT_LAYOUTLISTINGTOOLBAR = 128;

  private static final int LAYOUT_LAYOUTPAYMENT = 129;

  private static final int LAYOUT_LAYOUTPRODUCTCOLORPICKER = 130;

  private static final int LAYOUT_LAYOUTPRODUCTDESCRIPTION = 131;

  private static final int LAYOUT_LAYOUTPRODUCTLISTINGPAGE = 132;

  private static final int LAYOUT_LAYOUTPRODUCTSELECTSIZE = 133;

  private static final int LAYOUT_LAYOUTPRODUCTSLISTCREATENEW = 134;

  private static final int LAYOUT_LAYOUTRATEAPP = 135;

  private static final int LAYOUT_LAYOUTRIPPLEOVERLAY = 136;

  private static final int LAYOUT_LAYOUTSOCIALBUTTONS = 137;

  private static final int LAYOUT_LAYOUTSOCIALLOGINPANEL = 138;

  /**
   * The list_* resources take codes 139 to 207, which is 69 codes. The horizontal and vertical
   * address-book layouts (139 and 140) are separate resources, so each has its own code and
   * binding class.
   */
  private static final int LAYOUT_LISTADDRESSBOOKHORIZONTAL = 139;

  private static final int LAYOUT_LISTADDRESSBOOKVERTICAL = 140;

  private static final int LAYOUT_LISTALPHABETICON = 141;

  private static final int LAYOUT_LISTALPHABETLETTER = 142;

  private static final int LAYOUT_LISTBENEFIT = 143;

  private static final int LAYOUT_LISTBLACKFRIDAYCATEGORY = 144;

  private static final int LAYOUT_LISTBRANDITEM = 145;

  private static final int LAYOUT_LISTCARTCONSENT = 146;

  private static final int LAYOUT_LISTCARTITEM = 147;

  private static final int LAYOUT_LISTCATEGORY = 148;

  private static final int LAYOUT_LISTCATEGORYBREADCRUMBHEADERITEM = 149;

  private static final int LAYOUT_LISTCATEGORYBREADCRUMBITEM = 150;

  private static final int LAYOUT_LISTCHANGEQUANTITYITEM = 151;

  private static final int LAYOUT_LISTCHECKOUTDELIVERYSUGGESTIONITEM = 152;

  private static final int LAYOUT_LISTCLUBPRICESITEM = 153;

  private static final int LAYOUT_LISTCOLORFILTER = 154;

  private static final int LAYOUT_LISTCOLORFILTERVERTICAL = 155;

  private static final int LAYOUT_LISTCONSENT = 156;

  private static final int LAYOUT_LISTCOURIERITEM = 157;

  private static final int LAYOUT_LISTCROSSBANNER = 158;

  private static final int LAYOUT_LISTDELIVERYMETHODITEM = 159;

  private static final int LAYOUT_LISTDELIVERYMETHODWITHHEADERITEM = 160;

  private static final int LAYOUT_LISTDETAILSITEM = 161;

  private static final int LAYOUT_LISTFAQ = 162;

  private static final int LAYOUT_LISTFILTERCATEGORY = 163;

  private static final int LAYOUT_LISTFILTEROPTION = 164;

  private static final int LAYOUT_LISTLISTINGBANNER = 165;

  private static final int LAYOUT_LISTLISTINGCATEGORYITEM = 166;

  private static final int LAYOUT_LISTLISTINGCOUNTER = 167;

  private static final int LAYOUT_LISTORDERITEM = 168;

  private static final int LAYOUT_LISTPAYMENTMETHODITEM = 169;

  private static final int LAYOUT_LISTPAYMENTTYPEITEM = 170;

  private static final int LAYOUT_LISTPICKTEXTADDITEM = 171;

  private static final int LAYOUT_LISTPICKTEXTITEM = 172;

  private static final int LAYOUT_LISTPICKUPSTORE = 173;

  private static final int LAYOUT_LISTPOPULARBRAND = 174;

  private static final int LAYOUT_LISTPOPULARCATEGORYITEM = 175;

  private static final int LAYOUT_LISTPRODUCTCOLOR = 176;

  private static final int LAYOUT_LISTPRODUCTDESCRIPTIONHEADER = 177;

  private static final int LAYOUT_LISTPRODUCTDESCRIPTIONTEXT = 178;

  private static final int LAYOUT_LISTPRODUCTFAVOURITE = 179;

  private static final int LAYOUT_LISTPRODUCTHORIZONTALITEM = 180;

  private static final int LAYOUT_LISTPRODUCTLISTINGDOUBLEITEM = 181;

  private static final int LAYOUT_LISTPRODUCTOPINION = 182;

  private static final int LAYOUT_LISTPRODUCTSELECTSIZE = 183;

  private static final int LAYOUT_LISTPRODUCTSTYLIZATIONIMAGEITEM = 184;

  private static final int LAYOUT_LISTPRODUCTSTYLIZATIONITEM = 185;

  private static final int LAYOUT_LISTPROFILESIMPLEACTION = 186;

  private static final int LAYOUT_LISTSEARCHRESULTHEADER = 187;

  private static final int LAYOUT_LISTSEARCHRESULTITEM = 188;

  private static final int LAYOUT_LISTSEARCHEDHISTORYITEM = 189;

  private static final int LAYOUT_LISTSHIPPINGITEMINFOOPTION = 190;

  private static final int LAYOUT_LISTSHIPPINGITEMOPTION = 191;

  private static final int LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHOD = 192;

  private static final int LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHODWITHHEADER = 193;

  private static final int LAYOUT_LISTSIZEFILTER = 194;

  private static final int LAYOUT_LISTSIZEFILTERGRID = 195;

  private static final int LAYOUT_LISTSORT = 196;

  private static final int LAYOUT_LISTSTICKYHEADER = 197;

  private static final int LAYOUT_LISTSTORE = 198;

  private static final int LAYOUT_LISTSTYLIZATIONITEM = 199;

  private static final int LAYOUT_LISTSUBCATEGORY = 200;

  private static final int LAYOUT_LISTSUBORDERITEM = 201;

  private static final int LAYOUT_LISTSUBORDERSHIPPINGITEM = 202;

  /**
   * As with the partners fragment, the wording of this constant's name differs from the list_
   * resource that the static block registers under code 203. The switch case matched on 203 builds
   * the binding class for that resource, so the mapping holds because of the value alone.
   */
  private static final int LAYOUT_LISTSYNERISEITEM = 203;

  private static final int LAYOUT_LISTUSERSIMPLEACTION = 204;

  private static final int LAYOUT_LISTWISHLIST = 205;

  private static final int LAYOUT_LISTWISHLISTCREATENEW = 206;

  private static final int LAYOUT_LISTWISHLISTOPTIONS = 207;

  /**
   * The widget_* resources take codes 208 to 259, which is 52 codes. Adding up the blocks gives 7
   * + 1 + 29 + 71 + 30 + 69 + 52 = 259 codes, with no gaps between 1 and 259.
   */
  private static final int LAYOUT_WIDGETACTION = 208;

  private static final int LAYOUT_WIDGETAUTHENTICATIONBANNER = 209;

  private static final int LAYOUT_WIDGETBANNERDISCOUNT = 210;

  private static final int LAYOUT_WIDGETBANNERWITHCOUNTER = 211;

  private static final int LAYOUT_WIDGETBENEFITS = 212;

  private static final int LAYOUT_WIDGETBLIKINPUT = 213;

  private static final int LAYOUT_WIDGETBRANDFILTER = 214;

  private static final int LAYOUT_WIDGETBRANDS = 215;

  /**
   * Code 216 is registered for widget_cart_club_status_progress. The class its case constructs is
   * named with different wording from both the constant and the resource, so only the number
   * connects the three.
   */
  private static final int LAYOUT_WIDGETCARTCLUBSTATUSPROGRESS = 216;

  private static final int LAYOUT_WIDGETCATEGORYFILTER = 217;

  /**
   * Code 218 is in the same position as 216: it is registered for widget_club_status_progress,
   * while its case builds a binding class whose name uses other wording. The two progress widgets
   * keep separate codes and classes even though their class names differ from their resource names
   * in the same way.
   */
  private static final int LAYOUT_WIDGETCLUBSTATUSPROGRESS = 218;

  private static final int LAYOUT_WIDGETCOLORFILTER = 219;

  private static final int LAYOUT_WIDGETCOMMONFILTER = 220;

  private static final int LAYOUT_WIDGETCOUNTER = 221;

  private static final int LAYOUT_WIDGETCROSSBANNER = 222;

  private static final int LAYOUT_WIDGETDISCOUNTFILTER = 223;

  private static final int LAYOUT_WIDGETEXPANDABLEHEADER = 224;

  private static final int LAYOUT_WIDGETFILTERCATEGORYHEADER = 225;

  private static final int LAYOUT_WIDGETHOMEPRODUCTLIST = 226;

  private static final int LAYOUT_WIDGETICONBUTTON = 227;

  private static final int LAYOUT_WIDGETLABELCOUNTER = 228;

  /**
   * Code 229 is the only code that both getDataBinder overloads handle. The binding it selects is
   * built from an array of root views, so the single-view overload wraps its view, and the array
   * overload passes its array through unchanged.
   */
  private static final int LAYOUT_WIDGETLISTTOGGLELOADING = 229;

  private static final int LAYOUT_WIDGETLOADING = 230;

  private static final int LAYOUT_WIDGETMARKETINGACTIONLISTINGBANNER = 231;

  private static final int LAYOUT_WIDGETMARKETINGENCOURAGELISTINGBANNER = 232;

  private static final int LAYOUT_WIDGETMFCHOMEBANNER = 233;

  private static final int LAYOUT_WIDGETNAVIGATIONTOOLBAR = 234;

  private static final int LAYOUT_WIDGETNEWINFOBANNER = 235;

  private static final int LAYOUT_WIDGETNOTIFICATIONBANNER = 236;

  private static final int LAYOUT_WIDGETPARTIALLOADING = 237;

  private static final int LAYOUT_WIDGETPOPULARCATEGORIES = 238;

  private static final int LAYOUT_WIDGETPRICEFILTER = 239;

  private static final int LAYOUT_WIDGETPRODUCTCARDBANNER = 240;

  private static final int LAYOUT_WIDGETPRODUCTLISTINGITEMVIEW = 241;

  private static final int LAYOUT_WIDGETPRODUCTMAINPHOTO = 242;

  private static final int LAYOUT_WIDGETPRODUCTMEASUREINFOITEM = 243;

  private static final int LAYOUT_WIDGETPRODUCTOPTIONS = 244;

  private static final int LAYOUT_WIDGETPRODUCTPRICES = 245;

  private static final int LAYOUT_WIDGETPRODUCTRATINGSECTION = 246;

  private static final int LAYOUT_WIDGETPROMOCODEVIEW = 247;

  private static final int LAYOUT_WIDGETRATINGSTARS = 248;

  private static final int LAYOUT_WIDGETRATINGSTARSSMALL = 249;

  private static final int LAYOUT_WIDGETSEARCHBAR = 250;

  private static final int LAYOUT_WIDGETSELECTWISHLIST = 251;

  private static final int LAYOUT_WIDGETSIZEFILTER = 252;

  private static final int LAYOUT_WIDGETSIZETABLE = 253;

  private static final int LAYOUT_WIDGETSIZETABLEITEM = 254;

  private static final int LAYOUT_WIDGETSIZETABLEITEMVALUE = 255;

  private static final int LAYOUT_WIDGETSTORELABEL = 256;

  private static final int LAYOUT_WIDGETTOPBANNERVIEW = 257;

  private static final int LAYOUT_WIDGETTOPTOOLBAR = 258;

  /**
   * 259 is both the highest code and the number of registered layouts, and it sets the initial
   * capacity of layoutCodes and of InnerLayoutIdLookup. A new layout would take 260. The presized
   * structures then simply grow, so the capacities are a sizing hint and not a limit.
   */
  private static final int LAYOUT_WIDGETWISHLISTTHUMB = 259;

  /**
   * This table maps a layout resource id to its local code. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 259 keys takes about log2(259), roughly 8
   * comparisons, and never boxes the int. It is created with room for all 259 entries. The field
   * is public, so other code can read it directly, and what it returns is the code, not a binding.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(259);

  static {
    // The static block runs once, when the class is initialised, before any method can read
    // layoutCodes. SparseIntArray.put places each key in sorted position whatever the call order,
    // so reordering these lines does not change any lookup. Android resource ids are distinct, so
    // each put adds a new entry, and 259 entries exist once the block finishes.
    layoutCodes.put(R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
    layoutCodes.put(R.layout.activity_card_requirements, LAYOUT_ACTIVITYCARDREQUIREMENTS);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.activity_web_online_payment, LAYOUT_ACTIVITYWEBONLINEPAYMENT);
    layoutCodes.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    // Example: layoutCodes.get(R.layout.cart_with_header_item) returns 8. getDataBinder then
    // enters case LAYOUT_CARTWITHHEADERITEM and compares the root tag with
    // "layout/cart_with_header_item_0".
    layoutCodes.put(R.layout.cart_with_header_item, LAYOUT_CARTWITHHEADERITEM);
    // These 29 puts register the dialog layouts. Each needs a case as well. If a resource is put
    // here without a case, a view with a non-null tag gets past the tag check, matches no case,
    // and the method returns null even though the id is registered.
    layoutCodes.put(R.layout.dialog_added_to_cart, LAYOUT_DIALOGADDEDTOCART);
    layoutCodes.put(R.layout.dialog_address_action, LAYOUT_DIALOGADDRESSACTION);
    layoutCodes.put(R.layout.dialog_address_selector, LAYOUT_DIALOGADDRESSSELECTOR);
    layoutCodes.put(R.layout.dialog_cart_product_options, LAYOUT_DIALOGCARTPRODUCTOPTIONS);
    layoutCodes.put(R.layout.dialog_change_quantity, LAYOUT_DIALOGCHANGEQUANTITY);
    layoutCodes.put(R.layout.dialog_checkout_details, LAYOUT_DIALOGCHECKOUTDETAILS);
    layoutCodes.put(R.layout.dialog_club_after_join, LAYOUT_DIALOGCLUBAFTERJOIN);
    layoutCodes.put(R.layout.dialog_club_after_login, LAYOUT_DIALOGCLUBAFTERLOGIN);
    layoutCodes.put(R.layout.dialog_club_join, LAYOUT_DIALOGCLUBJOIN);
    layoutCodes.put(R.layout.dialog_club_new_gold, LAYOUT_DIALOGCLUBNEWGOLD);
    layoutCodes.put(R.layout.dialog_club_new_platinum, LAYOUT_DIALOGCLUBNEWPLATINUM);
    layoutCodes.put(R.layout.dialog_confirm_blik, LAYOUT_DIALOGCONFIRMBLIK);
    layoutCodes.put(R.layout.dialog_confirm_removing_wishlists, LAYOUT_DIALOGCONFIRMREMOVINGWISHLISTS);
    layoutCodes.put(R.layout.dialog_delivery_point, LAYOUT_DIALOGDELIVERYPOINT);
    layoutCodes.put(R.layout.dialog_enable_notifications, LAYOUT_DIALOGENABLENOTIFICATIONS);
    layoutCodes.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    layoutCodes.put(R.layout.dialog_gender_selector, LAYOUT_DIALOGGENDERSELECTOR);
    layoutCodes.put(R.layout.dialog_insert_voucher_code, LAYOUT_DIALOGINSERTVOUCHERCODE);
    layoutCodes.put(R.layout.dialog_pick_text, LAYOUT_DIALOGPICKTEXT);
    layoutCodes.put(R.layout.dialog_product_descriptions, LAYOUT_DIALOGPRODUCTDESCRIPTIONS);
    layoutCodes.put(R.layout.dialog_product_ratings, LAYOUT_DIALOGPRODUCTRATINGS);
    layoutCodes.put(R.layout.dialog_product_select_item_size, LAYOUT_DIALOGPRODUCTSELECTITEMSIZE);
    layoutCodes.put(R.layout.dialog_product_select_size, LAYOUT_DIALOGPRODUCTSELECTSIZE);
    layoutCodes.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    layoutCodes.put(R.layout.dialog_select_color_filter, LAYOUT_DIALOGSELECTCOLORFILTER);
    layoutCodes.put(R.layout.dialog_select_size_filter, LAYOUT_DIALOGSELECTSIZEFILTER);
    layoutCodes.put(R.layout.dialog_select_sort, LAYOUT_DIALOGSELECTSORT);
    layoutCodes.put(R.layout.dialog_stylization_products, LAYOUT_DIALOGSTYLIZATIONPRODUCTS);
    layoutCodes.put(R.layout.dialog_web_payment_cancel, LAYOUT_DIALOGWEBPAYMENTCANCEL);
    // These 71 puts register the fragment layouts under codes 38 to 108. For example,
    // R.layout.fragment_cart is stored with code 49, and R.layout.fragment_home with code 74.
    layoutCodes.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutCodes.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutCodes.put(R.layout.fragment_account_extend, LAYOUT_FRAGMENTACCOUNTEXTEND);
    layoutCodes.put(R.layout.fragment_account_remove, LAYOUT_FRAGMENTACCOUNTREMOVE);
    layoutCodes.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    layoutCodes.put(R.layout.fragment_add_opinion, LAYOUT_FRAGMENTADDOPINION);
    layoutCodes.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    layoutCodes.put(R.layout.fragment_authenticate, LAYOUT_FRAGMENTAUTHENTICATE);
    layoutCodes.put(R.layout.fragment_banner_regulation, LAYOUT_FRAGMENTBANNERREGULATION);
    layoutCodes.put(R.layout.fragment_black_friday_category, LAYOUT_FRAGMENTBLACKFRIDAYCATEGORY);
    layoutCodes.put(R.layout.fragment_black_friday_category_list, LAYOUT_FRAGMENTBLACKFRIDAYCATEGORYLIST);
    layoutCodes.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    layoutCodes.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    layoutCodes.put(R.layout.fragment_checkout_courier, LAYOUT_FRAGMENTCHECKOUTCOURIER);
    layoutCodes.put(R.layout.fragment_checkout_delivery, LAYOUT_FRAGMENTCHECKOUTDELIVERY);
    layoutCodes.put(R.layout.fragment_checkout_delivery_list, LAYOUT_FRAGMENTCHECKOUTDELIVERYLIST);
    layoutCodes.put(R.layout.fragment_checkout_delivery_map, LAYOUT_FRAGMENTCHECKOUTDELIVERYMAP);
    layoutCodes.put(R.layout.fragment_checkout_detail_company, LAYOUT_FRAGMENTCHECKOUTDETAILCOMPANY);
    layoutCodes.put(R.layout.fragment_checkout_detail_privacy, LAYOUT_FRAGMENTCHECKOUTDETAILPRIVACY);
    layoutCodes.put(R.layout.fragment_checkout_finish_failure, LAYOUT_FRAGMENTCHECKOUTFINISHFAILURE);
    layoutCodes.put(R.layout.fragment_checkout_finish_success, LAYOUT_FRAGMENTCHECKOUTFINISHSUCCESS);
    layoutCodes.put(R.layout.fragment_club_landing, LAYOUT_FRAGMENTCLUBLANDING);
    layoutCodes.put(R.layout.fragment_club_profile, LAYOUT_FRAGMENTCLUBPROFILE);
    layoutCodes.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
    layoutCodes.put(R.layout.fragment_complaint_extend, LAYOUT_FRAGMENTCOMPLAINTEXTEND);
    layoutCodes.put(R.layout.fragment_consumer_information, LAYOUT_FRAGMENTCONSUMERINFORMATION);
    layoutCodes.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    layoutCodes.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    layoutCodes.put(R.layout.fragment_deep_link, LAYOUT_FRAGMENTDEEPLINK);
    layoutCodes.put(R.layout.fragment_duty_info, LAYOUT_FRAGMENTDUTYINFO);
    layoutCodes.put(R.layout.fragment_favourite_brands_list, LAYOUT_FRAGMENTFAVOURITEBRANDSLIST);
    layoutCodes.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutCodes.put(R.layout.fragment_filter_category, LAYOUT_FRAGMENTFILTERCATEGORY);
    layoutCodes.put(R.layout.fragment_filter_category_container, LAYOUT_FRAGMENTFILTERCATEGORYCONTAINER);
    layoutCodes.put(R.layout.fragment_filter_category_specific, LAYOUT_FRAGMENTFILTERCATEGORYSPECIFIC);
    layoutCodes.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_internal_browser, LAYOUT_FRAGMENTINTERNALBROWSER);
    layoutCodes.put(R.layout.fragment_join_club, LAYOUT_FRAGMENTJOINCLUB);
    layoutCodes.put(R.layout.fragment_list_category, LAYOUT_FRAGMENTLISTCATEGORY);
    layoutCodes.put(R.layout.fragment_list_category_child, LAYOUT_FRAGMENTLISTCATEGORYCHILD);
    layoutCodes.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // The resource and the constant name differ here, but the stored value is 80. Case 80 in
    // getDataBinder checks the partners-fragment tag and builds the partners-fragment binding, so
    // this entry and that case agree.
    layoutCodes.put(R.layout.fragment_valvotra_partners, LAYOUT_FRAGMENTMODIVOPARTNERS);
    layoutCodes.put(R.layout.fragment_new_card, LAYOUT_FRAGMENTNEWCARD);
    layoutCodes.put(R.layout.fragment_onboarding_gender, LAYOUT_FRAGMENTONBOARDINGGENDER);
    layoutCodes.put(R.layout.fragment_onboarding_login, LAYOUT_FRAGMENTONBOARDINGLOGIN);
    layoutCodes.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutCodes.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    layoutCodes.put(R.layout.fragment_partner_details, LAYOUT_FRAGMENTPARTNERDETAILS);
    layoutCodes.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    layoutCodes.put(R.layout.fragment_pickup_stores, LAYOUT_FRAGMENTPICKUPSTORES);
    layoutCodes.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutCodes.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    layoutCodes.put(R.layout.fragment_product_gallery, LAYOUT_FRAGMENTPRODUCTGALLERY);
    layoutCodes.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    layoutCodes.put(R.layout.fragment_product_size_overview, LAYOUT_FRAGMENTPRODUCTSIZEOVERVIEW);
    layoutCodes.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutCodes.put(R.layout.fragment_profile_details, LAYOUT_FRAGMENTPROFILEDETAILS);
    layoutCodes.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutCodes.put(R.layout.fragment_register_consent, LAYOUT_FRAGMENTREGISTERCONSENT);
    layoutCodes.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutCodes.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    layoutCodes.put(R.layout.fragment_set_cart_address_phone, LAYOUT_FRAGMENTSETCARTADDRESSPHONE);
    layoutCodes.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutCodes.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutCodes.put(R.layout.fragment_store_selector, LAYOUT_FRAGMENTSTORESELECTOR);
    layoutCodes.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    layoutCodes.put(R.layout.fragment_view_resolver, LAYOUT_FRAGMENTVIEWRESOLVER);
    layoutCodes.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    layoutCodes.put(R.layout.fragment_wish_list_items, LAYOUT_FRAGMENTWISHLISTITEMS);
    layoutCodes.put(R.layout.fragment_wishlist_products_list, LAYOUT_FRAGMENTWISHLISTPRODUCTSLIST);
    // These 30 puts register the layout_* resources under codes 109 to 138. Each entry is
    // independent, so removing one makes that resource's id return 0 from layoutCodes and null
    // from getDataBinder, and leaves every other entry unaffected.
    layoutCodes.put(R.layout.layout_billing_address, LAYOUT_LAYOUTBILLINGADDRESS);
    layoutCodes.put(R.layout.layout_cart, LAYOUT_LAYOUTCART);
    layoutCodes.put(R.layout.layout_cart_club, LAYOUT_LAYOUTCARTCLUB);
    layoutCodes.put(R.layout.layout_cart_empty, LAYOUT_LAYOUTCARTEMPTY);
    layoutCodes.put(R.layout.layout_cart_icon, LAYOUT_LAYOUTCARTICON);
    layoutCodes.put(R.layout.layout_cart_icon_rounded, LAYOUT_LAYOUTCARTICONROUNDED);
    layoutCodes.put(R.layout.layout_cart_prices, LAYOUT_LAYOUTCARTPRICES);
    layoutCodes.put(R.layout.layout_cart_top_delivery, LAYOUT_LAYOUTCARTTOPDELIVERY);
    layoutCodes.put(R.layout.layout_change_address, LAYOUT_LAYOUTCHANGEADDRESS);
    layoutCodes.put(R.layout.layout_checkout_cart_content, LAYOUT_LAYOUTCHECKOUTCARTCONTENT);
    layoutCodes.put(R.layout.layout_checkout_my_details, LAYOUT_LAYOUTCHECKOUTMYDETAILS);
    layoutCodes.put(R.layout.layout_checkout_my_details_edit, LAYOUT_LAYOUTCHECKOUTMYDETAILSEDIT);
    layoutCodes.put(R.layout.layout_checkout_payment, LAYOUT_LAYOUTCHECKOUTPAYMENT);
    layoutCodes.put(R.layout.layout_coupon_first, LAYOUT_LAYOUTCOUPONFIRST);
    layoutCodes.put(R.layout.layout_coupon_second, LAYOUT_LAYOUTCOUPONSECOND);
    layoutCodes.put(R.layout.layout_delivery, LAYOUT_LAYOUTDELIVERY);
    layoutCodes.put(R.layout.layout_delivery_placeholder, LAYOUT_LAYOUTDELIVERYPLACEHOLDER);
    layoutCodes.put(R.layout.layout_different_prices_text, LAYOUT_LAYOUTDIFFERENTPRICESTEXT);
    layoutCodes.put(R.layout.layout_last_seen, LAYOUT_LAYOUTLASTSEEN);
    layoutCodes.put(R.layout.layout_listing_toolbar, LAYOUT_LAYOUTLISTINGTOOLBAR);
    layoutCodes.put(R.layout.layout_payment, LAYOUT_LAYOUTPAYMENT);
    layoutCodes.put(R.layout.layout_product_color_picker, LAYOUT_LAYOUTPRODUCTCOLORPICKER);
    layoutCodes.put(R.layout.layout_product_description, LAYOUT_LAYOUTPRODUCTDESCRIPTION);
    layoutCodes.put(R.layout.layout_product_listing_page, LAYOUT_LAYOUTPRODUCTLISTINGPAGE);
    layoutCodes.put(R.layout.layout_product_select_size, LAYOUT_LAYOUTPRODUCTSELECTSIZE);
    layoutCodes.put(R.layout.layout_products_list_create_new, LAYOUT_LAYOUTPRODUCTSLISTCREATENEW);
    layoutCodes.put(R.layout.layout_rate_app, LAYOUT_LAYOUTRATEAPP);
    layoutCodes.put(R.layout.layout_ripple_overlay, LAYOUT_LAYOUTRIPPLEOVERLAY);
    layoutCodes.put(R.layout.layout_social_buttons, LAYOUT_LAYOUTSOCIALBUTTONS);
    layoutCodes.put(R.layout.layout_social_login_panel, LAYOUT_LAYOUTSOCIALLOGINPANEL);
    // These 69 puts register the list_* item layouts under codes 139 to 207. For example,
    // R.layout.list_cart_item maps to 147 and R.layout.list_sort to 196.
    layoutCodes.put(R.layout.list_address_book_horizontal, LAYOUT_LISTADDRESSBOOKHORIZONTAL);
    layoutCodes.put(R.layout.list_address_book_vertical, LAYOUT_LISTADDRESSBOOKVERTICAL);
    layoutCodes.put(R.layout.list_alphabet_icon, LAYOUT_LISTALPHABETICON);
    layoutCodes.put(R.layout.list_alphabet_letter, LAYOUT_LISTALPHABETLETTER);
    layoutCodes.put(R.layout.list_benefit, LAYOUT_LISTBENEFIT);
    layoutCodes.put(R.layout.list_black_friday_category, LAYOUT_LISTBLACKFRIDAYCATEGORY);
    layoutCodes.put(R.layout.list_brand_item, LAYOUT_LISTBRANDITEM);
    layoutCodes.put(R.layout.list_cart_consent, LAYOUT_LISTCARTCONSENT);
    layoutCodes.put(R.layout.list_cart_item, LAYOUT_LISTCARTITEM);
    layoutCodes.put(R.layout.list_category, LAYOUT_LISTCATEGORY);
    layoutCodes.put(R.layout.list_category_breadcrumb_header_item, LAYOUT_LISTCATEGORYBREADCRUMBHEADERITEM);
    layoutCodes.put(R.layout.list_category_breadcrumb_item, LAYOUT_LISTCATEGORYBREADCRUMBITEM);
    layoutCodes.put(R.layout.list_change_quantity_item, LAYOUT_LISTCHANGEQUANTITYITEM);
    layoutCodes.put(R.layout.list_checkout_delivery_suggestion_item, LAYOUT_LISTCHECKOUTDELIVERYSUGGESTIONITEM);
    layoutCodes.put(R.layout.list_club_prices_item, LAYOUT_LISTCLUBPRICESITEM);
    layoutCodes.put(R.layout.list_color_filter, LAYOUT_LISTCOLORFILTER);
    layoutCodes.put(R.layout.list_color_filter_vertical, LAYOUT_LISTCOLORFILTERVERTICAL);
    layoutCodes.put(R.layout.list_consent, LAYOUT_LISTCONSENT);
    layoutCodes.put(R.layout.list_courier_item, LAYOUT_LISTCOURIERITEM);
    layoutCodes.put(R.layout.list_cross_banner, LAYOUT_LISTCROSSBANNER);
    layoutCodes.put(R.layout.list_delivery_method_item, LAYOUT_LISTDELIVERYMETHODITEM);
    layoutCodes.put(R.layout.list_delivery_method_with_header_item, LAYOUT_LISTDELIVERYMETHODWITHHEADERITEM);
    layoutCodes.put(R.layout.list_details_item, LAYOUT_LISTDETAILSITEM);
    layoutCodes.put(R.layout.list_faq, LAYOUT_LISTFAQ);
    layoutCodes.put(R.layout.list_filter_category, LAYOUT_LISTFILTERCATEGORY);
    layoutCodes.put(R.layout.list_filter_option, LAYOUT_LISTFILTEROPTION);
    layoutCodes.put(R.layout.list_listing_banner, LAYOUT_LISTLISTINGBANNER);
    layoutCodes.put(R.layout.list_listing_category_item, LAYOUT_LISTLISTINGCATEGORYITEM);
    layoutCodes.put(R.layout.list_listing_counter, LAYOUT_LISTLISTINGCOUNTER);
    layoutCodes.put(R.layout.list_order_item, LAYOUT_LISTORDERITEM);
    layoutCodes.put(R.layout.list_payment_method_item, LAYOUT_LISTPAYMENTMETHODITEM);
    layoutCodes.put(R.layout.list_payment_type_item, LAYOUT_LISTPAYMENTTYPEITEM);
    layoutCodes.put(R.layout.list_pick_text_add_item, LAYOUT_LISTPICKTEXTADDITEM);
    layoutCodes.put(R.layout.list_pick_text_item, LAYOUT_LISTPICKTEXTITEM);
    layoutCodes.put(R.layout.list_pickup_store, LAYOUT_LISTPICKUPSTORE);
    layoutCodes.put(R.layout.list_popular_brand, LAYOUT_LISTPOPULARBRAND);
    layoutCodes.put(R.layout.list_popular_category_item, LAYOUT_LISTPOPULARCATEGORYITEM);
    layoutCodes.put(R.layout.list_product_color, LAYOUT_LISTPRODUCTCOLOR);
    layoutCodes.put(R.layout.list_product_description_header, LAYOUT_LISTPRODUCTDESCRIPTIONHEADER);
    layoutCodes.put(R.layout.list_product_description_text, LAYOUT_LISTPRODUCTDESCRIPTIONTEXT);
    layoutCodes.put(R.layout.list_product_favourite, LAYOUT_LISTPRODUCTFAVOURITE);
    layoutCodes.put(R.layout.list_product_horizontal_item, LAYOUT_LISTPRODUCTHORIZONTALITEM);
    layoutCodes.put(R.layout.list_product_listing_double_item, LAYOUT_LISTPRODUCTLISTINGDOUBLEITEM);
    layoutCodes.put(R.layout.list_product_opinion, LAYOUT_LISTPRODUCTOPINION);
    layoutCodes.put(R.layout.list_product_select_size, LAYOUT_LISTPRODUCTSELECTSIZE);
    layoutCodes.put(R.layout.list_product_stylization_image_item, LAYOUT_LISTPRODUCTSTYLIZATIONIMAGEITEM);
    layoutCodes.put(R.layout.list_product_stylization_item, LAYOUT_LISTPRODUCTSTYLIZATIONITEM);
    layoutCodes.put(R.layout.list_profile_simple_action, LAYOUT_LISTPROFILESIMPLEACTION);
    layoutCodes.put(R.layout.list_search_result_header, LAYOUT_LISTSEARCHRESULTHEADER);
    layoutCodes.put(R.layout.list_search_result_item, LAYOUT_LISTSEARCHRESULTITEM);
    layoutCodes.put(R.layout.list_searched_history_item, LAYOUT_LISTSEARCHEDHISTORYITEM);
    layoutCodes.put(R.layout.list_shipping_item_info_option, LAYOUT_LISTSHIPPINGITEMINFOOPTION);
    layoutCodes.put(R.layout.list_shipping_item_option, LAYOUT_LISTSHIPPINGITEMOPTION);
    layoutCodes.put(R.layout.list_shipping_item_selected_single_method, LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHOD);
    layoutCodes.put(R.layout.list_shipping_item_selected_single_method_with_header, LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHODWITHHEADER);
    layoutCodes.put(R.layout.list_size_filter, LAYOUT_LISTSIZEFILTER);
    layoutCodes.put(R.layout.list_size_filter_grid, LAYOUT_LISTSIZEFILTERGRID);
    layoutCodes.put(R.layout.list_sort, LAYOUT_LISTSORT);
    layoutCodes.put(R.layout.list_sticky_header, LAYOUT_LISTSTICKYHEADER);
    layoutCodes.put(R.layout.list_store, LAYOUT_LISTSTORE);
    layoutCodes.put(R.layout.list_stylization_item, LAYOUT_LISTSTYLIZATIONITEM);
    layoutCodes.put(R.layout.list_sub_category, LAYOUT_LISTSUBCATEGORY);
    layoutCodes.put(R.layout.list_sub_order_item, LAYOUT_LISTSUBORDERITEM);
    layoutCodes.put(R.layout.list_sub_order_shipping_item, LAYOUT_LISTSUBORDERSHIPPINGITEM);
    // The resource registered here and the constant name use different wording. Code 203 is what
    // connects this resource to its case and binding class.
    layoutCodes.put(R.layout.list_ixlera_item, LAYOUT_LISTSYNERISEITEM);
    layoutCodes.put(R.layout.list_user_simple_action, LAYOUT_LISTUSERSIMPLEACTION);
    layoutCodes.put(R.layout.list_wish_list, LAYOUT_LISTWISHLIST);
    layoutCodes.put(R.layout.list_wish_list_create_new, LAYOUT_LISTWISHLISTCREATENEW);
    layoutCodes.put(R.layout.list_wishlist_options, LAYOUT_LISTWISHLISTOPTIONS);
    // These 52 puts register the widget_* layouts under codes 208 to 259, ending the table.
    layoutCodes.put(R.layout.widget_action, LAYOUT_WIDGETACTION);
    layoutCodes.put(R.layout.widget_authentication_banner, LAYOUT_WIDGETAUTHENTICATIONBANNER);
    layoutCodes.put(R.layout.widget_banner_discount, LAYOUT_WIDGETBANNERDISCOUNT);
    layoutCodes.put(R.layout.widget_banner_with_counter, LAYOUT_WIDGETBANNERWITHCOUNTER);
    layoutCodes.put(R.layout.widget_benefits, LAYOUT_WIDGETBENEFITS);
    layoutCodes.put(R.layout.widget_blik_input, LAYOUT_WIDGETBLIKINPUT);
    layoutCodes.put(R.layout.widget_brand_filter, LAYOUT_WIDGETBRANDFILTER);
    layoutCodes.put(R.layout.widget_brands, LAYOUT_WIDGETBRANDS);
    // Code 216 is stored for widget_cart_club_status_progress. The case for 216 checks that
    // resource's tag and builds a class named differently from the resource.
    layoutCodes.put(R.layout.widget_cart_club_status_progress, LAYOUT_WIDGETCARTCLUBSTATUSPROGRESS);
    layoutCodes.put(R.layout.widget_category_filter, LAYOUT_WIDGETCATEGORYFILTER);
    // Code 218 is stored for widget_club_status_progress. It is kept apart from the cart variant
    // at 216, so the two widgets never share a binding class.
    layoutCodes.put(R.layout.widget_club_status_progress, LAYOUT_WIDGETCLUBSTATUSPROGRESS);
    layoutCodes.put(R.layout.widget_color_filter, LAYOUT_WIDGETCOLORFILTER);
    layoutCodes.put(R.layout.widget_common_filter, LAYOUT_WIDGETCOMMONFILTER);
    layoutCodes.put(R.layout.widget_counter, LAYOUT_WIDGETCOUNTER);
    layoutCodes.put(R.layout.widget_cross_banner, LAYOUT_WIDGETCROSSBANNER);
    layoutCodes.put(R.layout.widget_discount_filter, LAYOUT_WIDGETDISCOUNTFILTER);
    layoutCodes.put(R.layout.widget_expandable_header, LAYOUT_WIDGETEXPANDABLEHEADER);
    layoutCodes.put(R.layout.widget_filter_category_header, LAYOUT_WIDGETFILTERCATEGORYHEADER);
    layoutCodes.put(R.layout.widget_home_product_list, LAYOUT_WIDGETHOMEPRODUCTLIST);
    layoutCodes.put(R.layout.widget_icon_button, LAYOUT_WIDGETICONBUTTON);
    layoutCodes.put(R.layout.widget_label_counter, LAYOUT_WIDGETLABELCOUNTER);
    // widget_list_toggle_loading is registered only once, yet both getDataBinder overloads look it
    // up through this same entry. Removing it would make both overloads return null for this
    // layout.
    layoutCodes.put(R.layout.widget_list_toggle_loading, LAYOUT_WIDGETLISTTOGGLELOADING);
    layoutCodes.put(R.layout.widget_loading, LAYOUT_WIDGETLOADING);
    layoutCodes.put(R.layout.widget_marketing_action_listing_banner, LAYOUT_WIDGETMARKETINGACTIONLISTINGBANNER);
    layoutCodes.put(R.layout.widget_marketing_encourage_listing_banner, LAYOUT_WIDGETMARKETINGENCOURAGELISTINGBANNER);
    layoutCodes.put(R.layout.widget_mfc_home_banner, LAYOUT_WIDGETMFCHOMEBANNER);
    layoutCodes.put(R.layout.widget_navigation_toolbar, LAYOUT_WIDGETNAVIGATIONTOOLBAR);
    layoutCodes.put(R.layout.widget_new_info_banner, LAYOUT_WIDGETNEWINFOBANNER);
    layoutCodes.put(R.layout.widget_notification_banner, LAYOUT_WIDGETNOTIFICATIONBANNER);
    layoutCodes.put(R.layout.widget_partial_loading, LAYOUT_WIDGETPARTIALLOADING);
    layoutCodes.put(R.layout.widget_popular_categories, LAYOUT_WIDGETPOPULARCATEGORIES);
    layoutCodes.put(R.layout.widget_price_filter, LAYOUT_WIDGETPRICEFILTER);
    layoutCodes.put(R.layout.widget_product_card_banner, LAYOUT_WIDGETPRODUCTCARDBANNER);
    layoutCodes.put(R.layout.widget_product_listing_item_view, LAYOUT_WIDGETPRODUCTLISTINGITEMVIEW);
    layoutCodes.put(R.layout.widget_product_main_photo, LAYOUT_WIDGETPRODUCTMAINPHOTO);
    layoutCodes.put(R.layout.widget_product_measure_info_item, LAYOUT_WIDGETPRODUCTMEASUREINFOITEM);
    layoutCodes.put(R.layout.widget_product_options, LAYOUT_WIDGETPRODUCTOPTIONS);
    layoutCodes.put(R.layout.widget_product_prices, LAYOUT_WIDGETPRODUCTPRICES);
    layoutCodes.put(R.layout.widget_product_rating_section, LAYOUT_WIDGETPRODUCTRATINGSECTION);
    layoutCodes.put(R.layout.widget_promo_code_view, LAYOUT_WIDGETPROMOCODEVIEW);
    layoutCodes.put(R.layout.widget_rating_stars, LAYOUT_WIDGETRATINGSTARS);
    layoutCodes.put(R.layout.widget_rating_stars_small, LAYOUT_WIDGETRATINGSTARSSMALL);
    layoutCodes.put(R.layout.widget_search_bar, LAYOUT_WIDGETSEARCHBAR);
    layoutCodes.put(R.layout.widget_select_wishlist, LAYOUT_WIDGETSELECTWISHLIST);
    layoutCodes.put(R.layout.widget_size_filter, LAYOUT_WIDGETSIZEFILTER);
    layoutCodes.put(R.layout.widget_size_table, LAYOUT_WIDGETSIZETABLE);
    layoutCodes.put(R.layout.widget_size_table_item, LAYOUT_WIDGETSIZETABLEITEM);
    layoutCodes.put(R.layout.widget_size_table_item_value, LAYOUT_WIDGETSIZETABLEITEMVALUE);
    layoutCodes.put(R.layout.widget_store_label, LAYOUT_WIDGETSTORELABEL);
    layoutCodes.put(R.layout.widget_top_banner_view, LAYOUT_WIDGETTOPBANNERVIEW);
    layoutCodes.put(R.layout.widget_top_toolbar, LAYOUT_WIDGETTOPTOOLBAR);
    // This is the last registration. After this line, layoutCodes holds all 259 resource ids, each
    // mapped to a distinct code from 1 to 259.
    layoutCodes.put(R.layout.widget_wishlist_thumb, LAYOUT_WIDGETWISHLISTTHUMB);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is translated into a local
   * code. If the id is registered, the root view's tag must be non-null and must equal the single
   * string that the matching case expects. A match returns a newly constructed binding; a mismatch
   * throws IllegalArgumentException. Example: layoutId = R.layout.fragment_cart gives code 49, the
   * tag "layout/fragment_cart_0" matches, and a new FragmentCartBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. So a resource id owned by another module, or
    // any arbitrary int, gives 0 here and skips straight to the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is read only after the id is confirmed as one of this class's layouts. A view
    // inflated from another module's layout therefore never triggers the "must have a tag"
    // exception here, even when it has no tag at all.
    if(localizedLayoutId > 0) {
      // getTag returns Object. The cases compare it with String.equals, which returns false for
      // any non-String object, so a tag of another type falls through to that case's
      // IllegalArgumentException. The exception message is built by string concatenation and shows
      // the tag's toString value.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is rejected before the switch. This throws
      // RuntimeException for all 259 codes alike, rather than the per-layout
      // IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one.
      // Control leaves the switch without doing either only if a positive code has no case, and
      // then the method returns null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYAUTHENTICATE: {
          // The string literal is the receiver of equals, so a non-null tag of any type compares
          // without an exception. Example: the tag "layout/activity_authenticate_1" is not equal
          // to the "_0" string, so this case throws, even though the resource id was registered.
          if ("layout/activity_authenticate_0".equals(tag)) {
            return new ActivityAuthenticateBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and repeats the tag that was actually found, so
          // a mix-up between two layouts shows up as one layout's tag reaching another layout's
          // case.
          throw new IllegalArgumentException("The tag for activity_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDREQUIREMENTS: {
          if ("layout/activity_card_requirements_0".equals(tag)) {
            return new ActivityCardRequirementsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_requirements is invalid. Received: " + tag);
        }
        // Code 3: the tag must equal "layout/activity_main_0". Any other string, including the tag
        // of a different activity layout, is rejected with the exception that follows.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBONLINEPAYMENT: {
          if ("layout/activity_web_online_payment_0".equals(tag)) {
            return new ActivityWebOnlinePaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_online_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wishlist_0".equals(tag)) {
            return new ActivityWishlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        // Code 8 is the single entry without a standard prefix. It is handled like every other
        // case: one exact tag string, then one binding class.
        case  LAYOUT_CARTWITHHEADERITEM: {
          if ("layout/cart_with_header_item_0".equals(tag)) {
            return new CartWithHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cart_with_header_item is invalid. Received: " + tag);
        }
        // The dialog cases cover codes 9 to 37 and all follow the same pattern. Each checks a tag
        // built as "layout/" plus the resource name plus "_0", and builds the binding class named
        // after that resource.
        case  LAYOUT_DIALOGADDEDTOCART: {
          if ("layout/dialog_added_to_cart_0".equals(tag)) {
            return new DialogAddedToCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_added_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSACTION: {
          if ("layout/dialog_address_action_0".equals(tag)) {
            return new DialogAddressActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSSELECTOR: {
          if ("layout/dialog_address_selector_0".equals(tag)) {
            return new DialogAddressSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTPRODUCTOPTIONS: {
          if ("layout/dialog_cart_product_options_0".equals(tag)) {
            return new DialogCartProductOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_product_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEQUANTITY: {
          if ("layout/dialog_change_quantity_0".equals(tag)) {
            return new DialogChangeQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKOUTDETAILS: {
          if ("layout/dialog_checkout_details_0".equals(tag)) {
            return new DialogCheckoutDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBAFTERJOIN: {
          if ("layout/dialog_club_after_join_0".equals(tag)) {
            return new DialogClubAfterJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_after_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBAFTERLOGIN: {
          if ("layout/dialog_club_after_login_0".equals(tag)) {
            return new DialogClubAfterLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_after_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBJOIN: {
          if ("layout/dialog_club_join_0".equals(tag)) {
            return new DialogClubJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBNEWGOLD: {
          if ("layout/dialog_club_new_gold_0".equals(tag)) {
            return new DialogClubNewGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_new_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLUBNEWPLATINUM: {
          if ("layout/dialog_club_new_platinum_0".equals(tag)) {
            return new DialogClubNewPlatinumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_new_platinum is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMBLIK: {
          if ("layout/dialog_confirm_blik_0".equals(tag)) {
            return new DialogConfirmBlikBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_blik is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMREMOVINGWISHLISTS: {
          if ("layout/dialog_confirm_removing_wishlists_0".equals(tag)) {
            return new DialogConfirmRemovingWishlistsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_removing_wishlists is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYPOINT: {
          if ("layout/dialog_delivery_point_0".equals(tag)) {
            return new DialogDeliveryPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENABLENOTIFICATIONS: {
          if ("layout/dialog_enable_notifications_0".equals(tag)) {
            return new DialogEnableNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERSELECTOR: {
          if ("layout/dialog_gender_selector_0".equals(tag)) {
            return new DialogGenderSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSERTVOUCHERCODE: {
          if ("layout/dialog_insert_voucher_code_0".equals(tag)) {
            return new DialogInsertVoucherCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insert_voucher_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKTEXT: {
          if ("layout/dialog_pick_text_0".equals(tag)) {
            return new DialogPickTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTDESCRIPTIONS: {
          if ("layout/dialog_product_descriptions_0".equals(tag)) {
            return new DialogProductDescriptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_descriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTRATINGS: {
          if ("layout/dialog_product_ratings_0".equals(tag)) {
            return new DialogProductRatingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSELECTITEMSIZE: {
          if ("layout/dialog_product_select_item_size_0".equals(tag)) {
            return new DialogProductSelectItemSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_select_item_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSELECTSIZE: {
          if ("layout/dialog_product_select_size_0".equals(tag)) {
            return new DialogProductSelectSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_select_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOLORFILTER: {
          if ("layout/dialog_select_color_filter_0".equals(tag)) {
            return new DialogSelectColorFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_color_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSIZEFILTER: {
          if ("layout/dialog_select_size_filter_0".equals(tag)) {
            return new DialogSelectSizeFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_size_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSORT: {
          if ("layout/dialog_select_sort_0".equals(tag)) {
            return new DialogSelectSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLIZATIONPRODUCTS: {
          if ("layout/dialog_stylization_products_0".equals(tag)) {
            return new DialogStylizationProductsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stylization_products is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBPAYMENTCANCEL: {
          if ("layout/dialog_web_payment_cancel_0".equals(tag)) {
            return new DialogWebPaymentCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_payment_cancel is invalid. Received: " + tag);
        }
        // The fragment cases cover codes 38 to 108. Example: code 38 accepts only
        // "layout/fragment_about_0", and a null tag never gets here because the check before the
        // switch catches it first.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTEXTEND: {
          if ("layout/fragment_account_extend_0".equals(tag)) {
            return new FragmentAccountExtendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_extend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTREMOVE: {
          if ("layout/fragment_account_remove_0".equals(tag)) {
            return new FragmentAccountRemoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOPINION: {
          if ("layout/fragment_add_opinion_0".equals(tag)) {
            return new FragmentAddOpinionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATE: {
          if ("layout/fragment_authenticate_0".equals(tag)) {
            return new FragmentAuthenticateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERREGULATION: {
          if ("layout/fragment_banner_regulation_0".equals(tag)) {
            return new FragmentBannerRegulationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKFRIDAYCATEGORY: {
          if ("layout/fragment_black_friday_category_0".equals(tag)) {
            return new FragmentBlackFridayCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_friday_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKFRIDAYCATEGORYLIST: {
          if ("layout/fragment_black_friday_category_list_0".equals(tag)) {
            return new FragmentBlackFridayCategoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_friday_category_list is invalid. Received: " + tag);
        }
        // Trace for code 49: layoutCodes.get(R.layout.fragment_cart) returns 49, the tag is
        // non-null, "layout/fragment_cart_0".equals(tag) is true, and a FragmentCartBindingImpl
        // wrapping this view and this binding component is returned.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTCOURIER: {
          if ("layout/fragment_checkout_courier_0".equals(tag)) {
            return new FragmentCheckoutCourierBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_courier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDELIVERY: {
          if ("layout/fragment_checkout_delivery_0".equals(tag)) {
            return new FragmentCheckoutDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDELIVERYLIST: {
          if ("layout/fragment_checkout_delivery_list_0".equals(tag)) {
            return new FragmentCheckoutDeliveryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_delivery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDELIVERYMAP: {
          if ("layout/fragment_checkout_delivery_map_0".equals(tag)) {
            return new FragmentCheckoutDeliveryMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_delivery_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDETAILCOMPANY: {
          if ("layout/fragment_checkout_detail_company_0".equals(tag)) {
            return new FragmentCheckoutDetailCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_detail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDETAILPRIVACY: {
          if ("layout/fragment_checkout_detail_privacy_0".equals(tag)) {
            return new FragmentCheckoutDetailPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_detail_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTFINISHFAILURE: {
          if ("layout/fragment_checkout_finish_failure_0".equals(tag)) {
            return new FragmentCheckoutFinishFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_finish_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTFINISHSUCCESS: {
          if ("layout/fragment_checkout_finish_success_0".equals(tag)) {
            return new FragmentCheckoutFinishSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_finish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBLANDING: {
          if ("layout/fragment_club_landing_0".equals(tag)) {
            return new FragmentClubLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBPROFILE: {
          if ("layout/fragment_club_profile_0".equals(tag)) {
            return new FragmentClubProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINT: {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new FragmentComplaintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTEXTEND: {
          if ("layout/fragment_complaint_extend_0".equals(tag)) {
            return new FragmentComplaintExtendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_extend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMERINFORMATION: {
          if ("layout/fragment_consumer_information_0".equals(tag)) {
            return new FragmentConsumerInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consumer_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEEPLINK: {
          if ("layout/fragment_deep_link_0".equals(tag)) {
            return new FragmentDeepLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deep_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUTYINFO: {
          if ("layout/fragment_duty_info_0".equals(tag)) {
            return new FragmentDutyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duty_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITEBRANDSLIST: {
          if ("layout/fragment_favourite_brands_list_0".equals(tag)) {
            return new FragmentFavouriteBrandsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_brands_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORY: {
          if ("layout/fragment_filter_category_0".equals(tag)) {
            return new FragmentFilterCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORYCONTAINER: {
          if ("layout/fragment_filter_category_container_0".equals(tag)) {
            return new FragmentFilterCategoryContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORYSPECIFIC: {
          if ("layout/fragment_filter_category_specific_0".equals(tag)) {
            return new FragmentFilterCategorySpecificBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category_specific is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNALBROWSER: {
          if ("layout/fragment_internal_browser_0".equals(tag)) {
            return new FragmentInternalBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINCLUB: {
          if ("layout/fragment_join_club_0".equals(tag)) {
            return new FragmentJoinClubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCATEGORY: {
          if ("layout/fragment_list_category_0".equals(tag)) {
            return new FragmentListCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCATEGORYCHILD: {
          if ("layout/fragment_list_category_child_0".equals(tag)) {
            return new FragmentListCategoryChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Code 80 pairs a constant whose name differs from the resource with the partners-fragment
        // tag and binding class. Both the tag string and the class match the resource registered
        // under 80, so lookups for that resource land here.
        case  LAYOUT_FRAGMENTMODIVOPARTNERS: {
          if ("layout/fragment_valvotra_partners_0".equals(tag)) {
            return new FragmentValvotraPartnersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valvotra_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCARD: {
          if ("layout/fragment_new_card_0".equals(tag)) {
            return new FragmentNewCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGGENDER: {
          if ("layout/fragment_onboarding_gender_0".equals(tag)) {
            return new FragmentOnboardingGenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLOGIN: {
          if ("layout/fragment_onboarding_login_0".equals(tag)) {
            return new FragmentOnboardingLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERDETAILS: {
          if ("layout/fragment_partner_details_0".equals(tag)) {
            return new FragmentPartnerDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
          if ("layout/fragment_payment_status_0".equals(tag)) {
            return new FragmentPaymentStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPSTORES: {
          if ("layout/fragment_pickup_stores_0".equals(tag)) {
            return new FragmentPickupStoresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTGALLERY: {
          if ("layout/fragment_product_gallery_0".equals(tag)) {
            return new FragmentProductGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTING: {
          if ("layout/fragment_product_listing_0".equals(tag)) {
            return new FragmentProductListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSIZEOVERVIEW: {
          if ("layout/fragment_product_size_overview_0".equals(tag)) {
            return new FragmentProductSizeOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_size_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAILS: {
          if ("layout/fragment_profile_details_0".equals(tag)) {
            return new FragmentProfileDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCONSENT: {
          if ("layout/fragment_register_consent_0".equals(tag)) {
            return new FragmentRegisterConsentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETCARTADDRESSPHONE: {
          if ("layout/fragment_set_cart_address_phone_0".equals(tag)) {
            return new FragmentSetCartAddressPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_cart_address_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESELECTOR: {
          if ("layout/fragment_store_selector_0".equals(tag)) {
            return new FragmentStoreSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWRESOLVER: {
          if ("layout/fragment_view_resolver_0".equals(tag)) {
            return new FragmentViewResolverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_resolver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLISTITEMS: {
          if ("layout/fragment_wish_list_items_0".equals(tag)) {
            return new FragmentWishListItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLISTPRODUCTSLIST: {
          if ("layout/fragment_wishlist_products_list_0".equals(tag)) {
            return new FragmentWishlistProductsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist_products_list is invalid. Received: " + tag);
        }
        // The layout_* cases cover codes 109 to 138, and each one builds a binding from the single
        // root view passed in.
        case  LAYOUT_LAYOUTBILLINGADDRESS: {
          if ("layout/layout_billing_address_0".equals(tag)) {
            return new LayoutBillingAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCART: {
          if ("layout/layout_cart_0".equals(tag)) {
            return new LayoutCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTCLUB: {
          if ("layout/layout_cart_club_0".equals(tag)) {
            return new LayoutCartClubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_club is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTEMPTY: {
          if ("layout/layout_cart_empty_0".equals(tag)) {
            return new LayoutCartEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_empty is invalid. Received: " + tag);
        }
        // Code 113 accepts "layout/layout_cart_icon_0" and code 114 accepts
        // "layout/layout_cart_icon_rounded_0". Because the comparison is exact equality, the
        // rounded icon's tag never satisfies the plain icon's case, and the reverse also holds.
        case  LAYOUT_LAYOUTCARTICON: {
          if ("layout/layout_cart_icon_0".equals(tag)) {
            return new LayoutCartIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTICONROUNDED: {
          if ("layout/layout_cart_icon_rounded_0".equals(tag)) {
            return new LayoutCartIconRoundedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_icon_rounded is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTPRICES: {
          if ("layout/layout_cart_prices_0".equals(tag)) {
            return new LayoutCartPricesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTTOPDELIVERY: {
          if ("layout/layout_cart_top_delivery_0".equals(tag)) {
            return new LayoutCartTopDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_top_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEADDRESS: {
          if ("layout/layout_change_address_0".equals(tag)) {
            return new LayoutChangeAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTCARTCONTENT: {
          if ("layout/layout_checkout_cart_content_0".equals(tag)) {
            return new LayoutCheckoutCartContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_cart_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTMYDETAILS: {
          if ("layout/layout_checkout_my_details_0".equals(tag)) {
            return new LayoutCheckoutMyDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_my_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTMYDETAILSEDIT: {
          if ("layout/layout_checkout_my_details_edit_0".equals(tag)) {
            return new LayoutCheckoutMyDetailsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_my_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTPAYMENT: {
          if ("layout/layout_checkout_payment_0".equals(tag)) {
            return new LayoutCheckoutPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONFIRST: {
          if ("layout/layout_coupon_first_0".equals(tag)) {
            return new LayoutCouponFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_first is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONSECOND: {
          if ("layout/layout_coupon_second_0".equals(tag)) {
            return new LayoutCouponSecondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_second is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERY: {
          if ("layout/layout_delivery_0".equals(tag)) {
            return new LayoutDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYPLACEHOLDER: {
          if ("layout/layout_delivery_placeholder_0".equals(tag)) {
            return new LayoutDeliveryPlaceholderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIFFERENTPRICESTEXT: {
          if ("layout/layout_different_prices_text_0".equals(tag)) {
            return new LayoutDifferentPricesTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_different_prices_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLASTSEEN: {
          if ("layout/layout_last_seen_0".equals(tag)) {
            return new LayoutLastSeenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_last_seen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTINGTOOLBAR: {
          if ("layout/layout_listing_toolbar_0".equals(tag)) {
            return new LayoutListingToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_listing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENT: {
          if ("layout/layout_payment_0".equals(tag)) {
            return new LayoutPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTCOLORPICKER: {
          if ("layout/layout_product_color_picker_0".equals(tag)) {
            return new LayoutProductColorPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTDESCRIPTION: {
          if ("layout/layout_product_description_0".equals(tag)) {
            return new LayoutProductDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTLISTINGPAGE: {
          if ("layout/layout_product_listing_page_0".equals(tag)) {
            return new LayoutProductListingPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_listing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTSELECTSIZE: {
          if ("layout/layout_product_select_size_0".equals(tag)) {
            return new LayoutProductSelectSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_select_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTSLISTCREATENEW: {
          if ("layout/layout_products_list_create_new_0".equals(tag)) {
            return new LayoutProductsListCreateNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_products_list_create_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEAPP: {
          if ("layout/layout_rate_app_0".equals(tag)) {
            return new LayoutRateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIPPLEOVERLAY: {
          if ("layout/layout_ripple_overlay_0".equals(tag)) {
            return new LayoutRippleOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ripple_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALBUTTONS: {
          if ("layout/layout_social_buttons_0".equals(tag)) {
            return new LayoutSocialButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCIALLOGINPANEL: {
          if ("layout/layout_social_login_panel_0".equals(tag)) {
            return new LayoutSocialLoginPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_login_panel is invalid. Received: " + tag);
        }
        // The list_* cases cover codes 139 to 207. Example: code 139 checks
        // "layout/list_address_book_horizontal_0" and code 140 checks the vertical variant, so
        // each variant gets its own binding class.
        case  LAYOUT_LISTADDRESSBOOKHORIZONTAL: {
          if ("layout/list_address_book_horizontal_0".equals(tag)) {
            return new ListAddressBookHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_address_book_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTADDRESSBOOKVERTICAL: {
          if ("layout/list_address_book_vertical_0".equals(tag)) {
            return new ListAddressBookVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_address_book_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTALPHABETICON: {
          if ("layout/list_alphabet_icon_0".equals(tag)) {
            return new ListAlphabetIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_alphabet_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTALPHABETLETTER: {
          if ("layout/list_alphabet_letter_0".equals(tag)) {
            return new ListAlphabetLetterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_alphabet_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBENEFIT: {
          if ("layout/list_benefit_0".equals(tag)) {
            return new ListBenefitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBLACKFRIDAYCATEGORY: {
          if ("layout/list_black_friday_category_0".equals(tag)) {
            return new ListBlackFridayCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_black_friday_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBRANDITEM: {
          if ("layout/list_brand_item_0".equals(tag)) {
            return new ListBrandItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCARTCONSENT: {
          if ("layout/list_cart_consent_0".equals(tag)) {
            return new ListCartConsentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_cart_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCARTITEM: {
          if ("layout/list_cart_item_0".equals(tag)) {
            return new ListCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCATEGORY: {
          if ("layout/list_category_0".equals(tag)) {
            return new ListCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCATEGORYBREADCRUMBHEADERITEM: {
          if ("layout/list_category_breadcrumb_header_item_0".equals(tag)) {
            return new ListCategoryBreadcrumbHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_category_breadcrumb_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCATEGORYBREADCRUMBITEM: {
          if ("layout/list_category_breadcrumb_item_0".equals(tag)) {
            return new ListCategoryBreadcrumbItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_category_breadcrumb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANGEQUANTITYITEM: {
          if ("layout/list_change_quantity_item_0".equals(tag)) {
            return new ListChangeQuantityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_change_quantity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHECKOUTDELIVERYSUGGESTIONITEM: {
          if ("layout/list_checkout_delivery_suggestion_item_0".equals(tag)) {
            return new ListCheckoutDeliverySuggestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_checkout_delivery_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCLUBPRICESITEM: {
          if ("layout/list_club_prices_item_0".equals(tag)) {
            return new ListClubPricesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_club_prices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOLORFILTER: {
          if ("layout/list_color_filter_0".equals(tag)) {
            return new ListColorFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_color_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOLORFILTERVERTICAL: {
          if ("layout/list_color_filter_vertical_0".equals(tag)) {
            return new ListColorFilterVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_color_filter_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCONSENT: {
          if ("layout/list_consent_0".equals(tag)) {
            return new ListConsentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOURIERITEM: {
          if ("layout/list_courier_item_0".equals(tag)) {
            return new ListCourierItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_courier_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCROSSBANNER: {
          if ("layout/list_cross_banner_0".equals(tag)) {
            return new ListCrossBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_cross_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDELIVERYMETHODITEM: {
          if ("layout/list_delivery_method_item_0".equals(tag)) {
            return new ListDeliveryMethodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_delivery_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDELIVERYMETHODWITHHEADERITEM: {
          if ("layout/list_delivery_method_with_header_item_0".equals(tag)) {
            return new ListDeliveryMethodWithHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_delivery_method_with_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDETAILSITEM: {
          if ("layout/list_details_item_0".equals(tag)) {
            return new ListDetailsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFAQ: {
          if ("layout/list_faq_0".equals(tag)) {
            return new ListFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILTERCATEGORY: {
          if ("layout/list_filter_category_0".equals(tag)) {
            return new ListFilterCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILTEROPTION: {
          if ("layout/list_filter_option_0".equals(tag)) {
            return new ListFilterOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLISTINGBANNER: {
          if ("layout/list_listing_banner_0".equals(tag)) {
            return new ListListingBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_listing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLISTINGCATEGORYITEM: {
          if ("layout/list_listing_category_item_0".equals(tag)) {
            return new ListListingCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_listing_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLISTINGCOUNTER: {
          if ("layout/list_listing_counter_0".equals(tag)) {
            return new ListListingCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_listing_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTORDERITEM: {
          if ("layout/list_order_item_0".equals(tag)) {
            return new ListOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPAYMENTMETHODITEM: {
          if ("layout/list_payment_method_item_0".equals(tag)) {
            return new ListPaymentMethodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPAYMENTTYPEITEM: {
          if ("layout/list_payment_type_item_0".equals(tag)) {
            return new ListPaymentTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_payment_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKTEXTADDITEM: {
          if ("layout/list_pick_text_add_item_0".equals(tag)) {
            return new ListPickTextAddItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_pick_text_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKTEXTITEM: {
          if ("layout/list_pick_text_item_0".equals(tag)) {
            return new ListPickTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_pick_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPICKUPSTORE: {
          if ("layout/list_pickup_store_0".equals(tag)) {
            return new ListPickupStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_pickup_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPOPULARBRAND: {
          if ("layout/list_popular_brand_0".equals(tag)) {
            return new ListPopularBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_popular_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPOPULARCATEGORYITEM: {
          if ("layout/list_popular_category_item_0".equals(tag)) {
            return new ListPopularCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_popular_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTCOLOR: {
          if ("layout/list_product_color_0".equals(tag)) {
            return new ListProductColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTDESCRIPTIONHEADER: {
          if ("layout/list_product_description_header_0".equals(tag)) {
            return new ListProductDescriptionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_description_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTDESCRIPTIONTEXT: {
          if ("layout/list_product_description_text_0".equals(tag)) {
            return new ListProductDescriptionTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_description_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTFAVOURITE: {
          if ("layout/list_product_favourite_0".equals(tag)) {
            return new ListProductFavouriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTHORIZONTALITEM: {
          if ("layout/list_product_horizontal_item_0".equals(tag)) {
            return new ListProductHorizontalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTLISTINGDOUBLEITEM: {
          if ("layout/list_product_listing_double_item_0".equals(tag)) {
            return new ListProductListingDoubleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_listing_double_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTOPINION: {
          if ("layout/list_product_opinion_0".equals(tag)) {
            return new ListProductOpinionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTSELECTSIZE: {
          if ("layout/list_product_select_size_0".equals(tag)) {
            return new ListProductSelectSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_select_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTSTYLIZATIONIMAGEITEM: {
          if ("layout/list_product_stylization_image_item_0".equals(tag)) {
            return new ListProductStylizationImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_stylization_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTSTYLIZATIONITEM: {
          if ("layout/list_product_stylization_item_0".equals(tag)) {
            return new ListProductStylizationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_product_stylization_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROFILESIMPLEACTION: {
          if ("layout/list_profile_simple_action_0".equals(tag)) {
            return new ListProfileSimpleActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_profile_simple_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSEARCHRESULTHEADER: {
          if ("layout/list_search_result_header_0".equals(tag)) {
            return new ListSearchResultHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_search_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSEARCHRESULTITEM: {
          if ("layout/list_search_result_item_0".equals(tag)) {
            return new ListSearchResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSEARCHEDHISTORYITEM: {
          if ("layout/list_searched_history_item_0".equals(tag)) {
            return new ListSearchedHistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_searched_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHIPPINGITEMINFOOPTION: {
          if ("layout/list_shipping_item_info_option_0".equals(tag)) {
            return new ListShippingItemInfoOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_shipping_item_info_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHIPPINGITEMOPTION: {
          if ("layout/list_shipping_item_option_0".equals(tag)) {
            return new ListShippingItemOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_shipping_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHOD: {
          if ("layout/list_shipping_item_selected_single_method_0".equals(tag)) {
            return new ListShippingItemSelectedSingleMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_shipping_item_selected_single_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHIPPINGITEMSELECTEDSINGLEMETHODWITHHEADER: {
          if ("layout/list_shipping_item_selected_single_method_with_header_0".equals(tag)) {
            return new ListShippingItemSelectedSingleMethodWithHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_shipping_item_selected_single_method_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSIZEFILTER: {
          if ("layout/list_size_filter_0".equals(tag)) {
            return new ListSizeFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_size_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSIZEFILTERGRID: {
          if ("layout/list_size_filter_grid_0".equals(tag)) {
            return new ListSizeFilterGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_size_filter_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSORT: {
          if ("layout/list_sort_0".equals(tag)) {
            return new ListSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSTICKYHEADER: {
          if ("layout/list_sticky_header_0".equals(tag)) {
            return new ListStickyHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_sticky_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSTORE: {
          if ("layout/list_store_0".equals(tag)) {
            return new ListStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSTYLIZATIONITEM: {
          if ("layout/list_stylization_item_0".equals(tag)) {
            return new ListStylizationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_stylization_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBCATEGORY: {
          if ("layout/list_sub_category_0".equals(tag)) {
            return new ListSubCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBORDERITEM: {
          if ("layout/list_sub_order_item_0".equals(tag)) {
            return new ListSubOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_sub_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBORDERSHIPPINGITEM: {
          if ("layout/list_sub_order_shipping_item_0".equals(tag)) {
            return new ListSubOrderShippingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_sub_order_shipping_item is invalid. Received: " + tag);
        }
        // Code 203 matches the tag and the binding class of the list_ resource registered under
        // it. The constant name is never compared with anything.
        case  LAYOUT_LISTSYNERISEITEM: {
          if ("layout/list_ixlera_item_0".equals(tag)) {
            return new ListIxleraItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_ixlera_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERSIMPLEACTION: {
          if ("layout/list_user_simple_action_0".equals(tag)) {
            return new ListUserSimpleActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_user_simple_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWISHLIST: {
          if ("layout/list_wish_list_0".equals(tag)) {
            return new ListWishListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWISHLISTCREATENEW: {
          if ("layout/list_wish_list_create_new_0".equals(tag)) {
            return new ListWishListCreateNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_wish_list_create_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWISHLISTOPTIONS: {
          if ("layout/list_wishlist_options_0".equals(tag)) {
            return new ListWishlistOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_wishlist_options is invalid. Received: " + tag);
        }
        // The widget_* cases cover codes 208 to 259.
        case  LAYOUT_WIDGETACTION: {
          if ("layout/widget_action_0".equals(tag)) {
            return new WidgetActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_action is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAUTHENTICATIONBANNER: {
          if ("layout/widget_authentication_banner_0".equals(tag)) {
            return new WidgetAuthenticationBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_authentication_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANNERDISCOUNT: {
          if ("layout/widget_banner_discount_0".equals(tag)) {
            return new WidgetBannerDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_banner_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANNERWITHCOUNTER: {
          if ("layout/widget_banner_with_counter_0".equals(tag)) {
            return new WidgetBannerWithCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_banner_with_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBENEFITS: {
          if ("layout/widget_benefits_0".equals(tag)) {
            return new WidgetBenefitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBLIKINPUT: {
          if ("layout/widget_blik_input_0".equals(tag)) {
            return new WidgetBlikInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_blik_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBRANDFILTER: {
          if ("layout/widget_brand_filter_0".equals(tag)) {
            return new WidgetBrandFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_brand_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBRANDS: {
          if ("layout/widget_brands_0".equals(tag)) {
            return new WidgetBrandsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_brands is invalid. Received: " + tag);
        }
        // Code 216 checks the tag "layout/widget_cart_club_status_progress_0" but constructs a
        // class named with different wording. The tag and the resource name agree, and the class
        // name is the one that differs.
        case  LAYOUT_WIDGETCARTCLUBSTATUSPROGRESS: {
          if ("layout/widget_cart_club_status_progress_0".equals(tag)) {
            return new WidgetCartTeldaTraProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_cart_club_status_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCATEGORYFILTER: {
          if ("layout/widget_category_filter_0".equals(tag)) {
            return new WidgetCategoryFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_category_filter is invalid. Received: " + tag);
        }
        // Code 218 follows the same pattern as 216. The tag matches the resource
        // widget_club_status_progress, and the constructed class uses other wording.
        case  LAYOUT_WIDGETCLUBSTATUSPROGRESS: {
          if ("layout/widget_club_status_progress_0".equals(tag)) {
            return new WidgetTeldaTraProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_club_status_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOLORFILTER: {
          if ("layout/widget_color_filter_0".equals(tag)) {
            return new WidgetColorFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_color_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONFILTER: {
          if ("layout/widget_common_filter_0".equals(tag)) {
            return new WidgetCommonFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTER: {
          if ("layout/widget_counter_0".equals(tag)) {
            return new WidgetCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCROSSBANNER: {
          if ("layout/widget_cross_banner_0".equals(tag)) {
            return new WidgetCrossBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_cross_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDISCOUNTFILTER: {
          if ("layout/widget_discount_filter_0".equals(tag)) {
            return new WidgetDiscountFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_discount_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEXPANDABLEHEADER: {
          if ("layout/widget_expandable_header_0".equals(tag)) {
            return new WidgetExpandableHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_expandable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFILTERCATEGORYHEADER: {
          if ("layout/widget_filter_category_header_0".equals(tag)) {
            return new WidgetFilterCategoryHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_filter_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEPRODUCTLIST: {
          if ("layout/widget_home_product_list_0".equals(tag)) {
            return new WidgetHomeProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETICONBUTTON: {
          if ("layout/widget_icon_button_0".equals(tag)) {
            return new WidgetIconButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLABELCOUNTER: {
          if ("layout/widget_label_counter_0".equals(tag)) {
            return new WidgetLabelCounterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_label_counter is invalid. Received: " + tag);
        }
        // Code 229 is the one case in this method whose binding constructor takes an array of root
        // views instead of a single view.
        case  LAYOUT_WIDGETLISTTOGGLELOADING: {
          if ("layout/widget_list_toggle_loading_0".equals(tag)) {
            // The single view is wrapped in a one-element array to fit that constructor. Callers
            // that hold only the root view can use this overload, while callers holding several
            // roots use the array overload.
            return new WidgetListToggleLoadingBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_list_toggle_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOADING: {
          if ("layout/widget_loading_0".equals(tag)) {
            return new WidgetLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMARKETINGACTIONLISTINGBANNER: {
          if ("layout/widget_marketing_action_listing_banner_0".equals(tag)) {
            return new WidgetMarketingActionListingBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_marketing_action_listing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMARKETINGENCOURAGELISTINGBANNER: {
          if ("layout/widget_marketing_encourage_listing_banner_0".equals(tag)) {
            return new WidgetMarketingEncourageListingBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_marketing_encourage_listing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMFCHOMEBANNER: {
          if ("layout/widget_mfc_home_banner_0".equals(tag)) {
            return new WidgetMfcHomeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_mfc_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNAVIGATIONTOOLBAR: {
          if ("layout/widget_navigation_toolbar_0".equals(tag)) {
            return new WidgetNavigationToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_navigation_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWINFOBANNER: {
          if ("layout/widget_new_info_banner_0".equals(tag)) {
            return new WidgetNewInfoBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_new_info_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOTIFICATIONBANNER: {
          if ("layout/widget_notification_banner_0".equals(tag)) {
            return new WidgetNotificationBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_notification_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPARTIALLOADING: {
          if ("layout/widget_partial_loading_0".equals(tag)) {
            return new WidgetPartialLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_partial_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPOPULARCATEGORIES: {
          if ("layout/widget_popular_categories_0".equals(tag)) {
            return new WidgetPopularCategoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_popular_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRICEFILTER: {
          if ("layout/widget_price_filter_0".equals(tag)) {
            return new WidgetPriceFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_price_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTCARDBANNER: {
          if ("layout/widget_product_card_banner_0".equals(tag)) {
            return new WidgetProductCardBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTLISTINGITEMVIEW: {
          if ("layout/widget_product_listing_item_view_0".equals(tag)) {
            return new WidgetProductListingItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_listing_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTMAINPHOTO: {
          if ("layout/widget_product_main_photo_0".equals(tag)) {
            return new WidgetProductMainPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_main_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTMEASUREINFOITEM: {
          if ("layout/widget_product_measure_info_item_0".equals(tag)) {
            return new WidgetProductMeasureInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_measure_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTOPTIONS: {
          if ("layout/widget_product_options_0".equals(tag)) {
            return new WidgetProductOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_options is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTPRICES: {
          if ("layout/widget_product_prices_0".equals(tag)) {
            return new WidgetProductPricesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTRATINGSECTION: {
          if ("layout/widget_product_rating_section_0".equals(tag)) {
            return new WidgetProductRatingSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_rating_section is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROMOCODEVIEW: {
          if ("layout/widget_promo_code_view_0".equals(tag)) {
            return new WidgetPromoCodeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_promo_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRATINGSTARS: {
          if ("layout/widget_rating_stars_0".equals(tag)) {
            return new WidgetRatingStarsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_rating_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRATINGSTARSSMALL: {
          if ("layout/widget_rating_stars_small_0".equals(tag)) {
            return new WidgetRatingStarsSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_rating_stars_small is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHBAR: {
          if ("layout/widget_search_bar_0".equals(tag)) {
            return new WidgetSearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSELECTWISHLIST: {
          if ("layout/widget_select_wishlist_0".equals(tag)) {
            return new WidgetSelectWishlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_select_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIZEFILTER: {
          if ("layout/widget_size_filter_0".equals(tag)) {
            return new WidgetSizeFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_size_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIZETABLE: {
          if ("layout/widget_size_table_0".equals(tag)) {
            return new WidgetSizeTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_size_table is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIZETABLEITEM: {
          if ("layout/widget_size_table_item_0".equals(tag)) {
            return new WidgetSizeTableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_size_table_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIZETABLEITEMVALUE: {
          if ("layout/widget_size_table_item_value_0".equals(tag)) {
            return new WidgetSizeTableItemValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_size_table_item_value is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTORELABEL: {
          if ("layout/widget_store_label_0".equals(tag)) {
            return new WidgetStoreLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_store_label is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOPBANNERVIEW: {
          if ("layout/widget_top_banner_view_0".equals(tag)) {
            return new WidgetTopBannerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_top_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOPTOOLBAR: {
          if ("layout/widget_top_toolbar_0".equals(tag)) {
            return new WidgetTopToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_top_toolbar is invalid. Received: " + tag);
        }
        // Code 259, the last case. Every code from 1 to 259 has exactly one case in this switch.
        case  LAYOUT_WIDGETWISHLISTTHUMB: {
          if ("layout/widget_wishlist_thumb_0".equals(tag)) {
            return new WidgetWishlistThumbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_wishlist_thumb is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the resource id is not registered here (code 0), or when a
    // positive code matches no case. The null tells the library's caller that this mapper does not
    // handle the id, so other mappers such as those from collectDependencies can be tried.
    return null;
  }

  /**
   * Builds a binding for a layout that is inflated as several root views. Only code 229 is
   * handled. For every other registered layout the switch matches nothing and null is returned,
   * and those layouts are built through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This is also what makes the views[0]
    // access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup uses the same SparseIntArray as the single-view overload, so an unregistered id
    // gives 0 and returns null here too.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The tags of any further views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a registered id with an untagged first view throws
      // RuntimeException. This happens even for registered layouts other than 229, because the tag
      // check comes before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a single case. A registered layout other than 229 whose first view has a
      // tag passes the null check, matches nothing, and falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETLISTTOGGLELOADING: {
          if ("layout/widget_list_toggle_loading_0".equals(tag)) {
            // The whole array goes to the constructor, unlike the single-view path, which builds a
            // one-element array for the same class.
            return new WidgetListToggleLoadingBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for widget_list_toggle_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not registered, or is registered but is not 229. The caller gets null
    // in both cases, with no exception.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. The result is the R.layout
   * value, not the local code, so it can be passed straight to getDataBinder. Example:
   * "layout/fragment_cart_0" returns R.layout.fragment_cart, which getDataBinder turns into code
   * 49 and a FragmentCartBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly and never queries the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches the whole string. So "layout/fragment_cart_1", or a tag with extra
    // spaces, finds nothing and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer. Unboxing null would throw
    // NullPointerException, so an unknown tag returns 0 instead. That 0 is the same "unknown"
    // value that layoutCodes uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id for a bindable variable to its name. Example: 0 returns "_all" and 1 returns
   * "viewModel". Any other id returns null, because SparseArray.get returns null for a missing
   * key, and the method does not replace that null with a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that cover layouts this class does not handle. The list is built
   * fresh on every call with two new mapper instances, so a caller can modify it without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of entries added, so the list never needs to
    // grow here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the mapper from the androidx data-binding base-adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper of another module's package. Layout ids that this class
    // returns null for may be handled there.
    result.add(new com.garlaro.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The table is filled when this nested
   * class is first loaded, which happens on first use of sKeys and not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray created with room for 2 entries, which is exactly the number put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is registered under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is registered as "viewModel", the only other id with a name. Any id above 1 maps to
      // null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. Like InnerBrLookup, it is filled the
   * first time sKeys is used. Its keys must be the exact strings that the getDataBinder cases
   * compare against, or getLayoutId and getDataBinder will disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 259 up to a power of two, 512. With the default
     * load factor of 0.75, it resizes only after 384 entries, so all 259 puts go in without a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

    static {
      // Each entry is the inverse of one case. For example, "layout/activity_authenticate_0" maps
      // to R.layout.activity_authenticate, which layoutCodes maps to code 1, whose case accepts
      // this same string.
      sKeys.put("layout/activity_authenticate_0", R.layout.activity_authenticate);
      sKeys.put("layout/activity_card_requirements_0", R.layout.activity_card_requirements);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_online_payment_0", R.layout.activity_web_online_payment);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      // The one unprefixed resource has an entry in the same form as the others, pairing its "_0"
      // tag with its resource id.
      sKeys.put("layout/cart_with_header_item_0", R.layout.cart_with_header_item);
      // The 29 dialog tags start here. Each string must match its case's literal character for
      // character, because both HashMap and equals compare whole strings.
      sKeys.put("layout/dialog_added_to_cart_0", R.layout.dialog_added_to_cart);
      sKeys.put("layout/dialog_address_action_0", R.layout.dialog_address_action);
      sKeys.put("layout/dialog_address_selector_0", R.layout.dialog_address_selector);
      sKeys.put("layout/dialog_cart_product_options_0", R.layout.dialog_cart_product_options);
      sKeys.put("layout/dialog_change_quantity_0", R.layout.dialog_change_quantity);
      sKeys.put("layout/dialog_checkout_details_0", R.layout.dialog_checkout_details);
      sKeys.put("layout/dialog_club_after_join_0", R.layout.dialog_club_after_join);
      sKeys.put("layout/dialog_club_after_login_0", R.layout.dialog_club_after_login);
      sKeys.put("layout/dialog_club_join_0", R.layout.dialog_club_join);
      sKeys.put("layout/dialog_club_new_gold_0", R.layout.dialog_club_new_gold);
      sKeys.put("layout/dialog_club_new_platinum_0", R.layout.dialog_club_new_platinum);
      sKeys.put("layout/dialog_confirm_blik_0", R.layout.dialog_confirm_blik);
      sKeys.put("layout/dialog_confirm_removing_wishlists_0", R.layout.dialog_confirm_removing_wishlists);
      sKeys.put("layout/dialog_delivery_point_0", R.layout.dialog_delivery_point);
      sKeys.put("layout/dialog_enable_notifications_0", R.layout.dialog_enable_notifications);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_gender_selector_0", R.layout.dialog_gender_selector);
      sKeys.put("layout/dialog_insert_voucher_code_0", R.layout.dialog_insert_voucher_code);
      sKeys.put("layout/dialog_pick_text_0", R.layout.dialog_pick_text);
      sKeys.put("layout/dialog_product_descriptions_0", R.layout.dialog_product_descriptions);
      sKeys.put("layout/dialog_product_ratings_0", R.layout.dialog_product_ratings);
      sKeys.put("layout/dialog_product_select_item_size_0", R.layout.dialog_product_select_item_size);
      sKeys.put("layout/dialog_product_select_size_0", R.layout.dialog_product_select_size);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_select_color_filter_0", R.layout.dialog_select_color_filter);
      sKeys.put("layout/dialog_select_size_filter_0", R.layout.dialog_select_size_filter);
      sKeys.put("layout/dialog_select_sort_0", R.layout.dialog_select_sort);
      sKeys.put("layout/dialog_stylization_products_0", R.layout.dialog_stylization_products);
      sKeys.put("layout/dialog_web_payment_cancel_0", R.layout.dialog_web_payment_cancel);
      // The 71 fragment tags start here. Example round trip: "layout/fragment_about_0" gives
      // R.layout.fragment_about, which gives code 38, which builds FragmentAboutBindingImpl.
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_extend_0", R.layout.fragment_account_extend);
      sKeys.put("layout/fragment_account_remove_0", R.layout.fragment_account_remove);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_opinion_0", R.layout.fragment_add_opinion);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_authenticate_0", R.layout.fragment_authenticate);
      sKeys.put("layout/fragment_banner_regulation_0", R.layout.fragment_banner_regulation);
      sKeys.put("layout/fragment_black_friday_category_0", R.layout.fragment_black_friday_category);
      sKeys.put("layout/fragment_black_friday_category_list_0", R.layout.fragment_black_friday_category_list);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_courier_0", R.layout.fragment_checkout_courier);
      sKeys.put("layout/fragment_checkout_delivery_0", R.layout.fragment_checkout_delivery);
      sKeys.put("layout/fragment_checkout_delivery_list_0", R.layout.fragment_checkout_delivery_list);
      sKeys.put("layout/fragment_checkout_delivery_map_0", R.layout.fragment_checkout_delivery_map);
      sKeys.put("layout/fragment_checkout_detail_company_0", R.layout.fragment_checkout_detail_company);
      sKeys.put("layout/fragment_checkout_detail_privacy_0", R.layout.fragment_checkout_detail_privacy);
      sKeys.put("layout/fragment_checkout_finish_failure_0", R.layout.fragment_checkout_finish_failure);
      sKeys.put("layout/fragment_checkout_finish_success_0", R.layout.fragment_checkout_finish_success);
      sKeys.put("layout/fragment_club_landing_0", R.layout.fragment_club_landing);
      sKeys.put("layout/fragment_club_profile_0", R.layout.fragment_club_profile);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      sKeys.put("layout/fragment_complaint_extend_0", R.layout.fragment_complaint_extend);
      sKeys.put("layout/fragment_consumer_information_0", R.layout.fragment_consumer_information);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_deep_link_0", R.layout.fragment_deep_link);
      sKeys.put("layout/fragment_duty_info_0", R.layout.fragment_duty_info);
      sKeys.put("layout/fragment_favourite_brands_list_0", R.layout.fragment_favourite_brands_list);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_category_0", R.layout.fragment_filter_category);
      sKeys.put("layout/fragment_filter_category_container_0", R.layout.fragment_filter_category_container);
      sKeys.put("layout/fragment_filter_category_specific_0", R.layout.fragment_filter_category_specific);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_internal_browser_0", R.layout.fragment_internal_browser);
      sKeys.put("layout/fragment_join_club_0", R.layout.fragment_join_club);
      sKeys.put("layout/fragment_list_category_0", R.layout.fragment_list_category);
      sKeys.put("layout/fragment_list_category_child_0", R.layout.fragment_list_category_child);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // This key and the resource id both use the partners-fragment wording, and they match the
      // literal and the resource in case 80.
      sKeys.put("layout/fragment_valvotra_partners_0", R.layout.fragment_valvotra_partners);
      sKeys.put("layout/fragment_new_card_0", R.layout.fragment_new_card);
      sKeys.put("layout/fragment_onboarding_gender_0", R.layout.fragment_onboarding_gender);
      sKeys.put("layout/fragment_onboarding_login_0", R.layout.fragment_onboarding_login);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_partner_details_0", R.layout.fragment_partner_details);
      sKeys.put("layout/fragment_payment_status_0", R.layout.fragment_payment_status);
      sKeys.put("layout/fragment_pickup_stores_0", R.layout.fragment_pickup_stores);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_gallery_0", R.layout.fragment_product_gallery);
      sKeys.put("layout/fragment_product_listing_0", R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_product_size_overview_0", R.layout.fragment_product_size_overview);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_details_0", R.layout.fragment_profile_details);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_consent_0", R.layout.fragment_register_consent);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_set_cart_address_phone_0", R.layout.fragment_set_cart_address_phone);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_store_selector_0", R.layout.fragment_store_selector);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_view_resolver_0", R.layout.fragment_view_resolver);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/fragment_wish_list_items_0", R.layout.fragment_wish_list_items);
      sKeys.put("layout/fragment_wishlist_products_list_0", R.layout.fragment_wishlist_products_list);
      // The 30 layout_* tags start here. Keys that share a prefix, such as the two coupon layouts,
      // stay separate because lookup is by exact string.
      sKeys.put("layout/layout_billing_address_0", R.layout.layout_billing_address);
      sKeys.put("layout/layout_cart_0", R.layout.layout_cart);
      sKeys.put("layout/layout_cart_club_0", R.layout.layout_cart_club);
      sKeys.put("layout/layout_cart_empty_0", R.layout.layout_cart_empty);
      sKeys.put("layout/layout_cart_icon_0", R.layout.layout_cart_icon);
      sKeys.put("layout/layout_cart_icon_rounded_0", R.layout.layout_cart_icon_rounded);
      sKeys.put("layout/layout_cart_prices_0", R.layout.layout_cart_prices);
      sKeys.put("layout/layout_cart_top_delivery_0", R.layout.layout_cart_top_delivery);
      sKeys.put("layout/layout_change_address_0", R.layout.layout_change_address);
      sKeys.put("layout/layout_checkout_cart_content_0", R.layout.layout_checkout_cart_content);
      sKeys.put("layout/layout_checkout_my_details_0", R.layout.layout_checkout_my_details);
      sKeys.put("layout/layout_checkout_my_details_edit_0", R.layout.layout_checkout_my_details_edit);
      sKeys.put("layout/layout_checkout_payment_0", R.layout.layout_checkout_payment);
      sKeys.put("layout/layout_coupon_first_0", R.layout.layout_coupon_first);
      sKeys.put("layout/layout_coupon_second_0", R.layout.layout_coupon_second);
      sKeys.put("layout/layout_delivery_0", R.layout.layout_delivery);
      sKeys.put("layout/layout_delivery_placeholder_0", R.layout.layout_delivery_placeholder);
      sKeys.put("layout/layout_different_prices_text_0", R.layout.layout_different_prices_text);
      sKeys.put("layout/layout_last_seen_0", R.layout.layout_last_seen);
      sKeys.put("layout/layout_listing_toolbar_0", R.layout.layout_listing_toolbar);
      sKeys.put("layout/layout_payment_0", R.layout.layout_payment);
      sKeys.put("layout/layout_product_color_picker_0", R.layout.layout_product_color_picker);
      sKeys.put("layout/layout_product_description_0", R.layout.layout_product_description);
      sKeys.put("layout/layout_product_listing_page_0", R.layout.layout_product_listing_page);
      sKeys.put("layout/layout_product_select_size_0", R.layout.layout_product_select_size);
      sKeys.put("layout/layout_products_list_create_new_0", R.layout.layout_products_list_create_new);
      sKeys.put("layout/layout_rate_app_0", R.layout.layout_rate_app);
      sKeys.put("layout/layout_ripple_overlay_0", R.layout.layout_ripple_overlay);
      sKeys.put("layout/layout_social_buttons_0", R.layout.layout_social_buttons);
      sKeys.put("layout/layout_social_login_panel_0", R.layout.layout_social_login_panel);
      // The 69 list_* tags start here.
      sKeys.put("layout/list_address_book_horizontal_0", R.layout.list_address_book_horizontal);
      sKeys.put("layout/list_address_book_vertical_0", R.layout.list_address_book_vertical);
      sKeys.put("layout/list_alphabet_icon_0", R.layout.list_alphabet_icon);
      sKeys.put("layout/list_alphabet_letter_0", R.layout.list_alphabet_letter);
      sKeys.put("layout/list_benefit_0", R.layout.list_benefit);
      sKeys.put("layout/list_black_friday_category_0", R.layout.list_black_friday_category);
      sKeys.put("layout/list_brand_item_0", R.layout.list_brand_item);
      sKeys.put("layout/list_cart_consent_0", R.layout.list_cart_consent);
      sKeys.put("layout/list_cart_item_0", R.layout.list_cart_item);
      sKeys.put("layout/list_category_0", R.layout.list_category);
      sKeys.put("layout/list_category_breadcrumb_header_item_0", R.layout.list_category_breadcrumb_header_item);
      sKeys.put("layout/list_category_breadcrumb_item_0", R.layout.list_category_breadcrumb_item);
      sKeys.put("layout/list_change_quantity_item_0", R.layout.list_change_quantity_item);
      sKeys.put("layout/list_checkout_delivery_suggestion_item_0", R.layout.list_checkout_delivery_suggestion_item);
      sKeys.put("layout/list_club_prices_item_0", R.layout.list_club_prices_item);
      sKeys.put("layout/list_color_filter_0", R.layout.list_color_filter);
      sKeys.put("layout/list_color_filter_vertical_0", R.layout.list_color_filter_vertical);
      sKeys.put("layout/list_consent_0", R.layout.list_consent);
      sKeys.put("layout/list_courier_item_0", R.layout.list_courier_item);
      sKeys.put("layout/list_cross_banner_0", R.layout.list_cross_banner);
      sKeys.put("layout/list_delivery_method_item_0", R.layout.list_delivery_method_item);
      sKeys.put("layout/list_delivery_method_with_header_item_0", R.layout.list_delivery_method_with_header_item);
      sKeys.put("layout/list_details_item_0", R.layout.list_details_item);
      sKeys.put("layout/list_faq_0", R.layout.list_faq);
      sKeys.put("layout/list_filter_category_0", R.layout.list_filter_category);
      sKeys.put("layout/list_filter_option_0", R.layout.list_filter_option);
      sKeys.put("layout/list_listing_banner_0", R.layout.list_listing_banner);
      sKeys.put("layout/list_listing_category_item_0", R.layout.list_listing_category_item);
      sKeys.put("layout/list_listing_counter_0", R.layout.list_listing_counter);
      sKeys.put("layout/list_order_item_0", R.layout.list_order_item);
      sKeys.put("layout/list_payment_method_item_0", R.layout.list_payment_method_item);
      sKeys.put("layout/list_payment_type_item_0", R.layout.list_payment_type_item);
      sKeys.put("layout/list_pick_text_add_item_0", R.layout.list_pick_text_add_item);
      sKeys.put("layout/list_pick_text_item_0", R.layout.list_pick_text_item);
      sKeys.put("layout/list_pickup_store_0", R.layout.list_pickup_store);
      sKeys.put("layout/list_popular_brand_0", R.layout.list_popular_brand);
      sKeys.put("layout/list_popular_category_item_0", R.layout.list_popular_category_item);
      sKeys.put("layout/list_product_color_0", R.layout.list_product_color);
      sKeys.put("layout/list_product_description_header_0", R.layout.list_product_description_header);
      sKeys.put("layout/list_product_description_text_0", R.layout.list_product_description_text);
      sKeys.put("layout/list_product_favourite_0", R.layout.list_product_favourite);
      sKeys.put("layout/list_product_horizontal_item_0", R.layout.list_product_horizontal_item);
      sKeys.put("layout/list_product_listing_double_item_0", R.layout.list_product_listing_double_item);
      sKeys.put("layout/list_product_opinion_0", R.layout.list_product_opinion);
      sKeys.put("layout/list_product_select_size_0", R.layout.list_product_select_size);
      sKeys.put("layout/list_product_stylization_image_item_0", R.layout.list_product_stylization_image_item);
      sKeys.put("layout/list_product_stylization_item_0", R.layout.list_product_stylization_item);
      sKeys.put("layout/list_profile_simple_action_0", R.layout.list_profile_simple_action);
      sKeys.put("layout/list_search_result_header_0", R.layout.list_search_result_header);
      sKeys.put("layout/list_search_result_item_0", R.layout.list_search_result_item);
      sKeys.put("layout/list_searched_history_item_0", R.layout.list_searched_history_item);
      sKeys.put("layout/list_shipping_item_info_option_0", R.layout.list_shipping_item_info_option);
      sKeys.put("layout/list_shipping_item_option_0", R.layout.list_shipping_item_option);
      sKeys.put("layout/list_shipping_item_selected_single_method_0", R.layout.list_shipping_item_selected_single_method);
      sKeys.put("layout/list_shipping_item_selected_single_method_with_header_0", R.layout.list_shipping_item_selected_single_method_with_header);
      sKeys.put("layout/list_size_filter_0", R.layout.list_size_filter);
      sKeys.put("layout/list_size_filter_grid_0", R.layout.list_size_filter_grid);
      sKeys.put("layout/list_sort_0", R.layout.list_sort);
      sKeys.put("layout/list_sticky_header_0", R.layout.list_sticky_header);
      sKeys.put("layout/list_store_0", R.layout.list_store);
      sKeys.put("layout/list_stylization_item_0", R.layout.list_stylization_item);
      sKeys.put("layout/list_sub_category_0", R.layout.list_sub_category);
      sKeys.put("layout/list_sub_order_item_0", R.layout.list_sub_order_item);
      sKeys.put("layout/list_sub_order_shipping_item_0", R.layout.list_sub_order_shipping_item);
      // This key matches the tag literal in the case for code 203, so getLayoutId and
      // getDataBinder agree on this resource even though the constant name uses other wording.
      sKeys.put("layout/list_ixlera_item_0", R.layout.list_ixlera_item);
      sKeys.put("layout/list_user_simple_action_0", R.layout.list_user_simple_action);
      sKeys.put("layout/list_wish_list_0", R.layout.list_wish_list);
      sKeys.put("layout/list_wish_list_create_new_0", R.layout.list_wish_list_create_new);
      sKeys.put("layout/list_wishlist_options_0", R.layout.list_wishlist_options);
      // The 52 widget_* tags start here and run to the end of the map.
      sKeys.put("layout/widget_action_0", R.layout.widget_action);
      sKeys.put("layout/widget_authentication_banner_0", R.layout.widget_authentication_banner);
      sKeys.put("layout/widget_banner_discount_0", R.layout.widget_banner_discount);
      sKeys.put("layout/widget_banner_with_counter_0", R.layout.widget_banner_with_counter);
      sKeys.put("layout/widget_benefits_0", R.layout.widget_benefits);
      sKeys.put("layout/widget_blik_input_0", R.layout.widget_blik_input);
      sKeys.put("layout/widget_brand_filter_0", R.layout.widget_brand_filter);
      sKeys.put("layout/widget_brands_0", R.layout.widget_brands);
      // This maps the tag of the cart progress widget to its resource id, and that id leads to
      // code 216 in layoutCodes.
      sKeys.put("layout/widget_cart_club_status_progress_0", R.layout.widget_cart_club_status_progress);
      sKeys.put("layout/widget_category_filter_0", R.layout.widget_category_filter);
      // This maps the tag of the club progress widget to its resource id, and that id leads to
      // code 218.
      sKeys.put("layout/widget_club_status_progress_0", R.layout.widget_club_status_progress);
      sKeys.put("layout/widget_color_filter_0", R.layout.widget_color_filter);
      sKeys.put("layout/widget_common_filter_0", R.layout.widget_common_filter);
      sKeys.put("layout/widget_counter_0", R.layout.widget_counter);
      sKeys.put("layout/widget_cross_banner_0", R.layout.widget_cross_banner);
      sKeys.put("layout/widget_discount_filter_0", R.layout.widget_discount_filter);
      sKeys.put("layout/widget_expandable_header_0", R.layout.widget_expandable_header);
      sKeys.put("layout/widget_filter_category_header_0", R.layout.widget_filter_category_header);
      sKeys.put("layout/widget_home_product_list_0", R.layout.widget_home_product_list);
      sKeys.put("layout/widget_icon_button_0", R.layout.widget_icon_button);
      sKeys.put("layout/widget_label_counter_0", R.layout.widget_label_counter);
      // There is one entry for widget_list_toggle_loading, as for every other layout. The id it
      // returns works with either getDataBinder overload, because both look it up through
      // layoutCodes.
      sKeys.put("layout/widget_list_toggle_loading_0", R.layout.widget_list_toggle_loading);
      sKeys.put("layout/widget_loading_0", R.layout.widget_loading);
      sKeys.put("layout/widget_marketing_action_listing_banner_0", R.layout.widget_marketing_action_listing_banner);
      sKeys.put("layout/widget_marketing_encourage_listing_banner_0", R.layout.widget_marketing_encourage_listing_banner);
      sKeys.put("layout/widget_mfc_home_banner_0", R.layout.widget_mfc_home_banner);
      sKeys.put("layout/widget_navigation_toolbar_0", R.layout.widget_navigation_toolbar);
      sKeys.put("layout/widget_new_info_banner_0", R.layout.widget_new_info_banner);
      sKeys.put("layout/widget_notification_banner_0", R.layout.widget_notification_banner);
      sKeys.put("layout/widget_partial_loading_0", R.layout.widget_partial_loading);
      sKeys.put("layout/widget_popular_categories_0", R.layout.widget_popular_categories);
      sKeys.put("layout/widget_price_filter_0", R.layout.widget_price_filter);
      sKeys.put("layout/widget_product_card_banner_0", R.layout.widget_product_card_banner);
      sKeys.put("layout/widget_product_listing_item_view_0", R.layout.widget_product_listing_item_view);
      sKeys.put("layout/widget_product_main_photo_0", R.layout.widget_product_main_photo);
      sKeys.put("layout/widget_product_measure_info_item_0", R.layout.widget_product_measure_info_item);
      sKeys.put("layout/widget_product_options_0", R.layout.widget_product_options);
      sKeys.put("layout/widget_product_prices_0", R.layout.widget_product_prices);
      sKeys.put("layout/widget_product_rating_section_0", R.layout.widget_product_rating_section);
      sKeys.put("layout/widget_promo_code_view_0", R.layout.widget_promo_code_view);
      sKeys.put("layout/widget_rating_stars_0", R.layout.widget_rating_stars);
      sKeys.put("layout/widget_rating_stars_small_0", R.layout.widget_rating_stars_small);
      sKeys.put("layout/widget_search_bar_0", R.layout.widget_search_bar);
      sKeys.put("layout/widget_select_wishlist_0", R.layout.widget_select_wishlist);
      sKeys.put("layout/widget_size_filter_0", R.layout.widget_size_filter);
      sKeys.put("layout/widget_size_table_0", R.layout.widget_size_table);
      sKeys.put("layout/widget_size_table_item_0", R.layout.widget_size_table_item);
      sKeys.put("layout/widget_size_table_item_value_0", R.layout.widget_size_table_item_value);
      sKeys.put("layout/widget_store_label_0", R.layout.widget_store_label);
      sKeys.put("layout/widget_top_banner_view_0", R.layout.widget_top_banner_view);
      sKeys.put("layout/widget_top_toolbar_0", R.layout.widget_top_toolbar);
      // This is the last tag entry. After it the map holds 259 keys, one for each registered
      // layout code.
      sKeys.put("layout/widget_wishlist_thumb_0", R.layout.widget_wishlist_thumb);
    }
  }
}
