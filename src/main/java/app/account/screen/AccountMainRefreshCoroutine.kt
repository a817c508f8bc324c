/*
 * Loads the account main screen by fetching the menu map, the components map, the sign-in status
 * and the JalreNo state at the same time, then acting on the view model's target argument. For a
 * nested-screen target, it finds the matching menu item and navigates to it. It opens checkout
 * instead when the item is missing or needs a login the user lacks. For any other target, it runs
 * the menu sections through several mappers and writes them into the state, together with login,
 * email and JalreNo data, and clears isLoading.
 */
package app.account.screen

import app.checkout5.CaseDispatcher
import club.JalreNoTier
import com.valvotra.modivoapp.feature.account.main.AccountTargetScreen
import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import dispatch2.OpenMenuEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger
import app.di9.AccountRoute
import app.product.StringTransform
import productavailability.notify.ActionMapper

suspend fun AccountViewModel.loadAccountMain() {
    coroutineScope {
        // All four calls start at once inside coroutineScope, so if any of them fails, the others
        // are cancelled and the exception leaves this function.
        val menuMapResponse = async { getAccountMenuMapUseCase() }
        val componentsMapResponse = async { getAccountComponentsMapUseCase() }
        val isUserLoggedIn = async { getSignInStatusUseCase() }
        val jalreNoState = async { getJalreNo() }

        val accountMenuResponse = menuMapResponse.await()
        val componentMapResponse = componentsMapResponse.await()
        val isLoggedIn = isUserLoggedIn.await()
        val jalreNoStateValue = jalreNoState.await()

        when (val target = args.target) {
            is AccountTargetScreen.NestedScreen -> {
                try {
                    // Flattens the items of every section and takes the first whose id equals
                    // target.itemId; if there is none, it throws so that control reaches the catch
                    // below.
                    val accountMenu = accountMenuResponse.sections
                        .flatMap { section -> section.items }
                        .firstOrNull { item -> item.id == target.itemId }
                        ?: throw IllegalStateException("Account menu item with ID '${target.itemId}' not found")
                    if (accountMenu.requiresLogin && !isLoggedIn) {
                        throw IllegalStateException("Action of account menu item with ID '${target.itemId}' requires user to be logged in")
                    }
                    if (accountMenu.isMyDiscountsItem()) {
                        moduleNavigator.navigator.navigate(OpenMenuEvent())
                    } else {
                        moduleNavigator.routeAccountAction(accountMenu.action, AccountRoute.Main)
                    }
                } catch (e: IllegalStateException) {
                    // Both thrown IllegalStateExceptions end up here: the error is logged and
                    // checkout opens instead of the item's action.
                    Logger.log(1, null, e)
                    moduleNavigator.openCheckout()
                }
            }
            else -> {
                // The mappers run in order: login-aware action mapping, display-name transform per
                // section, case dispatch, then membership data.
                state.update {
                    it.copy(
                        sections = AccountUtils
                            .mapSectionItems(accountMenuResponse.sections, ActionMapper(isLoggedIn, 2))
                            .map { AccountUtils.mapSectionItemsWith(it, StringTransform(componentMapResponse?.displayName, 1)) }
                            .let { AccountUtils.mapSectionItems(it, CaseDispatcher(2)) }
                            .let { sections ->
                                AccountUtils.mapSectionItems(
                                    sections,
                                    AccountMenuData(
                                        hasMembership = isLoggedIn,
                                        isGoldMember = when (jalreNoStateValue.tier) {
                                            // Both the STANDARD and the GOLD tier set isGoldMember
                                            // to true; any other tier gives false.
                                            JalreNoTier.STANDARD, JalreNoTier.GOLD -> true
                                            else -> false
                                        },
                                        jalreNoTier = jalreNoStateValue.tier
                                    )
                                )
                            },
                        isUserLoggedIn = isLoggedIn,
                        userEmail = componentMapResponse?.email,
                        isLoading = false,
                        jalreNoState = jalreNoStateValue
                    )
                }
            }
        }
    }
}
