/*
 * Hosts the app's main navigation container and wires its view models, back handling, exit
 * confirmation, club dialogs, in-app banners and deep links together. Setup and the one-time
 * view-model loads run in onCreate. Each onResume registers the LiveData observers and triggers
 * reloads, and each onPause removes those observers again. Back presses go first to the visible
 * fragment, then pop the navigation back stack, then return to home, and finally ask for exit
 * confirmation. Several observers reset the value they handled to null or false, because LiveData
 * hands its latest value to every newly registered observer.
 */
package pl.valvotra.mobile.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.Navigation
import com.f2prateek.dart.Dart
import com.garlaro.core.ui.utils.BackPressedFragment
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.injector.Injector
import com.ixlera.sdk.injector.callback.OnBannerListener
import com.ixlera.sdk.injector.net.model.push.banner.TemplateBanner
import kotlin.Result
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.databinding.ActivityMainBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.navigation.tryNavigate
import pl.valvotra.mobile.transaction.AnalyticsUserProperties
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.banner.top.TopMarketingBannerLifecycleObserver
import pl.valvotra.mobile.ui.home.HomeFragment
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity
import pl.valvotra.mobile.ui.shared.dialogs.ClubAfterJoinDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.ClubAfterLoginDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.ClubJoinDialogFragment
import pl.valvotra.mobile.ui.shared.dialogs.show
import pl.valvotra.mobile.ui.shop.listing.ProductListingFragment
import pl.valvotra.mobile.ui.update.UpdateManager
import pl.valvotra.mobile.ui.update.UpdateModel
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.NotificationsUtil
import pl.valvotra.mobile.utils.ext.lastChildFragment

class MainActivity : BasePhrasedActivity() {

    lateinit var mainViewModel: MainViewModel
    lateinit var navigationViewModel: NavigationViewModel
    private lateinit var binding: ActivityMainBinding
    var messageDialogManager: MessageDialog.MessageDialogManager? = null
    /**
     * True means the next exit request shows the confirmation dialog. False means the dialog is
     * up, and another request within the timeout finishes the app.
     */
    private var isShowMoreScreenExitDialog = true
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that builds the
     * activity.
     */
    private val exitHandler = Handler()
    private val exitTimeoutRunnable = Runnable { onExitTimeout() }

    /**
     * Runs 2000 ms after the exit dialog appears. It acts only if the dialog is still pending
     * (flag false), closes the dialog and re-arms the flag so the next back press asks again.
     */
    private fun onExitTimeout() {
        if (!isShowMoreScreenExitDialog) {
            if (!isDestroyed) {
                // State-loss dismissal lets the dialog close even if the timeout fires after the
                // activity state was saved.
                messageDialogManager?.dismissWithStateLoss()
            }
            isShowMoreScreenExitDialog = true
        }
    }

    /**
     * Null or failed results are ignored and not cleared. A success reports true only when the
     * result is true and notifications are fully enabled; for example, a granted permission with
     * notifications switched off reports false.
     */
    private fun onPermissionResult(result: Result<Boolean>?) {
        if (result != null && result.isSuccess) {
            val hasAccess = result.getOrNull()
            val isEnabled = NotificationsUtil.areNotificationsFullyEnabled(this)
            mainViewModel.updateNotification(hasAccess == true && isEnabled)
            // Clearing the value keeps the re-registered observer in the next onResume from
            // handling the same result again.
            mainViewModel.notificationFlagResult.value = null
        }
    }

    /**
     * A null model is the cleared state set below, so it is skipped.
     */
    private fun onFilterSelected(filterModel: FilterModel?) {
        if (filterModel != null) {
            val fragment = supportFragmentManager.lastChildFragment()
            if (fragment is ProductListingFragment) {
                fragment.showLoading()
            }
            BaseNavigator.showFilteredListing(this, filterModel)
            // Cleared after navigation so the listing isn't opened again when the observer is
            // re-registered on resume.
            navigationViewModel.filterModelLiveData.value = null
        }
    }

    private fun onUserPropertiesChanged(properties: AnalyticsUserProperties) {
        FirebaseAnalyticsManager.setUserProperties(this, properties)
    }

