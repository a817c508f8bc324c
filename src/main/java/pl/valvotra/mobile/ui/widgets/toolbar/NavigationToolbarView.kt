/*
 * Bottom navigation bar with five tabs that highlights one selected tab, shows a favourites count
 * badge and sends taps to BaseNavigator screens. The selected tab comes from the
 * currentNavigationBarTab XML attribute or from setSelectedNavigationTab, and is kept in
 * currentNavigationBarTabType; taps read that state but never change it. Each tap is first logged
 * as a "menu" analytics event. doIfNotSelectedTab then runs one of three actions: the tab's plain
 * navigation, the same navigation with extra flags, or a tab-specific action when MainActivity's
 * container is at its root. While attached, the view observes MainActivity's favourites count to
 * update the badge.
 */
package pl.valvotra.mobile.ui.widgets.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.withStyledAttributes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.garlaro.core.ui.ext.activity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetNavigationToolbarBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.home.HomeFragment
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.main.MainViewModel
import pl.valvotra.mobile.utils.ActivityUtils
import pl.valvotra.mobile.utils.StatusBarManager
import android.widget.ImageView
import android.widget.TextView

class NavigationToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached during property initialisation, which runs before the init block, so
     * the select methods called from the attributes can already use it.
     */
    private val binding: WidgetNavigationToolbarBinding =
        WidgetNavigationToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    // Shared view model of the hosting MainActivity, null when hosted elsewhere
    private val mainViewModel: MainViewModel? by lazy {
        (context.activity as? MainActivity)?.getViewModel<MainViewModel>()
    }

    /**
     * Must be set, by the XML attribute or setSelectedNavigationTab, before any tab is tapped;
     * reading it unset throws UninitializedPropertyAccessException. An XML value outside 0..4
     * leaves it unset.
     */
    lateinit var currentNavigationBarTabType: NavigationToolbarTabType

    init {
        tag = "NAVIGATION_TOOLBAR_VIEW_TAG"
        attrs?.let {
            // withStyledAttributes recycles the TypedArray after the block.
            context.withStyledAttributes(it, R.styleable.NavigationToolbarView) {
                applyStyledAttributes(this)
            }
        }

        initClickListeners()
    }

    private fun applyStyledAttributes(typedArray: TypedArray) {
        // The default of 0 selects HOME when the attribute is absent. The integers follow the enum
        // order, so 3 selects FAVOURITES; any other value matches no branch and selects nothing.
        val currentBarTab = typedArray.getInt(R.styleable.NavigationToolbarView_currentNavigationBarTab, 0)
        when (currentBarTab) {
            0 -> selectHomeTab()
            1 -> selectSearchTab()
            2 -> selectBrandsTab()
            3 -> selectFavouritesTab()
            4 -> selectAccountTab()
        }
    }

    /**
     * Kept in a field so the same instance can be removed on detach.
     */
    private val favouritesObserver = Observer<Int> { count ->
        setFavouritesItemsNotification(count)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so re-adding the view applies it again to the activity found from
        // its context.
        StatusBarManager.setNavigationBarAlternate(context?.activity)

        // observeForever has no lifecycle owner, so the observer stays registered until
        // onDetachedFromWindow removes it. When the host is not MainActivity, mainViewModel is
        // null and both calls do nothing.
        mainViewModel?.favouriteItemsCountLiveData?.observeForever(favouritesObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mainViewModel?.favouriteItemsCountLiveData?.removeObserver(favouritesObserver)
    }

    /**
     * Each container opens the tab in enum order: cartLayout opens HOME, accountLayout opens
     * SEARCH, menuLayout opens BRANDS, searchLayout opens FAVOURITES and backLayout opens ACCOUNT.
     * The select and reset methods use the same pairing of views to tabs.
     */
    private fun initClickListeners() {
        binding.cartLayout.setOnClickListener { onHomeClick(it) }
        binding.accountLayout.setOnClickListener { onSearchClick(it) }
        binding.menuLayout.setOnClickListener { onBrandsClick(it) }
        binding.searchLayout.setOnClickListener { onFavouritesClick(it) }
        binding.backLayout.setOnClickListener { onAccountClick(it) }
    }

    /**
     * The badge is searchLabel: a count of 4 shows "4", and a count of 0 or less hides the label
     * with gone.
     */
    private fun setFavouritesItemsNotification(number: Int) {
        binding.searchLabel.apply {
            if (number > 0) {
                visible()
                text = number.toString()
            } else {
                gone()
            }
        }
    }

    /**
     * Resets all five tabs to the unselected style first, so only the new tab stays highlighted;
     * the chosen select method also stores the tab in currentNavigationBarTabType.
     */
    fun setSelectedNavigationTab(navigationToolbarTabType: NavigationToolbarTabType) {
        resetTabStyles()
        when (navigationToolbarTabType) {
            NavigationToolbarTabType.HOME -> selectHomeTab()
            NavigationToolbarTabType.SEARCH -> selectSearchTab()
            NavigationToolbarTabType.BRANDS -> selectBrandsTab()
            NavigationToolbarTabType.FAVOURITES -> selectFavouritesTab()
            NavigationToolbarTabType.ACCOUNT -> selectAccountTab()
            else -> Unit
        }
    }

    /**
     * Undoes every select method: it restores the default icon tint and text style on all five
     * tabs, and restores the unselected badge background that selectFavouritesTab swaps.
     */
    private fun resetTabStyles() {
        binding.cartIcon.applyToolbarIconStyle()
        binding.cartBadge.applyToolbarTextStyle()

        binding.accountIcon.applyToolbarIconStyle()
        binding.accountLabel.applyToolbarTextStyle()

        binding.menuIcon.applyToolbarIconStyle()
        binding.menuLabel.applyToolbarTextStyle()

        binding.searchIcon.applyToolbarIconStyle()
        binding.cartLabel.applyToolbarTextStyle()
        binding.searchLabel.setBackgroundResource(R.drawable.bg_favourites_badge)

        binding.backIcon.applyToolbarIconStyle()
        binding.backLabel.applyToolbarTextStyle()
    }

    private fun onHomeClick(view: View) {
        trackMenuClick(EventValue.HOME)
        // Example: if HOME is stored and MainActivity's container is at its root, a tap calls
        // scrollToTop when the current child is a HomeFragment. Deeper in the stack, the tap calls
        // toHome with popBackStack = true. From any other tab, it calls plain toHome.
        doIfNotSelectedTab(
            selectedTabType = NavigationToolbarTabType.HOME,
            executeOnUnselected = {
                BaseNavigator.toHome(context?.activity)
            },
            executeOnSelected = {
                BaseNavigator.toHome(context?.activity, popBackStack = true)
            },
            executeIfEmptyStack = {
                (ActivityUtils.findActivity(context) as? MainActivity)
                    ?.getCurrentChildFragment()
                    ?.let { it as? HomeFragment }
                    ?.scrollToTop()
            }
        )
    }

    private fun onSearchClick(view: View) {
        trackMenuClick(EventValue.SEARCH)
        doIfNotSelectedTab(
            selectedTabType = NavigationToolbarTabType.SEARCH,
            executeOnUnselected = { BaseNavigator.toShop(context?.activity) },
            executeOnSelected = { BaseNavigator.toShop(context?.activity, true) }
        )
    }

    private fun onBrandsClick(view: View) {
        trackMenuClick(EventValue.BRANDS)
        // Both branches open the brand list with the same root category. The selected branch
        // additionally passes two true flags to BaseNavigator.toBrandsListWithClearBackstack.
        doIfNotSelectedTab(
            selectedTabType = NavigationToolbarTabType.BRANDS,
            executeOnUnselected = {
                BaseNavigator.toBrandsListWithClearBackstack(
                    "valvotra",
                    context?.activity,
                    CurrentTopCategory.DEFAULT
                )
            },
            executeOnSelected = {
                BaseNavigator.toBrandsListWithClearBackstack(
                    "valvotra",
                    context?.activity,
                    CurrentTopCategory.DEFAULT,
                    true,
                    true
                )
            }
        )
    }

    private fun onFavouritesClick(view: View) {
        // Logged as EventValue.WISHLIST even though the tab type is FAVOURITES.
        trackMenuClick(EventValue.WISHLIST)
        doIfNotSelectedTab(
            selectedTabType = NavigationToolbarTabType.FAVOURITES,
            executeOnUnselected = { BaseNavigator.showViewResolver(context?.activity) },
            executeOnSelected = { BaseNavigator.showViewResolver(context?.activity, popBackStack = true) }
        )
    }

    private fun onAccountClick(view: View) {
        trackMenuClick(EventValue.ACCOUNT)
        doIfNotSelectedTab(
            selectedTabType = NavigationToolbarTabType.ACCOUNT,
            executeOnUnselected = { BaseNavigator.toMenuProfile(context?.activity) },
            executeOnSelected = { BaseNavigator.toMenuProfile(context?.activity, true) }
        )
    }

    /**
     * The order of the checks matters. A tab other than the stored one runs executeOnUnselected.
     * The stored tab, with MainActivity's container at its root, runs executeIfEmptyStack, which
     * does nothing by default. Any other case runs executeOnSelected, including a host that is not
     * MainActivity, because the comparison with true then fails.
     */
    private fun doIfNotSelectedTab(
        selectedTabType: NavigationToolbarTabType,
        executeOnUnselected: () -> Unit,
        executeOnSelected: () -> Unit,
        executeIfEmptyStack: () -> Unit = {}
    ) {
        when {
            selectedTabType != currentNavigationBarTabType -> executeOnUnselected.invoke()
            (ActivityUtils.findActivity(context) as? MainActivity)?.isContainerAtRoot() == true -> executeIfEmptyStack.invoke()

            else -> executeOnSelected.invoke()
        }
    }

    /**
     * Each select method stores its tab, tints that tab's icon with the selected colour and
     * applies the selected text style. None of them clears the other tabs, so outside init they
     * are reached through setSelectedNavigationTab, which resets first.
     */
    private fun selectHomeTab() {
        currentNavigationBarTabType = NavigationToolbarTabType.HOME
        binding.cartIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.navigation_toolbar_selected,
                null
            )
        )
        binding.cartBadge.setStyle(
            context = context,
            style = R.style.NavigationToolbarSelectedText
        )
    }

    private fun selectSearchTab() {
        currentNavigationBarTabType = NavigationToolbarTabType.SEARCH
        binding.accountIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.navigation_toolbar_selected,
                null
            )
        )
        binding.accountLabel.setStyle(
            context = context,
            style = R.style.NavigationToolbarSelectedText
        )
    }

    private fun selectBrandsTab() {
        currentNavigationBarTabType = NavigationToolbarTabType.BRANDS
        binding.menuIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.navigation_toolbar_selected,
                null
            )
        )
        binding.menuLabel.setStyle(
            context = context,
            style = R.style.NavigationToolbarSelectedText
        )
    }

    private fun selectFavouritesTab() {
        currentNavigationBarTabType = NavigationToolbarTabType.FAVOURITES
        binding.searchIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.navigation_toolbar_selected,
                null
            )
        )
        binding.cartLabel.setStyle(
            context = context,
            style = R.style.NavigationToolbarSelectedText
        )
        // Only the favourites tab also swaps its badge background; resetTabStyles puts the
        // unselected one back.
        binding.searchLabel.setBackgroundResource(R.drawable.bg_favourites_badge_selected)
    }

    private fun selectAccountTab() {
        currentNavigationBarTabType = NavigationToolbarTabType.ACCOUNT
        binding.backIcon.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.navigation_toolbar_selected,
                null
            )
        )
        binding.backLabel.setStyle(
            context = context,
            style = R.style.NavigationToolbarSelectedText
        )
    }

    private fun trackMenuClick(clickName: EventValue) {
        // Resolved from Koin's global context on every tap, so Koin must be started before any tab
        // is tapped.
        val manager: FirebaseAnalyticsManager = GlobalContext.get().get()
        // Logs a "menu" event whose click_name parameter is the EventValue's value.
        manager.logEvent(
            name = "menu",
            params = bundleOf(
                "click_name" to clickName.value
            )
        )
    }

    companion object
}

/**
 * Used by resetTabStyles to return a label to the unselected text style.
 */
private fun TextView.applyToolbarTextStyle() = setStyle(context, R.style.NavigationToolbarText)

/**
 * Tints an icon with the unselected colour; the select methods apply the selected colour the same
 * way.
 */
private fun ImageView.applyToolbarIconStyle() = setColorFilter(
    ResourcesCompat.getColor(resources, R.color.navigation_toolbar_icon, null)
)
