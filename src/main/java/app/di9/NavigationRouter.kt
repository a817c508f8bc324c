/*
 * Routes account-menu actions and support e-mail requests to screens, intents and popups.
 * routeAccountAction matches each AccountAction by type, and most branches end in presentScreen,
 * where the NavigationMode decides whether the navigation keeps history (ContentButtonStyle) or
 * not (BannerStyle). Deeplink and discount actions go to the app navigator instead, and the mode
 * again picks the variant. Screen changes and intent launches go through the injected
 * ScreenNavigator. Calls not written here reach the injected AppNavigator and AppStoreNavigator
 * through interface delegation.
 */
package app.di9

import accountmenu.AccountAction
import accountmenu.AccountDeeplinkAction
import accountmenu.AccountDiscountAction
import accountmenu.AccountEmptyAction
import accountmenu.AccountHelpAction
import accountmenu.AccountLoyaltyCardAction
import accountmenu.AccountMenuData
import accountmenu.AccountNoopAction
import accountmenu.AccountOrdersAction
import accountmenu.AccountProfileAction
import accountmenu.AccountSettingsAction
import accountmenu.AccountSpacerAction
import accountmenu.AccountWishlistAction
import accountmenu.LegacyAccountAction
import accountmenu.MyDataAction
import accountmenu.NotificationPreferencesAction
import account.section.AccountMenuSectionScreen
import appinfo.AppInfoProvider
import appinfo.NotificationsInfoProvider
import appnavigator.AppNavigator
import com.bumptech.glide.c_2
import com.valvotra.modivoapp.feature.account.loyalty.AccountLoyaltyCardArgs
import com.valvotra.modivoapp.feature.account.section.AccountMenuSectionArgs
import com.valvotra.thesign.resources.Label
import deliveryoptions.AddressDetails
import deliveryoptions.AddressType
import intents.NotificationsSystemSettingsIntentFactory
import labels.fromRes
import legacyaccount.LegacyAccountScreen
import account.loyalty.ui.AccountLoyaltyCardScreen
import app.mydata.MyDataScreen
import account.notifications.NotificationPreferencesScreen
import pl.valvotra.modivoapp.R
import popup.PopupSource
import app.screens.AppStoreNavigator
import app.screens.NavigationScreen
import app.screens.ScreenNavigator
import app.screens.SendEmailIntentFactory
import wishlist.AccountWishlistScreen