    /**
     * Shows nothing if there is no subscription, no status type, or no view data or colour for
     * that status.
     */
    private fun onAfterJoinClub(shouldShow: Boolean) {
        if (shouldShow) {
            val clubData = mainViewModel.clubProfile.value?.subscribedUserClubData ?: return
            val status = clubData.statusType ?: return
            val statusView = ClubViewUtil.findStatusViewData(status)
            val color = statusView?.colorRes
            if (color != null && statusView != null) {
                val dialog = ClubAfterJoinDialogFragment()
                // Recorded before show(), and only when the dialog is actually built. This
                // LiveData is not reset here.
                mainViewModel.shownAfterJoinClubDialog()
                dialog.status = getString(statusView.displayNameRes)
                dialog.discountPercentText =
                    ClubViewUtil.formatDiscountPercent(this, clubData.discountPercent) ?: ""
                dialog.statusColor = color
                dialog.onJoinClick = {
                    dialog.dismiss()
                }
                dialog.onDetailsClick = {
                    dialog.dismiss()
                    BaseNavigator.toClubLanding(this)
                }
                dialog.onDismissCallback = {
                    notifyClubDialogListener()
                }
                dialog.onShowCallback = { }
                dialog.show(supportFragmentManager, AFTER_JOIN_CLUB_DIALOG_TAG)
            }
        }
    }

    /**
     * The tag check keeps a second after-login dialog from stacking on one already in the fragment
     * manager. Without a subscription, the join offer is shown with the general club discount;
     * with one, the member's status and own discount are shown.
     */
    private fun onAfterLoginClub(shouldShow: Boolean) {
        if (shouldShow && supportFragmentManager.findFragmentByTag(AFTER_LOGIN_CLUB_DIALOG_TAG) == null) {
            val clubData = mainViewModel.clubProfile.value ?: return
            if (clubData.subscribedUserClubData == null) {
                val dialog = ClubJoinDialogFragment()
                dialog.discountPercentText = ClubViewUtil.formatDiscountPercent(
                    this,
                    mainViewModel.clubDiscountPercentLiveData.value
                ) ?: ""
                dialog.onJoinClick = {
                    dialog.dismiss()
                    BaseNavigator.toClubLanding(this)
                }
                dialog.onLaterClick = {
                    dialog.dismiss()
                    BaseNavigator.toJoinClub(this)
                }
                dialog.onDismiss = {
                    notifyClubDialogListener()
                }
                dialog.onShowListener = { }
                mainViewModel.shownAfterLoginClubDialog()
                dialog.show(supportFragmentManager, AFTER_LOGIN_CLUB_DIALOG_TAG)
            } else {
                val subscribedData = clubData.subscribedUserClubData ?: return
                val dialog = ClubAfterLoginDialogFragment()
                dialog.discountPercentText =
                    ClubViewUtil.formatDiscountPercent(this, subscribedData.discountPercent) ?: ""
                // A null statusType returns before anything is shown. Missing view data only
                // leaves the status unset.
                ClubViewUtil.findStatusViewData(subscribedData.statusType ?: return)?.let {
                    dialog.status = getString(it.displayNameRes)
                }
                dialog.onPrimaryAction = {
                    dialog.dismiss()
                    BaseNavigator.toClubLanding(this)
                }
                dialog.onDismiss = {
                    notifyClubDialogListener()
                }
                dialog.onShowListener = { }
                mainViewModel.shownAfterLoginClubDialog()
                // Only this branch resets the flag to false; the join-offer branch leaves it as it
                // is.
                mainViewModel.loginClubDialogLiveData.value = false
                dialog.show(supportFragmentManager, AFTER_LOGIN_CLUB_DIALOG_TAG)
            }
        }
    }

    private fun onMainRequested(shouldOpen: Boolean) {
        if (shouldOpen) {
            BaseNavigator.toHome(this, true)
            // Reset so that returning to the activity doesn't send the user home again.
            mainViewModel.authRefreshLiveData.value = false
        }
    }

    private fun onIxleraAuthenticated(model: IxleraAuthenticateModel?) {
        // The value is cleared only when the SDK client reports no signed-in user.
        if (model != null && !Client.isSignedIn()) {
            mainViewModel.ixleraAuthenticate.value = null
        }
    }

    private fun handleBackDelayed() {
        handleBackDispatch()
    }

    fun isClubDialogShowing(): Boolean {
        val supportFragmentManager = supportFragmentManager
        return supportFragmentManager.findFragmentByTag(AFTER_JOIN_CLUB_DIALOG_TAG) != null ||
            supportFragmentManager.findFragmentByTag(AFTER_LOGIN_CLUB_DIALOG_TAG) != null
    }

    /**
     * Compares the nav controller's current destination with R.id.u4.
     */
    private fun isRootDestination(): Boolean {
        val rootDestination =
            Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id == R.id.u4
        return rootDestination
    }

