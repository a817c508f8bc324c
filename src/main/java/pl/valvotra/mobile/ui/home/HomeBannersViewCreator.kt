/*
 * Binds the home screen's content to its views whenever the fragment's view model publishes a new
 * home result. initHomeModelObserver is the entry point: it subscribes to model.homeResult and, on
 * success, runs a fixed sequence of private attach steps. Each step hands one part of HomeModel to
 * one view in binding, together with navigation and analytics callbacks; on failure the exception
 * goes to LoadingErrorManager instead. All steps are extension functions on HomeFragment, so they
 * read the fragment's binding, activity and view model directly, and take start positions from
 * model.sharedViewModel.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.home.HomeModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager

/**
 * Holder of HomeFragment extensions with no fields of its own, so all state lives in the fragment
 * and its view models.
 */
object HomeBannersViewCreator {
    /**
     * Must be called once the fragment's view exists, because it observes with viewLifecycleOwner
     * and touches binding. The observer is dropped when the view is destroyed, and a call after
     * the view is recreated receives the latest result again, which rebinds every view.
     */
    fun HomeFragment.initHomeModelObserver() {
        model.homeResult.observe(viewLifecycleOwner) { result ->
            val exception = result.exceptionOrNull()
            // A Result carries either a value or an exception, so a null exception means success
            // and the getOrThrow below cannot throw.
            if (exception == null) {
                val homeModelData = result.getOrThrow()

                // Products requested by the view model are marked as favourite
                model.retryPendingWishListAdd { productId ->
                    HomeViewCreator.run {
                        updateFavouriteState(
                            ChangeFavouriteModel(ProductSku(productId), true, null)
                        )
                    }
                }
                // activity is null when the fragment is not attached, in which case the club
                // dialog check is skipped. Otherwise the activity-scoped main view model is asked
                // to check on every successful result.
                activity?.let { MainViewModelFactory.getMainViewModel(it).checkClubDialogs() }

                // Refreshes bannersWithAlarms from this HomeModel. Each call below then binds one
                // view and reads only its own field of homeModelData.
                attachBannerCounters(homeModelData)
                attachHomeBannerCounterOne(homeModelData)
                attachHomeBannerCounterTwo(homeModelData)
                attachHomeDiscountBanner(homeModelData)
                attachHomeBannerCounterThree(homeModelData)
                attachHomeBannerCounterFour(homeModelData)
                attachHomePopularCategories(homeModelData)
                attachHomeBannerCounterFive(homeModelData)
                attachHomeBannerCounterSix(homeModelData)
                attachBrands(homeModelData)
                attachHomeBannerCounterSeven(homeModelData)
                attachHomeBannerCounterEight(homeModelData)
                attachHomeBannerCounterNine(homeModelData)
                attachHomeBannerCounterTen(homeModelData)
                attachOtherBanners(homeModelData)
            } else {
                // On failure no attach step runs, so the views keep whatever the last successful
                // result bound into them.
                LoadingErrorManager.handleError(exception, binding.loadingView)
            }
        }
    }

    /**
     * Rebuilds the fragment's bannersWithAlarms as ten pairs of counter view and response, with
     * index 0 being bannerCounter1 with bannerWithAlarmResponse1. The list is replaced, not
     * appended to, on each successful result.
     */
    private fun HomeFragment.attachBannerCounters(model: HomeModel) {
        bannersWithAlarms = listOf(
            binding.bannerCounter1 to model.bannerWithAlarmResponse1,
            binding.bannerCounter2 to model.bannerWithAlarmResponse2,
            binding.bannerCounter3 to model.bannerWithAlarmResponse3,
            binding.bannerCounter4 to model.bannerWithAlarmResponse4,
            binding.bannerCounter5 to model.bannerWithAlarmResponse5,
            binding.bannerCounter6 to model.bannerWithAlarmResponse6,
            binding.bannerCounter7 to model.bannerWithAlarmResponse7,
            binding.bannerCounter8 to model.bannerWithAlarmResponse8,
            binding.bannerCounter9 to model.bannerWithAlarmResponse9,
            binding.bannerCounter10 to model.bannerWithAlarmResponse10
        )
    }