class NavigationRouter(
    private val navigator: ScreenNavigator,
    private val appNavigator: AppNavigator,
    private val appStoreNavigator: AppStoreNavigator,
    private val notificationsSystemSettingsIntentFactory: NotificationsSystemSettingsIntentFactory,
    private val sendEmailIntentFactory: SendEmailIntentFactory,
    private val appInfoProvider: AppInfoProvider,
    private val notificationsInfoProvider: NotificationsInfoProvider,
) : AppNavigator by appNavigator,
    AppStoreNavigator by appStoreNavigator {
    /**
     * Launches an e-mail intent addressed to the contact e-mail address.
     */
    fun sendSupportEmail(
        subject: Label,
        body: Label = Label.Empty,
        appInfo: Boolean = false,
    ) {
        // The recipient always comes from the contact_email_address string resource. Only the
        // subject, body and appInfo flag vary by caller.
        val destinationEmailAddress = Label.fromRes(R.string.contact_email_address)
        // The factory only builds the intent, and the ScreenNavigator launches it, so nothing is
        // returned to the caller.
        navigator.launchIntent(
            sendEmailIntentFactory.createEmailIntent(
                destinationEmailAddress = destinationEmailAddress,
                subject = subject,
                body = body,
                appInfo = appInfo,
            ),
        )
    }

    override fun openAddressSelection(
        addressType: AddressType,
        addresses: List<AddressDetails>,
    ) {
        // Passes the same arguments straight to the injected AppNavigator, so the result is the
        // same as the delegated call.
        appNavigator.openAddressSelection(addressType, addresses)
    }

    /**
     * Handles one action per call, chosen by its runtime type or object identity. Some branches
     * call a c_2 method before navigating. The noop, spacer and empty actions have empty branches.
     */
    fun routeAccountAction(
        action: AccountAction,
        navigationMode: NavigationMode,
    ) {
        when (action) {
            is AccountProfileAction -> {
                openAccountMenuSection(action, navigationMode)
            }
            is AccountOrdersAction -> {
                c_2.a0()
                openAccountMenuSection(action, navigationMode)
            }
            is AccountSettingsAction -> {
                openAccountMenuSection(action, navigationMode)
            }
            is AccountHelpAction -> {
                c_2.c0()
                openAccountMenuSection(action, navigationMode)
            }
            is AccountDeeplinkAction -> {
                c_2.Z(action.deeplink)
                // With ContentButtonStyle the deeplink is opened directly. With BannerStyle it
                // goes through openDeeplinkFallback.
                when (navigationMode) {
                    ContentButtonStyle -> {
                        openDeeplink(action.deeplink)
                    }
                    BannerStyle -> openDeeplinkFallback(action.deeplink)
                }
            }
            is AccountDiscountAction -> {
                val discount = action.discount
                // A discount counts as a push discount only when its key exactly equals
                // "discountPush". Any other key always goes to openSelleVel, whatever the
                // notification state.
                val isThisPushDiscount = discount.key == "discountPush"
                // A push discount opens a popup instead while notifications are disabled
                if (isThisPushDiscount && !notificationsInfoProvider.isEnabled()) {
                    appNavigator.openPopup(PopupSource.OTHER)
                } else {
                    // The flag passed as the second argument is true only in BannerStyle mode. For
                    // example, a ContentButtonStyle tap passes false.
                    appNavigator.openSelleVel(action.discount, navigationMode == BannerStyle)
                }
            }
            is AccountLoyaltyCardAction -> {
                // A missing loyalty card number is a hard failure. The IllegalStateException is
                // thrown before any screen is built, so nothing is navigated to.
                val loyaltyCardNumber = action.loyaltyCardNumber
                    ?: throw IllegalStateException(
                        "Cannot open AccountLoyaltyCardScreen - loyalty card number is required"
                    )
                AccountLoyaltyCardScreen.newInstance(
                    args = AccountLoyaltyCardArgs(loyaltyCardNumber = loyaltyCardNumber),
                ).also { presentScreen(it, navigationMode) }
            }

            MyDataAction -> {
                c_2.b0()
                // A new MyDataScreen instance is created on every call.
                MyDataScreen().also { presentScreen(it, navigationMode) }
            }

            NotificationPreferencesAction -> {
                c_2.d0()
                NotificationPreferencesScreen().also {
                    presentScreen(
                        screen = it,
                        navigationMode = navigationMode,
                    )
                }
            }

            // Unlike most screen branches, this one calls no c_2 method before presenting the
            // wishlist.
            AccountWishlistAction -> AccountWishlistScreen().also {
                presentScreen(
                    it,
                    navigationMode,
                )
            }

            LegacyAccountAction -> {
                // The c_2 call runs before the legacy screen is presented, as in the other
                // instrumented branches.
                c_2.Y()
                presentScreen(LegacyAccountScreen(), navigationMode)
            }
            AccountNoopAction -> {} // do nothing
            AccountSpacerAction -> {} // do nothing
            AccountEmptyAction -> {} // do nothing
        }
    }

    fun openAccountMenuSection(
        menu: AccountMenuData,
        navigationMode: NavigationMode,
    ) {
        // The profile, orders, settings and help actions all use this path. The action itself
        // becomes the menu data wrapped in the section screen's args.
        AccountMenuSectionScreen.newInstance(AccountMenuSectionArgs(menu))
            .also { presentScreen(it, navigationMode) }
    }

    fun presentScreen(
        screen: NavigationScreen,
        navigationMode: NavigationMode,
    ) {
        // ContentButtonStyle calls navigateTo. BannerStyle calls navigateWithoutHistory, so the
        // screen is shown without a history entry.
        when (navigationMode) {
            ContentButtonStyle -> navigator.navigateTo(screen)
            BannerStyle -> navigator.navigateWithoutHistory(screen)
        }
    }
}