    /**
     * A missing nav host counts as root, as does an empty child back stack.
     */
    fun isContainerAtRoot(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return navHostFragment == null || navHostFragment.childFragmentManager.backStackEntryCount == 0
    }

    fun openHomeScreen() {
        BaseNavigator.toHome(this)
    }

    /**
     * Lets the topmost fragment react after any club dialog is dismissed.
     */
    private fun notifyClubDialogListener() {
        val fragment: Fragment? = supportFragmentManager.lastChildFragment()
        if (fragment is ClubDialogListenerFragment) {
            fragment.onClubDialogAction()
        }
    }

    /**
     * A BackPressedFragment that returns false from onBackPressed consumes the press. Otherwise
     * dispatch is posted to the root layout, so it runs after the current frame instead of inside
     * this call.
     */
    fun handleBackPress() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
        if (currentFragment is BackPressedFragment && !currentFragment.onBackPressed()) {
            return
        }
        binding.rootLayout.post {
            handleBackDelayed()
        }
    }

    fun exitApp() {
        exitOnBackPress()
    }

    /**
     * At the root, a back press from any screen other than HomeFragment returns home. From
     * HomeFragment it starts the exit flow.
     */
    fun handleBackNavigation() {
        val lastFragment = supportFragmentManager.lastChildFragment()
        if (lastFragment is HomeFragment) {
            exitApp()
            return
        }
        openHomeScreen()
    }

    fun removeBannerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(TopMarketingBannerLifecycleObserver)
    }

    /**
     * Skipped once the fragment manager has saved state, because a dialog transaction then would
     * fail. show receives the inverse of shouldForce.
     */
    private fun showForceUpdate(updateModel: UpdateModel) {
        if (updateModel.isAvailable && !isFinishing && !supportFragmentManager.isStateSaved) {
            show(!updateModel.shouldForce, supportFragmentManager)
        }
    }

    fun loadMainData() {
        mainViewModel.reloadAll()
    }

    fun refreshClubData() {
        mainViewModel.checkClubDialogs()
    }

    fun checkSignInState() {
        if (!Client.isSignedIn()) {
            mainViewModel.loadUserData()
        }
    }

    fun resetMainViewModel() {
        mainViewModel.refreshFavouriteItems()
    }

    /**
     * These are the observers registered in observeViewModels, which runs in every onResume.
     * Removing them in onPause stops duplicate observers from piling up.
     */
    fun removeObservers() {
        mainViewModel.cartCount.removeObservers(this)
        mainViewModel.favouriteItemsCountLiveData.removeObservers(this)
        mainViewModel.ixleraAuthenticate.removeObservers(this)
        mainViewModel.notificationFlagResult.removeObservers(this)
        mainViewModel.forceUpdateEvent.removeObservers(this)
        mainViewModel.authRefreshLiveData.removeObservers(this)
        mainViewModel.analyticsUserProperties.removeObservers(this)
        mainViewModel.joinClubDialogLiveData.removeObservers(this)
        mainViewModel.loginClubDialogLiveData.removeObservers(this)
        navigationViewModel.filterModelLiveData.removeObservers(this)
    }

    /**
     * The first press shows the dialog and starts the 2000 ms timeout. A second press inside that
     * window dismisses the dialog and finishes every activity in the task. The dialog's first
     * callback also finishes the app. The second callback re-arms the flag and cancels the pending
     * timeout.
     */
    fun exitOnBackPress() {
        if (isShowMoreScreenExitDialog) {
            isShowMoreScreenExitDialog = false
            val exitMessage = getString(R.string.main_exit_confirmation)
            messageDialogManager = MessageDialog.createNeutralDialogWithCallbacks(
                false,
                this,
                exitMessage,
                {
                    messageDialogManager?.dismiss()
                    finishAffinity()
                },
                {
                    isShowMoreScreenExitDialog = true
                    exitHandler.removeCallbacks(exitTimeoutRunnable)
                }
            )
            messageDialogManager?.show(supportFragmentManager)
            exitHandler.postDelayed(exitTimeoutRunnable, 2000L)
            return
        }
        messageDialogManager?.dismiss()
        finishAffinity()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are injected before super.onCreate, so they are set before any base-class setup
        // runs.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        // The banner listener and the process lifecycle observer are installed before the layout
        // is inflated. Both are undone in onDestroy.
        installBannerListener()
        addBannerLifecycleObserver()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainViewModel = getViewModel()
        // On API 22 and below, the root layout does not fit system windows.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.rootLayout.setFitsSystemWindows(false)
        }
        // Must follow getViewModel, and must come before onResume, which observes both view
        // models.
        navigationViewModel = provideNavigationViewModel(application)
        mainViewModel.updateUuid()
        mainViewModel.loadForceUpdateFlag()
        mainViewModel.updateTranslations()
        mainViewModel.checkClubDialogs()
        mainViewModel.loadAnalyticsUserProperties()
        mainViewModel.updateSentryCurrentWebStore()
        mainViewModel.updateSelectedMainCategoryEvent()
        // Deep links are handled only on a fresh start, so recreation after a configuration change
        // doesn't open them again. Later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        removeBannerLifecycleObserver()
        // The SDK calls its listener without a null check, so its default (present all) goes back.
        Injector.setOnBannerListener { true }
        super.onDestroy()
    }

    fun getCurrentChildFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull()
    }

    fun handleIntent(intent: Intent?) {
        if (!isDestroyed) {
            BaseNavigator.openDeepLinkFromIntent(intent, this)
        }
    }

    fun observeNotificationPermission() {
        mainViewModel.notificationFlagResult.observe(this) { onPermissionResult(it) }
    }

    fun observeForceUpdate() {
        // Events whose getContentIfNotHandled returns null are ignored. Otherwise the update check
        // runs and its result goes through the state guards in showForceUpdate.
        mainViewModel.forceUpdateEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { shouldCheck ->
                UpdateManager.checkForUpdate(this, shouldCheck) { update ->
                    showForceUpdate(update)
                }
            }
        }
    }

    fun observeNavigation() {
        navigationViewModel.filterModelLiveData.observe(this) { filterModel ->
            onFilterSelected(filterModel)
        }
    }

    /**
     * Called from every onResume and paired with removeObservers in onPause. Each LiveData
     * immediately gets its latest value, which is why the handlers clear the values they consume.
     */
    fun observeViewModels() {
        observeNavigation()
        observeIxlera()
        observeNotificationPermission()
        observeNavigateHome()
        observeForceUpdate()
        // Each cart count is passed straight back to the view model as the badge count.
        mainViewModel.cartCount.observe(this) { count -> mainViewModel.setCartBadgeCount(count) }
        mainViewModel.analyticsUserProperties.observe(this) { props ->
            onUserPropertiesChanged(props)
        }
        mainViewModel.joinClubDialogLiveData.observe(this) { shouldShow ->
            onAfterJoinClub(shouldShow)
        }
        mainViewModel.loginClubDialogLiveData.observe(this) { shouldShow ->
            onAfterLoginClub(shouldShow)
        }
    }

    fun observeNavigateHome() {
        mainViewModel.authRefreshLiveData.observe(this) { shouldNavigate ->
            onMainRequested(shouldNavigate)
        }
    }

    fun installBannerListener() {
        Injector.setOnBannerListener(object : OnBannerListener {
            override fun shouldPresent(banner: TemplateBanner?): Boolean {
                // In-app banners are suppressed while the root destination is current,
                // and allowed otherwise.
                return !isRootDestination()
            }
        })
    }

    fun observeIxlera() {
        mainViewModel.ixleraAuthenticate.observe(this) { result ->
            onIxleraAuthenticated(result)
        }
    }

    fun addBannerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(TopMarketingBannerLifecycleObserver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent rather than the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Observers are removed after the resumed flag drops, mirroring the order in onResume.
        mainViewModel.isActivityResumed = false
        removeObservers()
    }

    fun handleBackDispatch() {
        // When the nav host's back stack has entries, the default handling pops them. Only at the
        // root does the home-or-exit logic run.
        if (isContainerAtRoot()) {
            handleBackNavigation()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.isActivityResumed = true
        // User data is loaded only while the SDK client reports no signed-in user.
        checkSignInState()
        // Observers are registered before the reloads below, so the values those loads post are
        // delivered to this activity.
        observeViewModels()
        mainViewModel.updateUserProperties()
        mainViewModel.loadNotificationFlag()
        refreshClubData()
        loadMainData()
        resetMainViewModel()
        mainViewModel.loadCurrentWebStore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only below API 24 (N) is the superclass allowed to write its state into outState. From N
        // upward, the bundle is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.onSaveInstanceState(outState)
        }
    }

    companion object {
        /**
         * These tags are shared by show(), isClubDialogShowing and the duplicate check in
         * onAfterLoginClub, so they must stay in sync.
         */
        private const val AFTER_JOIN_CLUB_DIALOG_TAG = "afterJoinClubDialogTag"
        private const val AFTER_LOGIN_CLUB_DIALOG_TAG = "afterLoginClubDialogTag"
    }
}