    /**
     * Binds three brand carousels that share the same navigation callbacks. They differ only in
     * title, response field, stored start position and analytics event value. Inside these
     * extensions the parameter model shadows the fragment's view model, which is why the latter is
     * reached as this.model.
     */
    private fun HomeFragment.attachBrands(model: HomeModel) {
        // A brand click opens the product listing for that brand's DTO, while a brand carrying a
        // link opens it as a deep link. Both lambdas read activity when the click happens, not
        // when the view is bound.
        binding.brandsView.bindBrands(
            titleResId = R.string.home_popular_brands,
            brandsResponse = model.brandsResponse,
            initPosition = this.model.sharedViewModel.popularBrandsPosition,
            onClickBrandListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onClickWithLinkListener = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            sendOnClickAnalytics = { brandName ->
                this.model.sendAnalyticsEvent(EventValue.POPULAR_BRANDS, brandName)
            }
        )

        // New brands use the same wiring, with newBrandsResponse, newBrandsPosition and NEW_BRANDS
        // as the analytics value.
        binding.brandsSecond.bindBrands(
            titleResId = R.string.home_new_brands,
            brandsResponse = model.newBrandsResponse,
            initPosition = this.model.sharedViewModel.newBrandsPosition,
            onClickBrandListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onClickWithLinkListener = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            sendOnClickAnalytics = { brandName ->
                this.model.sendAnalyticsEvent(EventValue.NEW_BRANDS, brandName)
            }
        )

        // Own brands read valvotraBrandsResponse and report tab clicks as VALVOTRA_BRANDS.
        binding.brandsThird.bindBrands(
            titleResId = R.string.home_own_brands,
            brandsResponse = model.valvotraBrandsResponse,
            initPosition = this.model.sharedViewModel.ownBrandsPosition,
            onClickBrandListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onClickWithLinkListener = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            sendOnClickAnalytics = { brandName ->
                this.model.sendAnalyticsEvent(EventValue.VALVOTRA_BRANDS, brandName)
            }
        )
    }

