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

object HomeBannersViewCreator {
    /**
     * Rebinds every home section whenever the home model result changes. Because the observer is
     * tied to viewLifecycleOwner, it stops when the fragment's view is destroyed, so the binding
     * accesses below run only while a view exists.
     */
    fun HomeFragment.initHomeModelObserver() {
        viewModel.homeModelResult().observe(viewLifecycleOwner) { result ->
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val homeModelData = result.getOrThrow()

                // Products requested by the view model are marked as favourite
                viewModel.setOnAddToFavouritesListener { productId ->
                    HomeViewCreator.run {
                        updateFavouriteState(
                            ChangeFavouriteModel(ProductSku(productId), true, null)
                        )
                    }
                }
                // activity is null once the fragment is detached. The safe call then skips
                // notifying the main view model instead of failing.
                activity?.let { MainViewModelFactory.create(it).onHomeLoaded() }

                // Binds all ten counter banners in one pass, pairing each view with the response
                // of the same number. Each counter is then set up again by its own attach call
                // below, which adds its click handlers. Keep the index of each view and response
                // in step in both places, or a banner shows another slot's data.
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
                // On failure only the loading widget is handed the exception. The section views
                // are not touched, so they keep whatever was bound before.
                LoadingErrorManager.handleError(exception, binding.homeContentLoading)
            }
        }
    }

    /**
     * The list order runs from one to ten and pairs each binding with the response carrying the
     * same number.
     */
    private fun HomeFragment.attachBannerCounters(model: HomeModel) {
        setBannersWithAlarms(listOf(
            binding.homeBannerCounterOne to model.bannerWithAlarmResponse1,
            binding.homeBannerCounterTwo to model.bannerWithAlarmResponse2,
            binding.homeBannerCounterThree to model.bannerWithAlarmResponse3,
            binding.homeBannerCounterFour to model.bannerWithAlarmResponse4,
            binding.homeBannerCounterFive to model.bannerWithAlarmResponse5,
            binding.homeBannerCounterSix to model.bannerWithAlarmResponse6,
            binding.homeBannerCounterSeven to model.bannerWithAlarmResponse7,
            binding.homeBannerCounterEight to model.bannerWithAlarmResponse8,
            binding.homeBannerCounterNine to model.bannerWithAlarmResponse9,
            binding.homeBannerCounterTen to model.bannerWithAlarmResponse10
        ))
    }

    /**
     * The three brand sections share the same navigation handlers. They differ only in title,
     * response, listing command and the analytics value sent on a brand tab click. Changing one
     * value without the others sends events under the wrong section.
     */
    private fun HomeFragment.attachBrands(model: HomeModel) {
        // Popular brands: brand tab clicks are reported as POPULAR_BRANDS.
        binding.homePopularBrands.setupBrands(
            titleStringRes = R.string.home_popular_brands,
            brandsResponse = model.brandsResponse,
            listingCommand = viewModel.sectionsState().popularBrands(),
            onFooterButtonClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onBannerClick = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            onProductListingBrandsTabClick = { brandName ->
                viewModel.sendBrandEvent(EventValue.POPULAR_BRANDS, brandName)
            }
        )

        // New brands: brand tab clicks are reported as NEW_BRANDS.
        binding.homeNewBrands.setupBrands(
            titleStringRes = R.string.home_new_brands,
            brandsResponse = model.newBrandsResponse,
            listingCommand = viewModel.sectionsState().newBrands(),
            onFooterButtonClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onBannerClick = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            onProductListingBrandsTabClick = { brandName ->
                viewModel.sendBrandEvent(EventValue.NEW_BRANDS, brandName)
            }
        )

        // Own brands read valvotraBrandsResponse and report tab clicks as VALVOTRA_BRANDS.
        binding.homeOwnBrands.setupBrands(
            titleStringRes = R.string.home_own_brands,
            brandsResponse = model.valvotraBrandsResponse,
            listingCommand = viewModel.sectionsState().ownBrands(),
            onFooterButtonClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onBannerClick = { link ->
                BaseNavigator.openDeepLink(link, activity)
            },
            onProductListingBrandsTabClick = { brandName ->
                viewModel.sendBrandEvent(EventValue.VALVOTRA_BRANDS, brandName)
            }
        )
    }

    /**
     * Every counter banner is wired the same way. The listing click opens the product listing, a
     * link click opens a deep link, and banner button and picture clicks are only sent to
     * analytics. onButtonClick is given an empty handler.
     */
    private fun HomeFragment.attachHomeBannerCounterEight(model: HomeModel) {
        binding.homeBannerCounterEight.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse8,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterFive(model: HomeModel) {
        binding.homeBannerCounterFive.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse5,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterFour(model: HomeModel) {
        binding.homeBannerCounterFour.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse4,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterNine(model: HomeModel) {
        binding.homeBannerCounterNine.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse9,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterOne(model: HomeModel) {
        binding.homeBannerCounterOne.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse1,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterSeven(model: HomeModel) {
        binding.homeBannerCounterSeven.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse7,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterSix(model: HomeModel) {
        binding.homeBannerCounterSix.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse6,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterTen(model: HomeModel) {
        binding.homeBannerCounterTen.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse10,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterThree(model: HomeModel) {
        binding.homeBannerCounterThree.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse3,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    private fun HomeFragment.attachHomeBannerCounterTwo(model: HomeModel) {
        binding.homeBannerCounterTwo.setupBannerWithAlarm(
            model = model.bannerWithAlarmResponse2,
            onListingClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onButtonClick = { },
            onLinkClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            onBannerButtonClick = { response -> trackBannerButtonClick(response) },
            onBannerPictureClick = { response -> trackBannerPictureClick(response) }
        )
    }

    /**
     * The picture opens a product listing, while the secondary action opens a deep link.
     */
    private fun HomeFragment.attachHomeDiscountBanner(model: HomeModel) {
        binding.homeDiscountBanner.setupDiscountBanner(
            model = model.discountBannerResponse,
            onPictureClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onSecondaryClick = { link -> BaseNavigator.openDeepLink(link, activity) }
        )
    }

    /**
     * Both hyperlinks open deep links. A category click opens the product listing built from the
     * section's listing command.
     */
    private fun HomeFragment.attachHomePopularCategories(model: HomeModel) {
        binding.homePopularCategories.setupPopularCategories(
            categoriesResponse = model.popularCategoriesResponse,
            listingCommand = viewModel.sectionsState().popularCategories(),
            onCategoryClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            onHyperlinkPrimary = { link -> BaseNavigator.openDeepLink(link, activity) },
            onHyperlinkSecondary = { link -> BaseNavigator.openDeepLink(link, activity) }
        )
    }

    /**
     * Sets up the sections that have no counter: the MFC banner, the benefits and the cross
     * banner.
     */
    private fun HomeFragment.attachOtherBanners(homeModel: HomeModel) {
        binding.homeMfcBanner.setupMfcBanner(
            model = homeModel.mfcBannerResponse,
            onButtonClick = { link -> BaseNavigator.openDeepLink(link, activity) }
        )
        // Benefits take no click handlers, only the response and their section state.
        binding.homeBenefits.setupBenefits(
            homeModel.benefitsResponse, viewModel.sectionsState().benefits()
        )
        // Only the first button leads to a product listing. The second and third buttons open deep
        // links.
        binding.homeCrossBanner.setupCrossBanner(
            crossBannerResponse = homeModel.crossBannerResponse,
            listingCommand = viewModel.sectionsState().crossBanner(),
            firstButtonClick = { homeToProductListingDto ->
                BaseNavigator.showProductListingFromHome(activity, homeToProductListingDto)
            },
            secondButtonClick = { link -> BaseNavigator.openDeepLink(link, activity) },
            thirdButtonClick = { link -> BaseNavigator.openDeepLink(link, activity) },
        )
    }

    /**
     * Sends BANNER_BUTTON with the banner's position and zone code, so clicks on different counter
     * slots are told apart by those two fields alone.
     */
    private fun HomeFragment.trackBannerButtonClick(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        viewModel.sendBannerEvent(
            EventValue.BANNER_BUTTON,
            bannerWithAlarmResponse.position,
            bannerWithAlarmResponse.zoneCode
        )
    }

    /**
     * Same as the button event but sent as BANNER_PICTURE, so picture and button taps on one
     * banner stay separate in analytics.
     */
    private fun HomeFragment.trackBannerPictureClick(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        viewModel.sendBannerEvent(
            EventValue.BANNER_PICTURE,
            bannerWithAlarmResponse.position,
            bannerWithAlarmResponse.zoneCode
        )
    }
}
