/*
 * Builds the account screen: a recycler list of menu actions and a recommendations row, with
 * login, register, logout, rate and report buttons, info and marketing banners, and club status
 * dialogs. initView wires the adapter delegates, scroll analytics and click handlers, then asks
 * the model to load details, login state, recommendations and banners. initListeners subscribes to
 * the model's LiveData, and each observer redraws part of the screen. Several LiveData flags act
 * as one-shot events, so the observer resets them after handling. The adapter and visibility
 * observer are fields, so they outlive the view between onDestroyView and the next initView.
 */
package pl.valvotra.mobile.ui.user

import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentUserBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager.setOnClickListenerWithEvent
import pl.valvotra.mobile.ui.banner.marketingbanner.dismissBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.banner.marketingbanner.showBottomEncourageBannerDialog
import pl.valvotra.mobile.ui.main.ClubDialogListenerFragment
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.dialogs.ClubNewGoldDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.ClubNewPlatinumDialogFragment
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.simplelist.ListSimpleAction
import pl.valvotra.mobile.utils.simplelist.IxleraListItem
import pl.valvotra.mobile.utils.simplelist.IxleraListItemDelegate
import pl.valvotra.mobile.utils.simplelist.UserListSimpleDelegate
import pl.valvotra.mobile.utils.ixlera.IxleraListenersModel

/**
 * The fragment implements ClubDialogListenerFragment so a club dialog can call back into
 * onClubDialogAction, which rechecks the login state.
 */