    /**
     * Binds bannerCounter8 to bannerWithAlarmResponse8. Button and image analytics are routed to
     * onBannerButtonClick and onBannerPictureClick, which take this fragment explicitly because
     * they are plain members rather than extensions.
     */
    private fun HomeFragment.attachHomeBannerCounterEight(model: HomeModel) {
        binding.bannerCounter8.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse8,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter5 to bannerWithAlarmResponse5 with the same listing, deep link and
     * analytics callbacks as every other counter.
     */
    private fun HomeFragment.attachHomeBannerCounterFive(model: HomeModel) {
        binding.bannerCounter5.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse5,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter4 to bannerWithAlarmResponse4. A button tap with a listing DTO opens the
     * listing, and one with a link opens a deep link.
     */
    private fun HomeFragment.attachHomeBannerCounterFour(model: HomeModel) {
        binding.bannerCounter4.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse4,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter9 to bannerWithAlarmResponse9. The view number and the response number
     * must match, as in the pairs built by attachBannerCounters.
     */
    private fun HomeFragment.attachHomeBannerCounterNine(model: HomeModel) {
        binding.bannerCounter9.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse9,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter1 to bannerWithAlarmResponse1. This is the first counter bound after
     * bannersWithAlarms is refreshed.
     */
    private fun HomeFragment.attachHomeBannerCounterOne(model: HomeModel) {
        binding.bannerCounter1.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse1,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter7 to bannerWithAlarmResponse7. Analytics report the response's own
     * position and zoneCode, not the view number.
     */
    private fun HomeFragment.attachHomeBannerCounterSeven(model: HomeModel) {
        binding.bannerCounter7.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse7,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter6 to bannerWithAlarmResponse6 with the shared navigation and analytics
     * callbacks.
     */
    private fun HomeFragment.attachHomeBannerCounterSix(model: HomeModel) {
        binding.bannerCounter6.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse6,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter10 to bannerWithAlarmResponse10, the last of the ten counters paired in
     * bannersWithAlarms.
     */
    private fun HomeFragment.attachHomeBannerCounterTen(model: HomeModel) {
        binding.bannerCounter10.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse10,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter3 to bannerWithAlarmResponse3. It is called after the discount banner in
     * initHomeModelObserver, but it reads nothing that step produces.
     */
    private fun HomeFragment.attachHomeBannerCounterThree(model: HomeModel) {
        binding.bannerCounter3.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse3,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * Binds bannerCounter2 to bannerWithAlarmResponse2. The navigation lambdas resolve activity
     * only when a click happens.
     */
    private fun HomeFragment.attachHomeBannerCounterTwo(model: HomeModel) {
        binding.bannerCounter2.bindBanner(
            bannerWithAlarmResponse = model.bannerWithAlarmResponse2,
            onShowProductsClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onRemindClickListener = { },
            onShowProductsWithLinkClickListener = { link -> BaseNavigator.openDeepLink(link, activity) },
            onButtonClickAnalytics = { response -> onBannerButtonClick(this, response) },
            onImageClickAnalytics = { response -> onBannerPictureClick(this, response) }
        )
    }

    /**
     * The discount banner gets only navigation callbacks, a listing DTO or a deep link, and no
     * analytics hook is passed to it here.
     */
    private fun HomeFragment.attachHomeDiscountBanner(model: HomeModel) {
        binding.discountBanner.bind(
            discountBannerResponse = model.discountBannerResponse,
            onShowListingButtonClickListener = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onShowListingWithLinkButtonClickListener = { link -> BaseNavigator.openDeepLink(link, activity) }
        )
    }

    /**
     * Restores the popular categories from a horizontal scroll offset,
     * sharedViewModel.popularCategoriesScrollX, rather than from an item position.
     */
    private fun HomeFragment.attachHomePopularCategories(model: HomeModel) {
        // Image click analytics are delegated to a PopularCategoriesAnalyticsHandler built with
        // this fragment.
        binding.popularCategoriesView.attach(
            popularCategoriesResponse = model.popularCategoriesResponse,
            initXPosition = this.model.sharedViewModel.popularCategoriesScrollX,
            onCategoryClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onCategoryWithLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onImageClickAnalytics = PopularCategoriesAnalyticsHandler(this)
        )
    }

    /**
     * Here the parameter is named homeModel, so a bare model refers to the fragment's view model,
     * unlike the other attach steps where this.model is needed.
     */
    private fun HomeFragment.attachOtherBanners(homeModel: HomeModel) {
        // Button handling for mfcBanner is delegated to OtherBannersMfcHandler, constructed with
        // this fragment.
        binding.mfcBanner.bind(
            mfcBannerResponse = homeModel.mfcBannerResponse,
            onClickButtonListener = OtherBannersMfcHandler(this)
        )
        // Benefits take their response and a start position from sharedViewModel.benefitsPosition,
        // and receive no click callbacks.
        binding.benefitsView.showBenefits(
            homeModel.benefitsResponse, model.sharedViewModel.benefitsPosition
        )
        // Item clicks, click analytics and swipe analytics each go to a separate handler object
        // holding this fragment, and the banner starts at crossBannerPosition.
        binding.crossBanner.attach(
            crossBannerResponse = homeModel.crossBannerResponse,
            initPosition = model.sharedViewModel.crossBannerPosition,
            onClickItem = OtherBannersListingHandler(this),
            sendOnClickAnalytics = OtherBannersClickHandler(this),
            sendOnSwipeAnalytics = OtherBannersSwipeHandler(this),
        )
    }

    /**
     * Reports a banner button tap as BANNER_BUTTON, using the banner's own position and zoneCode.
     * For example, a response with position 4 is tracked as trackBannerClick(BANNER_BUTTON, 4, its
     * zoneCode), whichever counter view shows it.
     */
    fun onBannerButtonClick(fragment: HomeFragment, bannerWithAlarmResponse: BannerWithAlarmResponse) {
        fragment.model.trackBannerClick(
            EventValue.BANNER_BUTTON,
            bannerWithAlarmResponse.position,
            bannerWithAlarmResponse.zoneCode
        )
    }

    /**
     * Matches onBannerButtonClick except for the event value BANNER_PICTURE, so button and image
     * taps on one banner are told apart only by that value.
     */
    fun onBannerPictureClick(fragment: HomeFragment, bannerWithAlarmResponse: BannerWithAlarmResponse) {
        fragment.model.trackBannerClick(
            EventValue.BANNER_PICTURE,
            bannerWithAlarmResponse.position,
            bannerWithAlarmResponse.zoneCode
        )
    }
}