class UserFragment : BaseFragment<UserViewModel, FragmentUserBinding>(UserViewModel::class),
    ClubDialogListenerFragment {

    override fun getLayoutId(): Int =
        R.layout.fragment_user
    /**
     * The value is lazy because getString needs an attached context, which does not exist while
     * fields are first set up at construction.
     */
    override val screenName by lazy { getString(R.string.USER_SCREEN) }

    /**
     * Rows are plain Any objects (ListSimpleAction values and IxleraListItem), and the delegates
     * added in initView pick each row by its type.
     */
    private val adapter = BaseDelegationListAdapter()
    /**
     * The same observer instance is passed to the recommended analytics setup, to the
     * recommendations delegate and to the scroll listener, so all of them report visibility
     * through one object.
     */
    private val visibilityObserver = RecyclerVisibilityObserver()

    /**
     * The order matters: the adapter needs its delegates before it is attached to the
     * RecyclerView, and restoreScrollPosition runs after the list and listeners are set up.
     */
    override fun initView() {
        binding.viewModel = model
        model.loadUserDetails()
        RecyclerVisibilityObserver.initializeForRecommendedAnalytics(
            visibilityObserver, binding.rootLayout, model, RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU
        )
        // Actions whose actionRes is null cannot be navigated inside the app, so they open links
        // instead, and any other such action does nothing. Actions with an actionRes go through
        // the navigation host.
        adapter.addDelegate(UserListSimpleDelegate { action ->
            if (action.actionRes == null) {
                when (action) {
                    // MY_RETURNS logs a click event before opening the refund link, while
                    // MAKE_RETURN opens the returns link with no analytics.
                    ListSimpleAction.MY_RETURNS -> {
                        OnClickFirebaseAnalyticsManager.sendClickEvent(
                            screenName, EventValue.MY_RETURNS.value, context
                        )
                        BaseNavigator.showRefundLink(getString(action.titleRes), activity)
                    }

                    ListSimpleAction.MAKE_RETURN -> {
                        BaseNavigator.showReturnsLink(getString(action.titleRes), activity)
                    }

                    else -> {
                        // no default action
                    }
                }
            } else {
                // The click is ignored once the fragment is detached, because navigation needs the
                // activity.
                activity?.let {
                    // The firebase event is optional per action, and navigation still happens when
                    // it is null.
                    val firebaseEvent = action.firebaseEventName
                    if (firebaseEvent != null) {
                        OnClickFirebaseAnalyticsManager.sendClickEvent(
                            screenName,
                            firebaseEvent.value,
                            context
                        )
                    }
                    BaseNavigator.navigateWithAction(
                        it,
                        action.actionRes,
                        action.createArguments(context),
                        containerRes = R.id.nav_host_fragment
                    )
                }
            }
        })

        // Clicking an item logs a select_item event with its list position and then opens the
        // product pager, passing a bitmap of the current view. The favourite callback goes through
        // loginThenProceed. Its doAlso block records the item as a pending retry on the model and
        // toggles the heart. Its onLoggedIn block adds or removes the wishlist entry right away. A
        // loading error removes the recommendation rows.
        adapter.addDelegate(
            IxleraListItemDelegate(
                currentWebStore = model.webStore,
                screenName = screenName,
                ixleraListenersModel = IxleraListenersModel(onClickItem = { item, position ->
                    model.component.logSelectItem(
                        item.toListItem(
                            index = position,
                            listType = RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU,
                        )
                    )
                    BaseNavigator.showProductPager(
                        requireActivity(),
                        ProductPagerModel(
                            productDto = ProductDto(item.id, null)
                        ), view.captureViewBitmap()
                    )
                }, onClickFavourite = { add, item, position ->
                    ActivityNavigator.loginThenProceed(
                        fragment = this,
                        toLogin = true,
                        isLoggedIn = model.loginState.value?.loggedIn ?: false,
                        sourceAction = EventValue.ACCOUNT_RECOMMENDATIONS_WISHLIST,
                        doAlso = {
                            model.setPendingRetryProduct(
                                item = item,
                                wishlistItem = item.toWishlistItem(
                                    index = position,
                                    listType = WishlistItemType.ACCOUNT_RECOMMENDED_FOR_YOU
                                )
                            )
                            model.toggleRecommendationFavourite(item.id)
                        },
                        onLoggedIn = {
                            if (add) {
                                // After the add, the completion block refreshes the main view
                                // model's favourites and reloads banners, since either may depend
                                // on the wishlist.
                                model.addToWishlist(
                                    item = item,
                                    wishlistItem = item.toWishlistItem(
                                        index = position,
                                        listType = WishlistItemType.ACCOUNT_RECOMMENDED_FOR_YOU
                                    )
                                ) {
                                    // It is skipped if the fragment is detached by the time the
                                    // add completes.
                                    activity?.let { a -> MainViewModelFactory.getMainViewModel(a).refreshFavouriteItems() }
                                    model.loadBanners()
                                }
                            } else {
                                model.removeFromWishlist(
                                    item.toWishlistItem(
                                        position,
                                        WishlistItemType.ACCOUNT_RECOMMENDED_FOR_YOU
                                    )
                                )
                            }
                        }
                    )
                }, onLoadingError = {
                    removeIxleraItems()
                }),
                recommendationsVisibilityObserver = visibilityObserver,
                recommendedAnalyticsComponentProvider = model,
                listType = RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU,
                showMoreButtonAnalytics = model.showMoreAnalytics,
                itemListName = EventValue.RECOMMENDED_FOR_YOU
            )
        )

        // The adapter is attached only after both delegates exist, so no row arrives without a
        // matching delegate.
        binding.recyclerView.adapter = adapter
        initInfoBannerObserver()
        initMarketingBannerObserver()
        // Visibility is checked on every scroll state change (dragging, settling, idle), so
        // recommendation impressions are reported as items come on screen.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                visibilityObserver.notifyIfVisible()
            }
        })
        setupClickListeners()
        // checkLoginState is what eventually fills the list, through observeLoginState, which
        // builds the logged-in or logged-out rows.
        model.checkLoginState()
        restoreScrollPosition()
        model.reload()
        model.loadBanners()
    }

    /**
     * The observers are registered against viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again for the next view.
     */
    override fun initListeners() {
        observeLoginState()
        observeIxleraAuth()
        observeUserDetails()
        observeGenderCategory()
        observeLogoutRequest()
        observeLogoutButton()
        initClubNewStatusDialogObserver()
        observeRecommendations()
        observeFavouriteRefresh()
        observeErrors()
        observeWishlist()
    }

    /**
     * Every recommendation row is dropped and all other rows are kept in order. For example, a
     * logged-in list of 9 rows with one IxleraListItem becomes 8 rows.
     */
    private fun removeIxleraItems() {
        val items = adapter.items.toMutableList().filter { it !is IxleraListItem }
        adapter.setReloadedList(items)
    }

    /**
     * The flag is reset to false before anything else. LiveData replays its last value to a new
     * observer, so a recreated view would otherwise show the dialog again. A null teldaTra still
     * consumes the flag.
     */
    private fun initClubNewStatusDialogObserver() {
        model.isConsentVisible.observe(viewLifecycleOwner) {
            if (it) {
                model.isConsentVisible.value = false
                val status = model.teldaTra.value ?: return@observe
                // The shared tag ensures that a status dialog already in parentFragmentManager
                // blocks a second one.
                if (parentFragmentManager.findFragmentByTag(/* tag = */
                        CLUB_NEW_STATUS_DIALOG_FRAGMENT_TAG
                    ) == null
                ) {
                    // Only GOLD and PLATINUM show a dialog, and any other status shows nothing.
                    if (status == TeldaTraType.GOLD) {
                        ClubNewGoldDialogFragment().apply {
                            setActionClickListener {
                                dismiss()
                                BaseNavigator.toClubLanding(this@UserFragment.requireActivity())
                            }
                            setSecondaryClickListener {
                                dismiss()
                            }
                            // Only the gold dialog rechecks login state on dismiss, through
                            // onClubDialogAction. The platinum dismiss callback at 239 is empty.
                            setOnDismissCallback {
                                this@UserFragment.onClubDialogAction()
                            }
                            setOnShowCallback {}
                            show(/* manager = */
                                this@UserFragment.parentFragmentManager, /* tag = */
                                CLUB_NEW_STATUS_DIALOG_FRAGMENT_TAG
                            )
                        }
                    } else if (status == TeldaTraType.PLATINUM) {
                        ClubNewPlatinumDialogFragment().apply {
                            setActionClickListener {
                                dismiss()
                                BaseNavigator.toClubLanding(this@UserFragment.requireActivity())
                            }
                            setSecondaryClickListener {
                                dismiss()
                            }
                            setOnDismissCallback {}
                            setOnShowCallback {}
                            show(/* manager = */
                                this@UserFragment.parentFragmentManager, /* tag = */
                                CLUB_NEW_STATUS_DIALOG_FRAGMENT_TAG
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null banner hides the view. Otherwise the view is rebound with click handlers and shown.
     */
    private fun initInfoBannerObserver() {
        model.newInfoBanner.observe(viewLifecycleOwner) { banner ->
            if (banner == null) {
                binding.infoBanner.gone()
            } else {
                // A null filter or a null URL makes the matching click do nothing. Listing clicks
                // open the filtered listing under the default listing title.
                binding.infoBanner.bind(
                    newInfoBanner = banner,
                    onClickListing = { filter ->
                        filter?.let { BaseNavigator.showFilteredProductListing(
                            activity,
                            getString(R.string.default_listing_title),
                            "",
                            ListingCategoryModel(listOf("" to getString(R.string.default_listing_title))),
                            it
                        ) }
                    },
                    onClickExternalUrl = {
                        it?.let { url -> ActivityNavigator.openInBrowser(url, activity) }
                    }
                )
                binding.infoBanner.visible()
            }
        }
    }

    /**
     * Every emission, whatever its value, clears the logging-out state and reopens the main screen
     * with no extras.
     */
    private fun observeIxleraAuth() {
        model.ixleraAuth.observe(viewLifecycleOwner) {
            model.isLoggingOut.value = false
            ActivityNavigator.openMain(requireActivity(), null, null)
        }
    }

    /**
     * The banner is a bottom dialog in childFragmentManager. A null value dismisses it.
     */
    private fun initMarketingBannerObserver() {
        model.marketingBanner.observe(viewLifecycleOwner) {
            // While MainActivity shows a club dialog, the emission is dropped, not queued, so the
            // banner appears only on a later emission.
            if (activity is MainActivity && (activity as MainActivity).isClubDialogShowing()) return@observe
            if (it == null) {
                dismissBottomEncourageBannerDialog(childFragmentManager)
            } else {
                showBottomEncourageBannerDialog(
                    fragmentManager = childFragmentManager,
                    marketingBannerModel = it,
                    onClickListingButton = { filter ->
                        BaseNavigator.showFilter(activity, filter)
                    },
                    // Closing is saved, as on the other screens with this banner, so it stays closed.
                    onCloseButtonClick = {
                        model.saveClosingEncourageBanner()
                    }
                )
            }
        }
    }

    /**
     * isRefreshing is used as a one-shot signal. It is reset to false, which re-triggers this
     * observer harmlessly, before the main screen is reopened.
     */
    private fun observeLogoutRequest() {
        model.isRefreshing.observe(viewLifecycleOwner) {
            if (it) {
                model.isRefreshing.value = false
                ActivityNavigator.openMain(requireActivity(), null, null)
            }
        }
    }

    override fun onClubDialogAction() {
        model.checkLoginState()
    }

    /**
     * Scrolling before layout would be clamped to the unmeasured content, so an unlaid or
     * layout-pending scroll view defers the scroll to its next layout pass.
     */
    private fun restoreScrollPosition() {
        // savedScrollY holds the scroll Y saved in releaseIxleraDelegates. It is applied once and
        // then cleared.
        model.savedScrollY?.let { id ->
            binding.scrollView?.let { scrollView ->
                if (!ViewCompat.isLaidOut(scrollView) || scrollView.isLayoutRequested) {
                    // View is not laid out yet, wait for layout to complete
                    scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the saved offset is applied on
                            // one layout pass only, not on every later relayout.
                            v.removeOnLayoutChangeListener(this)
                            binding.scrollView?.scrollTo(0, id)
                        }
                    })
                } else {
                    // View is already laid out, safe to scroll
                    binding.scrollView?.scrollTo(0, id)
                }
            }
            // The saved value is cleared at once, even when the scroll is still deferred or when
            // there is no scroll view. The deferred listener uses the captured id.
            model.savedScrollY = null
        }
    }

    /**
     * Gender ids are compared to integer resources, and an id that matches none of them leaves the
     * footer text unchanged.
     */
    private fun observeGenderCategory() {
        model.gender.observe(viewLifecycleOwner) { gender ->
            when {
                gender.id == resources.getInteger(R.integer.category_women) -> binding.footerText.text =
                    getText(R.string.user_store_women)

                gender.id == resources.getInteger(R.integer.category_men) -> binding.footerText.text =
                    getText(R.string.user_store_men)

                gender.id == resources.getInteger(R.integer.category_kids) -> binding.footerText.text =
                    getText(R.string.user_store_kids)
            }
        }
    }

    /**
     * manageButtonState receives the logging-out flag together with the button's normal label.
     */
    private fun observeLogoutButton() {
        model.isLoggingOut.observe(viewLifecycleOwner) {
            binding.logoutButton.manageButtonState(it, getString(R.string.user_logout))
        }
    }

    /**
     * On success with at least one display item, every IxleraListItem is replaced with one holding
     * the products and favourites, keeping its showTopSeparator. A failure, null products or an
     * empty displayItems list removes the rows instead.
     */
    private fun observeRecommendations() {
        model.recommendations.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val slug = result.getOrThrow()
                val recommendationsFavouritesList = slug.products
                if (recommendationsFavouritesList != null && recommendationsFavouritesList.displayItems.isNotEmpty()) {
                    val items = adapter.items.map { item ->
                        if (item is IxleraListItem) {
                            IxleraListItem(
                                recommendationsFavouritesList,
                                slug.favourites,
                                item.showTopSeparator
                            )
                        } else item
                    }
                    adapter.setReloadedList(items)
                    // post runs the visibility check on a later main-thread pass, after the
                    // RecyclerView has had a chance to lay out the new rows.
                    binding.recyclerView.post { refreshRecyclerVisibility() }
                } else {
                    removeIxleraItems()
                }
            } else {
                removeIxleraItems()
            }
        }
    }

    private fun refreshRecyclerVisibility() {
        visibilityObserver.notifyIfVisible()
    }

    /**
     * The chosen gender is passed to model.setGender, and the dialog is shown without a tag.
     */
    private fun initUserChangeStoreBtnListener() {
        binding.labelText.setOnClickListener {
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName = screenName,
                clickName = EventValue.CHANGE_CATEGORY_DEFAULT_SETTING.value,
                context = context
            )
            GenderSelectorDialog().apply {
                setOnGenderSelected {
                    this@UserFragment.model.setGender(it)
                    dismiss()
                }
                show(this@UserFragment.parentFragmentManager, null)
            }
        }
    }

    /**
     * Each emission rebuilds the whole list, which puts back a placeholder IxleraListItem with
     * null products. The recommendations must then arrive again to fill it.
     */
    private fun observeLoginState() {
        model.loginState.observe(viewLifecycleOwner) { state ->
            if (activity is MainActivity) {
                (activity as MainActivity).resetMainViewModel()
            }
            if (state.loggedIn) {
                adapter.setReloadedList(buildLoggedInItems(state.isConsumerInformationAvailable))
                // Details that loaded before the login state are drawn here. The pairing is
                // covered by the check in showUserName.
                model.userDetails.value?.let { showUserName(it) }
            } else {
                adapter.setReloadedList(buildLoggedOutItems(state.isConsumerInformationAvailable))
            }
        }
    }

    private fun setupLoginButton() {
        binding.loginButton.setOnClickListenerWithEvent(
            screenName = screenName,
            buttonName = EventValue.LOGIN_OPEN.value
        ) {
            ActivityNavigator.openLogin(
                fragment = this,
                toLogin = true,
                sourceAction = EventValue.ACCOUNT_LOGIN
            )
        }
    }

    /**
     * Logout progress is shown by observeLogoutButton. The switch to the main screen comes from
     * the ixleraAuth or isRefreshing observers.
     */
    private fun setupLogoutButton() {
        binding.logoutButton.setOnClickListenerWithEvent(
            screenName = screenName,
            buttonName = EventValue.LOGOUT.value
        ) {
            model.logout()
        }
    }

    private fun observeUserDetails() {
        model.userDetails.observe(viewLifecycleOwner) { details -> showUserName(details) }
    }

    /** The details and the login state answer in either order; the name shows once both say logged in. */
    private fun showUserName(details: UserDetails) {
        val state = model.loginState.value
        if (state != null && state.loggedIn) {
            // With an empty first and last name, the string is a single space, which trims to
            // blank. The email is then shown, with false as the second argument.
            val name = "${details.firstName} ${details.lastName}".trim()
            if (name.isNotBlank()) {
                binding.topToolbar.setTitleText(name, true)
            } else {
                binding.topToolbar.setTitleText(details.email, false)
            }
        }
    }

    /**
     * Both the rate row (listTitleText) and the report row (primaryText) log an app-profile event
     * before acting.
     */
    private fun setupRateButton() {
        binding.listTitleText.setOnClickListener {
            FirebaseAnalyticsManager.logAppProfile(
                requireContext(),
                FirebaseAnalyticsManager.AppProfileRatingEventType.RATE
            )
            ActivityNavigator.openAppStore(activity)
        }
    }

    private fun setupRegisterButton() {
        binding.registerButton.setOnClickListenerWithEvent(
            screenName = screenName,
            buttonName = EventValue.CREATE_ACCOUNT_OPEN.value
        ) {
            ActivityNavigator.openLogin(
                fragment = this,
                toLogin = false,
                sourceAction = EventValue.ACCOUNT_CREATE_ACCOUNT
            )
        }
    }

    /**
     * Only RC_LOGIN with RESULT_OK (-1) or RESULT_FIRST_USER (1) counts as a finished login. Any
     * other result, including a cancelled login, goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_LOGIN && (resultCode == RESULT_OK || resultCode == RESULT_FIRST_USER)) {
            model.loadUserDetails()
            model.checkLoginState()
            model.loadBanners()
            // The wishlist retry runs after the reloads are requested. Its callback refreshes the
            // main view model's favourite items when the fragment is still attached.
            retryAddToWishList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun retryAddToWishList() {
        model.retryAddToWishList {
            activity?.let { MainViewModelFactory.getMainViewModel(it).refreshFavouriteItems() }
        }
    }

    /**
     * releaseIxleraDelegates runs before super so the scroll view is read while the view hierarchy
     * still exists.
     */
    override fun onDestroyView() {
        releaseIxleraDelegates()
        super.onDestroyView()
    }

    private fun releaseIxleraDelegates() {
        // The saved offset lives on the view model, so it survives this view and is applied once
        // by restoreScrollPosition in the next initView. It is null when there is no scroll view.
        model.savedScrollY = binding.scrollView?.scrollY
        adapter.delegates.filterIsInstance<IxleraListItemDelegate>().forEach {
            it.updateScrollOffset()
        }
    }

    /**
     * The screen view is logged on every resume, including a return from another activity, not
     * only on the first display.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun setupReportButton() {
        binding.primaryText.setOnClickListener {
            FirebaseAnalyticsManager.logAppProfile(
                requireContext(),
                FirebaseAnalyticsManager.AppProfileRatingEventType.REPORT
            )
            context?.apply {
                sendAppFeedbackEmail(
                    appVersion = model.appVersion.value ?: "-"
                )
            }
        }
    }

    /**
     * The recommendations placeholder sits between PROFILE and DISCOUNT with a top separator. The
     * list has 10 rows when consumer information is available, otherwise 9.
     */
    private fun buildLoggedInItems(isConsumerInformationAvailable: Boolean): MutableList<Any> {
        val list = mutableListOf<Any>(
            ListSimpleAction.CLUB,
            ListSimpleAction.MY_ORDERS,
            ListSimpleAction.MY_RETURNS,
            ListSimpleAction.PROFILE, IxleraListItem(null, emptyList(), true),
            ListSimpleAction.DISCOUNT,
            ListSimpleAction.HELP,
        )
        // Consumer information, when present, always goes before SETTINGS and ABOUT.
        if (isConsumerInformationAvailable) {
            list.add(ListSimpleAction.CONSUMER_INFORMATION)
        }
        list.add(ListSimpleAction.SETTINGS)
        list.add(ListSimpleAction.ABOUT)
        return list
    }

    /**
     * Logged out, the placeholder is the first row with no top separator. The list has 6 rows with
     * consumer information, otherwise 5.
     */
    private fun buildLoggedOutItems(isConsumerInformationAvailable: Boolean): MutableList<Any> {
        val list = mutableListOf<Any>(
            IxleraListItem(null, emptyList(), false),
            ListSimpleAction.DISCOUNT,
            ListSimpleAction.HELP,
        )
        if (isConsumerInformationAvailable) {
            list.add(ListSimpleAction.CONSUMER_INFORMATION)
        }
        list.add(ListSimpleAction.SETTINGS)
        list.add(ListSimpleAction.ABOUT)
        return list
    }

    /**
     * Every removed-wishlist emission is logged to AppsFlyer, but only while a context is
     * attached.
     */
    private fun observeWishlist() {
        model.removedWishlistItem.observe(viewLifecycleOwner) {
            context?.let { c -> AppsFlyerAnalyticsManager.logRemoveFromWishlist(c, it) }
        }
    }

    private fun setupClickListeners() {
        initUserChangeStoreBtnListener()
        setupRegisterButton()
        setupLoginButton()
        setupLogoutButton()
        setupRateButton()
        setupReportButton()
    }

    /**
     * The error flag is reset after the toast, so a replayed true does not show the toast twice.
     */
    private fun observeErrors() {
        model.isFavouriteError.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(
                    context,
                    ErrorUtils.getCommonErrorMessage(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
                model.isFavouriteError.value = false
            }
        }
    }

    /**
     * A non-null event is consumed by setting it back to null, and the null re-delivery is ignored
     * by the check.
     */
    private fun observeFavouriteRefresh() {
        model.favouriteRefresh.observe(viewLifecycleOwner) {
            if (it != null) {
                // When newWishListCount is null, the badge count is left alone. A null
                // shouldRefresh is treated as false.
                val newWishListCount = it.newWishListCount?.toInt()
                newWishListCount?.let { wishListCount ->
                    MainViewModelFactory.getMainViewModel(requireActivity()).favouriteItemsCountLiveData.value = wishListCount
                }
                if (it.shouldRefresh == true) {
                    MainViewModelFactory.getMainViewModel(requireActivity()).refreshFavouriteItems()
                }
                model.favouriteRefresh.value = null
            }
        }
    }

    companion object {
        /**
         * Only activity results carrying this request code are treated as a login in
         * onActivityResult.
         */
        private const val RC_LOGIN = 1000
        /**
         * The same tag is used for the lookup and for show, so at most one status dialog is in the
         * manager.
         */
        private const val CLUB_NEW_STATUS_DIALOG_FRAGMENT_TAG = "clubNewStatusDialogFragmentTag"
    }
}
