/*
 * Routes one untyped argument to one of many screen handlers. The branch is picked by the integer
 * kind fixed at construction, and both the argument and the stored receiver are cast to the types
 * that branch expects. Each instance is itself a function from Any? to Any?, so it can be passed
 * wherever a callback, intent sink or error handler lambda is wanted, and one instance can give
 * another to a launcher as its error callback. Most branches forward to a view model method;
 * larger ones rewrite immutable state with copy, navigate, track analytics or launch coroutine
 * jobs. Checkout summary intents go to a private helper.
 */
package app.dispatch3

import accountitems.AccountItemKind
import accountmain.AccountIntent
import accountmain.AccountRateSubmitter
import accountmain.AccountRefresher
import accountmain.isMyDiscountsItem
import accountnavigation.AccountActionOrigin
import accountnavigation.AccountNavigator
import accountnotifications.AccountNotificationIntent
import account.notifications.NotificationPreferencesViewModel
import addresses.AddressType
import app.events2.CheckoutAddressesListScreen
import analytics.Analytics
import analyticsevents.AccountDiscountEvent
import analyticsevents.AccountNegativeRatingData
import analyticsevents.AccountProfileData
import app.analytics.event.AccountReportProblemData
import app.analytics.event.GenericCheckoutOrderAndPayEvent
import analyticsevents.OrderPaymentEvent
import android.content.ActivityNotFoundException
import androidx.concurrent.futures.c_2
import androidx.lifecycle.viewModelScope
import availability.ProductAvailabilityViewModel
import callbacks.ListenerHolder
import cart.CartViewModel
import cartintent.CartIntent
import categoriesfilter.CategoriesFilterIntent
import app.categories.filter.CategoriesFilterViewModel
import checkoutdata.InAppPayment
import deliveryoptions.NewOrderResponse
import checkoutdata.OfflinePayment
import checkoutdata.OnlinePayment
import deliveryoptions.PaymentGateway
import checkoutdata.RedirectPayment
import checkoutfinalize.CheckoutFinalizeIntent
import checkoutfinalize.CheckoutFinalizeStart
import app.coroutines2.CheckoutFinalizeViewModel
import checkoutfinalize.NavigatorRepay
import checkoutrules.AddressListSource
import checkoutrules.requiresGoldAgreement
import checkoutrules.withGiftCardEnabled
import checkoutrules.withPaymentMethod
import checkoutsummary.AddressUpdateJob
import checkoutsummary.CheckoutSummaryIntent
import app.checkout.payment2.CheckoutSummaryViewModel
import checkoutsummary.GiftCardToggleJob
import checkoutsummary.GooglePayJob
import checkoutsummary.InAppRedirectJob
import checkoutsummary.OfflinePaymentJob
import checkoutsummary.OnlinePaymentJob
import checkoutsummary.PaymentMethodChangeJob
import checkoutsummary.RedirectPaymentJob
import checkoutsummary.SummaryErrorHandler
import checkoutsummary.SummaryLoadJob
import checkoutsummary.SummaryOperation
import colorfilter.ColorFilterIntent
import tx.ColorFilterViewModel
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNavResult
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentArgs
import com.valvotra.modivoapp.feature.checkout.summary.model.CardDetails
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import com.valvotra.thesign.resources.Label
import coroutine.ConnectivityMonitor
import dates.SubscriptionDates
import deliverymethods.DeliveryMethodsIntent
import deliverymethods.DeliveryMethodsViewModel
import deliverymethodsstate.SearchQuery
import dialogs.MerchantInfoDialog
import discounts.MyDiscountsScreen
import editgiftcard.EditGiftCardValueIntent
import app.ui.effects.EditGiftCardValueSubmitter
import app.ui.effects.EditGiftCardValueViewModel
import app.ui.effects.GiftCardValueFormatter
import errorcallbacks.ErrorCallback
import errorhandlers.SilentErrorHandler
import errormapping.toErrorResult
import extensions.formattedLabelOf
import extensions.labelOf
import extensions.launchCatching
import extensions.launchWithProgress
import failures.ErrorResult
import app.favourites3.FavouritesViewModel
import favouritesintent.FavouritesIntent
import finalizestatus.FinalizeStatus
import gestures.LocalTapHandler
import geometry.PackedOffset
import giftcarderrors.GiftCardErrorHandler
import giftcardform.BackgroundHandler
import giftcardform.GiftCardFormScreen
import giftcardformintent.GiftCardFormIntent
import helpers.isNewParcelshop
import helpers.openDeliveryPointSelection
import helpers.toErrorState
import interaction.SlotsHolder
import interaction.UpdateSlot
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import labels.CheckoutSnackbars
import app.productsizes.ProductLabels
import modifiernode.currentValueOf
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.product.offers.ProductOffersViewModel
import offersintent.ProductOffersIntent
import partner.PartnerEvent
import partner.PartnerViewModel
import payments.BlikCode
import app.payments.BlikPayment
import app.payments.CardPayment
import phonenumber.PhoneNumberIntent
import phonenumberscreen.PushNotificationsHandler
import pickuppoints.PickupPointsIntent
import app.pickup.PickupPointsViewModel
import pl.valvotra.modivoapp.R
import address.postcode.form.PostCodeFormViewModel
import reporting.ErrorReporter
import reportingtarget.ReportTarget
import search.SearchEvent
import search.SearchViewModel
import settings.SettingsViewModel
import snackbar.SnackbarAction
import snackbar.SnackbarState
import snackbar.errorSnackbar
import splash.OnboardingIntent
import app.onboarding.OnboardingSplashViewModel
import splash.OnboardingStartup
import storedetails.StoreDetailsIntent
import app.storedetails3.StoreDetailsViewModel
import checkout.summary.BlikDialogState
import app.kotlin.support.SignalException
import app.webview.WebViewEvent

/**
 * Adapter that forwards a dispatched intent to the matching handler,
 * selected by [kind].
 */
class IntentHandlerAdapter(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    /**
     * Casts p1 and receiver with unchecked as casts, so a kind paired with the wrong receiver or
     * argument type throws ClassCastException at the first cast. Matching kind, receiver and
     * argument is up to whoever builds the adapter. Every branch that completes returns Unit, and
     * any kind outside 0 to 28 falls into the final branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The offset arrives boxed as PackedOffset, and only its packed value is handed on
                // to the position provider.
                val position = (p1 as PackedOffset).packedValue
                val node = receiver as PressGestureNode
                // The tap handler is read from the node's current composition local value. When
                // none is provided the press is ignored and no coroutine is started.
                val handler = node.currentValueOf(LocalTapHandler)
                if (handler != null) {
                    val positionProvider = PressPositionProvider(node, position)
                    // The coroutine runs in the node's own scope, so its lifetime follows that
                    // node and not this adapter.
                    node.coroutineScope.launch(
                        block = PressGestureCoroutine(node, handler, positionProvider, null)
                    )
                }
                Unit
            }

            1 -> {
                // The argument is taken as a one-argument callback and added to the holder's
                // listeners. Nothing in this branch removes it again.
                @Suppress("UNCHECKED_CAST")
                val block = p1 as (Any?) -> Unit
                (receiver as ListenerHolder).listeners.add(block)
                Unit
            }

            2 -> {
                val intent = p1 as DeliveryMethodsIntent
                val vm = receiver as DeliveryMethodsViewModel
                // The screen arguments and the navigator are read once here and shared by the
                // branches that report a chosen point back.
                val args = vm.args
                val nav = vm.navigator

                // Each case either reports a chosen point to the previous screen, delegates to
                // dismiss, other or pair, or rewrites the search part of the state.
                when (intent) {
                    is DeliveryMethodsIntent.Dismiss -> vm.dismiss(intent.value)

                    is DeliveryMethodsIntent.InstorePoint -> {
                        val p = intent.value

                        // An in-store point is reported back unconditionally, unlike a parcelshop
                        // point. The result carries the checkout type from the screen arguments
                        // together with the point's method, carrier, id and delivery type.
                        nav.navigateBack(
                            NavigationResult(
                                ChooseDeliveryMethodNavResult(
                                    args.checkoutType,
                                    p.method,
                                    p.carrier,
                                    p.pointId,
                                    p.deliveryType
                                )
                            )
                        )
                    }

                    is DeliveryMethodsIntent.Other -> vm.other(intent.value)
                    is DeliveryMethodsIntent.Pair -> vm.pair(intent.first, intent.second)

                    is DeliveryMethodsIntent.Parcelshop -> {
                        val p = intent.value
                        // The delivery types are compared by reference with ===, so two equal but
                        // distinct objects count as different.
                        val sameMethod = DeliveryMethodsViewModel.deliveryTypeOf(args) === p.deliveryType
                        // When there is no current selection, the left side is null. It then
                        // differs from any non-null point id, so the point counts as changed.
                        val samePos = args.currentSelection?.pointId() == p.pointId

                        // Only report back when the chosen point differs from the current one
                        if (!sameMethod || !samePos) {
                            // For example, the same delivery type and the same point id leave the
                            // screen open with nothing reported. A new point id with the same type
                            // navigates back with the result.
                            nav.navigateBack(
                                NavigationResult(
                                    ChooseDeliveryMethodNavResult(
                                        args.checkoutType,
                                        p.method,
                                        p.carrier,
                                        p.pointId,
                                        p.deliveryType
                                    )
                                )
                            )
                        }
                    }

                    DeliveryMethodsIntent.Reset -> {
                        // Reset only removes the search query; the rest of the state is copied
                        // over unchanged.
                        vm.state().value = vm.state().value.copy(search = null)
                    }

                    is DeliveryMethodsIntent.Item -> {
                        val p = intent.value

                        // An item without an error goes to other and one with an error goes to
                        // dismiss, the same handlers the Other and Dismiss intents reach directly.
                        if (p.error == null) vm.other(p)
                        else vm.dismiss(p)
                    }

                    is DeliveryMethodsIntent.ItemWithId -> {
                        val p = intent.value

                        if (p.error == null) {
                            // With no error, the item's id and option are passed to pair, as the
                            // Pair intent does. Otherwise the whole item is dismissed.
                            vm.pair(p.id, p.option)
                        } else {
                            vm.dismiss(p)
                        }
                    }

                    is DeliveryMethodsIntent.Query -> {
                        val q = intent.value
                        // The query text is wrapped in SearchQuery and stored as given; this
                        // branch never turns it into a reset.
                        vm.state().value = vm.state().value.copy(search = SearchQuery(q))
                    }
                }
                Unit
            }

            3 -> {
                val p = p1 as PickupPointsIntent
                (receiver as PickupPointsViewModel).call(p)
                Unit
            }

            4 -> {
                val e = p1 as Throwable
                val r = receiver as ProductAvailabilityViewModel
                // The throwable is mapped first to an ErrorResult and then to the screen's error
                // state. Hiding the content happens in the same copy, so this path never leaves
                // content visible next to the error.
                val d = toErrorResult(e)
                val uiState = r.uiState
                uiState.value = uiState.value.copy(contentVisible = false, error = toErrorState(d))
                Unit
            }

            5 -> {
                val intent = p1 as OnboardingIntent
                val vm = receiver as OnboardingSplashViewModel
                when (intent) {
                    OnboardingIntent.Start -> {
                        // The snackbar is cleared before the startup job launches, so a message
                        // from an earlier failed attempt is gone while startup runs again.
                        vm.snackbarState.value = null
                        // Errors from the startup job go to a new adapter of kind 7 on the same
                        // view model, which passes the throwable to handleSplashError.
                        vm.launchCatching(
                            block = OnboardingStartup(vm, null),
                            onError = IntentHandlerAdapter(7, vm)
                        )
                    }
                }
                Unit
            }

            6 -> {
                val e = p1 as Throwable
                (receiver as OnboardingSplashViewModel).handleSplashError(e)
                Unit
            }

            7 -> {
                val e = p1 as Throwable
                (receiver as OnboardingSplashViewModel).handleSplashError(e)
                Unit
            }

            8 -> {
                val v = p1 as CartIntent
                (receiver as CartViewModel).call(v)
                Unit
            }

            9 -> {
                val f = p1 as PhoneNumberIntent
                (receiver as PushNotificationsHandler).call(f)
                Unit
            }

            10 -> {
                val e = p1 as ProductOffersIntent
                (receiver as ProductOffersViewModel).handleIntent(e)
                Unit
            }

            11 -> {
                val f = p1 as SearchEvent
                (receiver as SearchViewModel).handleIntent(f)
                Unit
            }

            12 -> {
                val g = p1 as CategoriesFilterIntent
                (receiver as CategoriesFilterViewModel).handleIntent(g)
                Unit
            }

            13 -> {
                val e = p1 as Throwable
                val r = receiver as PostCodeFormViewModel
                // A network error makes the form retry. Every other error kind is shown through
                // the app navigator instead.
                val f = toErrorResult(e)

                if (f is ErrorResult.Network) r.retry()
                else r.appNavigator.showError(f)
                Unit
            }

            14 -> {
                val e = p1 as EditGiftCardValueIntent
                val r = receiver as EditGiftCardValueViewModel
                val d = r.uiState
                // The screen arguments are read once and supply the decimal flag, the maximum
                // value and the order total used below.
                val args = r.args

                when (e) {
                    // Clear only hides the error dialog; the typed value is kept.
                    EditGiftCardValueIntent.Clear -> d.update {
                        it.copy(errorDialogVisible = false)
                    }

                    is EditGiftCardValueIntent.InputChanged -> {
                        var g = e.inputValue

                        // Drop leading zeros; an all-zero input becomes empty
                        if (GiftCardValueFormatter.leadingZeroRegex.matches(g)) {
                            // Stripping runs only when leadingZeroRegex matches the input. Worked
                            // example: "0012" becomes "12" at the first non-zero character, while
                            // "000" never reaches the break and becomes empty.
                            var stripped = ""
                            for (h in g.indices) {
                                if (g[h] != '0') {
                                    stripped = g.substring(h)
                                    break
                                }
                            }
                            g = stripped
                        }

                        val dec = args.isDecimalValueAllowed
                        // The stripped text is checked against the decimal pattern or the integer
                        // pattern, depending on the screen arguments. Text that fails the check is
                        // dropped, and onInputChanged is not called, so the previous input stays
                        // in state.
                        val matches =
                            if (dec) GiftCardValueFormatter.validValueRegex.matches(g) else GiftCardValueFormatter.integerValueRegex.matches(
                                g
                            )

                        if (matches) {
                            r.onInputChanged(g)
                        }
                    }

                    EditGiftCardValueIntent.Format -> {
                        val dec = args.isDecimalValueAllowed
                        // Format rewrites the input from the parsed value, so the displayed text
                        // becomes whatever toInputString produces for the current decimal setting.
                        r.onInputChanged(GiftCardValueFormatter.toInputString(d.value.parsedValue, dec))
                    }

                    EditGiftCardValueIntent.Submit -> {
                        d.value.run {
                            // The checks run top to bottom and only the first failing one sets an
                            // error: blank input, then zero, then above the maximum, then above
                            // the order total.
                            when {
                                inputValue.isBlank() -> r.setInputError(ProductLabels.empty())
                                // compareTo is used because BigDecimal equals also compares scale.
                                // Under equals 0.00 would not match ZERO, but here it does.
                                parsedValue.value.compareTo(BigDecimal.ZERO) == 0 -> r.setInputError(ProductLabels.empty())
                                // For example, with a maximum of 500 and an order total of 200: a
                                // value of 600 gets the too-high label; 300 passes the maximum
                                // check but fails the order total check; 150 reaches the submit
                                // branch.
                                parsedValue.value > args.maxValue().value -> r.setInputError(
                                    ProductLabels.tooHigh()
                                )

                                parsedValue.value > args.orderTotal().value -> r.setInputError(
                                    ProductLabels.tooLow(args.orderTotal())
                                )

                                else -> {
                                    // canSubmit is set before the submitter coroutine starts.
                                    // Failures from that coroutine are handed to ErrorCallback
                                    // together with the view model.
                                    d.update {
                                        it.copy(canSubmit = true)
                                    }
                                    r.launchCatching(
                                        block = EditGiftCardValueSubmitter(r, null),
                                        onError = ErrorCallback(r, 22)
                                    )
                                }
                            }
                        }
                    }
                }
                Unit
            }

            15 -> {
                val x = p1 as FavouritesIntent
                (receiver as FavouritesViewModel).call(x)
                Unit
            }

            16 -> {
                val e = p1 as Throwable
                // Kinds 16 and 17 behave the same: both pass the throwable and the settings view
                // model to the static generic error handler.
                SettingsViewModel.handleGenericError(receiver as SettingsViewModel, e)
                Unit
            }

            17 -> {
                val e = p1 as Throwable
                SettingsViewModel.handleGenericError(receiver as SettingsViewModel, e)
                Unit
            }

            18 -> {
                val intent = p1 as AccountIntent
                val vm = receiver as AccountViewModel
                // The state flow and the module navigator are read once and used by every branch
                // below.
                val state = vm.state
                val nav: AccountNavigator = vm.moduleNavigator

                when (intent) {
                    AccountIntent.CloseRate -> vm.closeMenu()
                    AccountIntent.Club -> {
                        // Club and ClubInfo follow the same path and open the club with the
                        // current club state. The ClubSubscription branch shows that this state
                        // can be null.
                        val clubState = state.value.jalreNoState
                        nav.appNavigator.openClub(clubState)
                    }

                    AccountIntent.ClubInfo -> {
                        val clubState = state.value.jalreNoState
                        nav.appNavigator.openClub(clubState)
                    }

                    AccountIntent.ClubSubscription -> {
                        // The subscription offer opens only when both the club state and its offer
                        // are present. Otherwise the intent has no effect.
                        state.value.jalreNoState?.subscriptionOffer
                            ?.let { nav.openSubscriptionOffer(it) }
                    }

                    AccountIntent.Dismiss -> state.update { it.copy(infoDialogVisible = false) }
                    // Login opens the chooser with Account passed as the post-login destination.
                    AccountIntent.Login -> nav.showLoginChooser(
                        LoginOrRegisterChooserArgs(PostLoginDestination.Account)
                    )

                    AccountIntent.NegativeRating -> {
                        // Tracking and closing the menu happen before the mail intent. So when no
                        // mail client exists, the event is still recorded and the menu is already
                        // closed.
                        try {
                            Analytics.track(AccountNegativeRatingData())
                            vm.closeMenu()
                            nav.sendSupportEmail(
                                labelOf(R.string.account_screen_rate_app_dialog_negative_feedback_email_subject)
                            )
                        } catch (e: ActivityNotFoundException) {
                            // A missing mail activity is shown to the user as an error snackbar
                            // through a navigation event and reported to all report targets. The
                            // exception is not rethrown.
                            val title = Label.of(R.string.snackbar_error_no_email_client_title)
                            vm.setNavigationEvent(
                                errorSnackbar(
                                    Label.of(R.string.snackbar_error_no_email_client_message),
                                    title
                                )
                            )

                            ErrorReporter.report(
                                "[AccountScreen - negative app rating] No email client activity found",
                                e,
                                ReportTarget.ALL
                            )
                        }
                    }

                    is AccountIntent.Profile -> {
                        // Opening the profile is tracked and the menu closed before navigation.
                        Analytics.track(AccountProfileData())
                        vm.closeMenu()
                        nav.openProfile()
                    }

                    AccountIntent.Rate -> {
                        // The rating is sent in a coroutine, and its failures go to ErrorCallback
                        // with the view model.
                        vm.launchCatching(
                            block = AccountRateSubmitter(vm, null),
                            onError = ErrorCallback(vm, 24)
                        )
                    }

                    AccountIntent.Refresh -> {
                        // Refresh failures go to SilentErrorHandler, not to the ErrorCallback used
                        // by Rate.
                        vm.launchCatching(
                            block = AccountRefresher(vm, null),
                            onError = SilentErrorHandler(4)
                        )
                    }

                    is AccountIntent.Action -> {
                        val item = intent.value

                        // The discounts check runs before the item type is looked at, so a
                        // discounts item opens its screen whatever its type.
                        if (isMyDiscountsItem(item)) {
                            nav.navigator.navigateTo(MyDiscountsScreen())
                        } else {
                            // This local kind is the item's type. Inside this branch it shadows
                            // the adapter's own kind field.
                            val kind = item.type

                            if (kind is AccountItemKind.Rate) {
                                // A rate item tracks the event and only makes the rating menu
                                // visible; nothing is sent from here.
                                Analytics.track(AccountDiscountEvent())

                                state.update {
                                    it.copy(ratingMenuVisible = true)
                                }
                            } else if (kind is AccountItemKind.ReportProblem) {
                                Analytics.track(AccountReportProblemData())

                                try {
                                    // The subject label is formatted with a fixed string argument
                                    // before the support mail is sent.
                                    nav.sendSupportEmail(
                                        formattedLabelOf(
                                            R.string.account_screen_report_error_email_subject,
                                            "5.10.0.17-gms"
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    val title = Label.of(R.string.snackbar_error_no_email_client_title)
                                    vm.setNavigationEvent(
                                        errorSnackbar(
                                            Label.of(R.string.snackbar_error_no_email_client_message),
                                            title
                                        )
                                    )

                                    ErrorReporter.report(
                                        "[AccountScreen - report error] No email client activity found",
                                        e,
                                        ReportTarget.ALL
                                    )
                                }
                            } else if (kind is AccountItemKind.CancelSubscription) {
                                try {
                                    // Cancellation builds a complete mail intent from labelled
                                    // address, subject and body, then launches it through the
                                    // navigator. A missing client is handled with the same
                                    // snackbar-and-report pattern as the other mail actions.
                                    val subject =
                                        Label.of(R.string.account_cancel_gold_subscription_email_subject)
                                    val body =
                                        Label.of(R.string.account_cancel_gold_subscription_email_content)
                                    val email =
                                        Label.of(R.string.account_cancel_gold_subscription_email_address)
                                    // This local intent shadows the AccountIntent being handled,
                                    // for the rest of this try block.
                                    val intent =
                                        nav.sendEmailIntentFactory.create(email, subject, body, true)
                                    nav.navigator.launchIntent(intent)
                                } catch (e: ActivityNotFoundException) {
                                    val title = Label.of(R.string.snackbar_error_no_email_client_title)
                                    vm.setNavigationEvent(
                                        errorSnackbar(
                                            Label.of(R.string.snackbar_error_no_email_client_message),
                                            title
                                        )
                                    )

                                    ErrorReporter.report(
                                        "[AccountScreen - cancel subscription] No email client activity found",
                                        e,
                                        ReportTarget.ALL
                                    )
                                }
                            } else {
                                // Every other item type goes to routeAccountAction, with
                                // AccountActionOrigin as the origin.
                                nav.routeAccountAction(kind, AccountActionOrigin)
                            }
                        }
                    }
                }
                Unit
            }

            19 -> {
                val m = p1 as CheckoutFinalizeIntent
                // State and the app navigator are read once and shared by all branches of the
                // intent match.
                val vm = receiver as CheckoutFinalizeViewModel
                val state = vm.state
                val nav = vm.appNavigator

                // Object intents are matched with == and data intents with is. Anything unmatched
                // throws SignalException, so a new intent type needs its own branch here.
                when {
                    // Close is accepted but does nothing in this handler.
                    m == CheckoutFinalizeIntent.Close -> Unit

                    m == CheckoutFinalizeIntent.Start -> {
                        // Start and Repay launch straight in viewModelScope, without the error
                        // callback that launchCatching adds elsewhere.
                        vm.viewModelScope.launch(block = CheckoutFinalizeStart(vm, null))
                    }

                    m == CheckoutFinalizeIntent.Reset -> {
                        state.update {
                            it.copy(snackbarState = null)
                        }
                    }

                    m == CheckoutFinalizeIntent.Retry -> {
                        // Retry only hides the loading state.
                        vm.hideLoading()
                    }

                    m == CheckoutFinalizeIntent.Back -> {
                        nav.appNavigator.goBack()
                    }

                    m == CheckoutFinalizeIntent.Shop -> {
                        vm.hideLoading()
                        // Shop hides loading, marks the view model as pending, and then launches
                        // the intent built by rateAppIntentFactory.
                        vm.pending = true
                        nav.launchIntent(nav.rateAppIntentFactory.create())
                    }

                    m == CheckoutFinalizeIntent.RateApp -> {
                        try {
                            // hideLoading runs inside the try, before the mail intent is built, so
                            // loading is hidden even when the launch fails.
                            vm.hideLoading()
                            val factory = nav.sendEmailIntentFactory
                            val address = labelOf(R.string.contact_email_address)
                            val subject =
                                labelOf(R.string.checkout_finalize_screen_rate_app_dialog_negative_feedback_email_subject)
                            val body = Label.Empty
                            nav.launchIntent(factory.create(address, subject, body, true))
                        } catch (e: ActivityNotFoundException) {
                            val title = Label.of(R.string.snackbar_error_no_email_client_title)
                            val msg = Label.of(R.string.snackbar_error_no_email_client_message)
                            // Unlike the account screen, this snackbar is built by hand with a
                            // close action label and stored in the screen state. The failure is
                            // then reported to all targets.
                            val notification = Notification(
                                NotificationType.ERROR,
                                msg,
                                title,
                                Label.of(R.string.snackbar_error_action_close),
                                false
                            )
                            val snackbar = SnackbarState(notification, SnackbarAction.CLOSE, null)

                            state.update {
                                it.copy(snackbarState = snackbar)
                            }

                            ErrorReporter.report(
                                "[CheckoutFinalizeScreen - negative app rating] No email client activity found",
                                e,
                                ReportTarget.ALL
                            )
                        }
                    }

                    m == CheckoutFinalizeIntent.Notifications -> {
                        vm.hideLoading()
                        nav.cmsNavigator.openNotifications()
                    }

                    m == CheckoutFinalizeIntent.Sync -> {
                        // Sync restarts polling from scratch. Elapsed time goes to zero, and the
                        // status goes to UNKNOWN with no details before the first poll, so an
                        // earlier status is not kept while polling restarts.
                        vm.elapsed = 0L

                        state.value = state.value.copy(status = FinalizeStatus.UNKNOWN, statusDetails = null)

                        vm.pollStatus()
                    }

                    m == CheckoutFinalizeIntent.Poll -> {
                        // Poll goes on without resetting elapsed time or status.
                        vm.pollStatus()
                    }

                    m is CheckoutFinalizeIntent.Payment -> {
                        val pm = m.value
                        val args = vm.args
                        val order = args.newOrderResponse
                        val checkout = args.checkoutResponse

                        // The analytics event carries the order id, the cart total converted to
                        // Double, and the total's currency code.
                        val event = OrderPaymentEvent(
                            order = order.details.id,
                            orderValue = checkout.cart.summary.total.value.toDouble(),
                            currency = checkout.cart.summary.total.currency.code
                        )

                        Analytics.track(event)

                        // The new order response keeps the original details and payment info but
                        // carries the payment method from the intent. The web view payment is
                        // opened with the PAYU gateway in every case.
                        val response = NewOrderResponse(
                            args.newOrderResponse.details,
                            args.newOrderResponse.paymentInfo, pm
                        )
                        val webArgs = WebViewPaymentArgs(checkout, response, PaymentGateway.PAYU)
                        nav.openWebViewPayment(webArgs)
                    }

                    m is CheckoutFinalizeIntent.Repay -> {
                        // Repay hands the intent's value to NavigatorRepay in a new coroutine.
                        vm.viewModelScope.launch(block = NavigatorRepay(vm, m.value, null))
                    }

                    else -> throw SignalException(0)
                }
                Unit
            }

            20 -> {
                val e = p1 as PartnerEvent
                (receiver as PartnerViewModel).handle(e)
                Unit
            }

            21 -> {
                val c = p1 as StoreDetailsIntent
                (receiver as StoreDetailsViewModel).handleIntent(c)
                Unit
            }

            22 -> {
                val f = p1 as AccountNotificationIntent
                (receiver as NotificationPreferencesViewModel).call(f)
                Unit
            }

            23 -> {
                val e = p1 as ErrorResult
                (receiver as CartViewModel).handleError(e)
                Unit
            }

            24 -> {
                val e = p1 as ErrorResult
                (receiver as CartViewModel).handleError(e)
                Unit
            }

            // Checkout summary intents are handled by a separate method, which also returns Unit.
            25 -> processCheckoutSummaryIntent(p1)

            26 -> {
                val c = p1 as ColorFilterIntent
                val uiState = (receiver as ColorFilterViewModel).state

                when (c) {
                    is ColorFilterIntent.Toggle -> {
                        // Toggle sets selected to the opposite of the incoming item's flag, not of
                        // the stored one. For example, a target with selected false turns a stored
                        // item that is already true into true again. Only items whose id equals
                        // the target's id change; the others are kept as they are.
                        val target = c.value
                        val state = uiState.value
                        val updated = state.items.map { item ->
                            if (target.id == item.id)
                                item.copy(selected = !target.selected)
                            else item
                        }
                        uiState.value = state.copy(items = updated)
                    }

                    ColorFilterIntent.ClearAll -> {
                        val state = uiState.value
                        // ClearAll deselects every item and keeps their order and other fields.
                        val updated = state.items.map { item ->
                            item.copy(selected = false)
                        }
                        uiState.value = state.copy(items = updated)
                    }
                }
                Unit
            }

            27 -> {
                // A true argument clears all slots through the holder. False updates each slot
                // when a source is present, then empties the collection and releases the holder.
                val torn = p1 as Boolean
                val h = receiver as SlotsHolder
                val slots = h.slots

                when {
                    torn -> h.clearSlots()

                    else -> {
                        if (h.source != null) {
                            // The updates are launched before slots.clear(), and each launch gets
                            // its key at that moment. So clearing afterwards does not take keys
                            // away from jobs already started.
                            slots.forEach { key ->
                                h.coroutineScope.launch(block = UpdateSlot(h, key, null))
                            }
                        }
                        // The slots are cleared and the holder released even when there is no
                        // source, so the false path always ends with an empty collection.
                        slots.clear()
                        h.release()
                    }
                }
                Unit
            }

            28 -> {
                val f = p1 as GiftCardFormIntent
                (receiver as BackgroundHandler).call(f)
                Unit
            }

            else -> {
                // Every kind not listed above, including any value past 28, is treated as a
                // WebViewEvent for the connectivity monitor. A new kind needs its own branch
                // before this one, or its argument will be cast as WebViewEvent.
                val k = p1 as WebViewEvent
                (receiver as ConnectivityMonitor).handle(k)
                Unit
            }
        }
    }

    /**
     * Handles one CheckoutSummaryIntent against the checkout summary view model held as receiver.
     * It reads the progress tracker, snackbar, loading and screen state and the navigator once,
     * then updates state with copy, navigates, or starts a job through launchWithProgress or
     * launchCatching with an error handler. Placing an order goes through ClickAgreement, which
     * checks, in order, deliveries, readiness, the gold agreement and the payment gateway before
     * picking a job by payment type. Returns Unit, early once a BLIK payment has started.
     */
    private fun processCheckoutSummaryIntent(p1: Any?): Any {
        val intent = p1 as CheckoutSummaryIntent
        val r = receiver as CheckoutSummaryViewModel
        val progressTracker = r.progressTracker
        val snackbarState = r.snackbarState
        val loadingState = r.loadingState
        val nav = r.navigator
        val state = r.state

        when (intent) {
            // Nothing only clears the snackbar.
            CheckoutSummaryIntent.Nothing -> snackbarState.value = null

            // Refresh here only dismisses the open dialog. Reloading the checkout is done by the
            // RefreshCheckout intent.
            CheckoutSummaryIntent.Refresh -> r.dismissDialog()

            CheckoutSummaryIntent.AddressListBilling -> {
                // The billing and shipping lists are built the same way and differ only in address
                // type and in which selection is marked. The selection is null when none is
                // chosen.
                val type = AddressType.BILLING
                val addresses = state.value.checkout.customer.addresses
                val selectedBilling = state.value.checkout.getSelectedBilling()?.address
                val args = CheckoutAddressesListScreenArgs(
                    AddressListSource.CHECKOUT,
                    type,
                    addresses,
                    selectedBilling
                )
                // The screen's args are assigned after construction and before navigateTo is
                // called.
                val screen = CheckoutAddressesListScreen()
                screen.args = args
                nav.navigateTo(screen)
            }

            CheckoutSummaryIntent.AddressListShipping -> {
                val type = AddressType.SHIPPING
                val addresses = state.value.checkout.customer.addresses
                val selectedShipping = state.value.checkout.getSelectedShipping()?.address
                val args = CheckoutAddressesListScreenArgs(
                    AddressListSource.CHECKOUT,
                    type,
                    addresses,
                    selectedShipping
                )
                val screen = CheckoutAddressesListScreen()
                screen.args = args
                nav.navigateTo(screen)
            }

            CheckoutSummaryIntent.PaymentDetailsToggle -> {
                // With a non-empty payment note, the snackbar is cleared and the summary is
                // reloaded under the loading state. A null or empty note opens home instead.
                val paymentNote = state.value.getPaymentNote()
                if (!paymentNote.isNullOrEmpty()) {
                    snackbarState.value = null
                    r.launchWithProgress(
                        block = SummaryLoadJob(r, null),
                        onError = SummaryErrorHandler(r, 2),
                        progress = loadingState
                    )
                } else nav.appNavigator.openHome(PostLoginDestination.Home)
            }

            CheckoutSummaryIntent.DutyToggle ->
                state.value = state.value.copy(dutySectionExpanded = !state.value.dutySectionExpanded)

            CheckoutSummaryIntent.ShowInfoAboutMerchant ->
                state.value = state.value.copy(dialog = MerchantInfoDialog())

            CheckoutSummaryIntent.ClickAgreement -> {
                // The order-and-pay event is tracked on every click, before any check. It is
                // therefore recorded even when the click only opens delivery selection or shows an
                // error.
                Analytics.track(GenericCheckoutOrderAndPayEvent())
                val checkout = state.value.checkout
                // First cart item that still has no delivery assigned
                val unassigned = checkout.cart.items.firstOrNull {
                    it.selectedDelivery == null
                }

                // The checks follow a fixed order. An item without delivery opens delivery
                // selection for that item; a checkout that is not ready triggers a refresh; a
                // missing gold agreement sets an error; only after all three is payment attempted.
                if (unassigned != null) {
                    val current = state.value.currentCheckout()
                    nav.navigate(unassigned, current.deliveryMethod(), current.location())
                } else if (!checkout.isReady()) {
                    r.refreshCheckout()
                } else {
                    val marketDetails = r.marketDetails
                    // The agreement error is set only when the agreement is required and not
                    // checked. The error entity also receives the activation-until date from
                    // SubscriptionDates.
                    if (requiresGoldAgreement(checkout, marketDetails.goldSubscription) &&
                        !state.value.goldSubscriptionAgreementViewEntity.checked
                    ) {
                        state.update {
                            val agreement = it.goldSubscriptionAgreementViewEntity
                            it.copy(
                                goldSubscriptionAgreementViewEntity = agreement.copy(
                                    errorMessage = Label.of(R.string.checkout_summary_gold_subscription_activation_agreement_required_error_message),
                                    activationUntilDate = SubscriptionDates.activationUntilDate(),
                                )
                            )
                        }
                    } else {
                        val current = state.value.checkout
                        // An invalid checkout drops the gateway. A null gateway ends the click
                        // with no further effect: no job, no error and no snackbar.
                        var gateway = current.selectedPaymentGateway
                        if (gateway != null) {
                            if (!current.isValid()) {
                                gateway = null
                            }
                            if (gateway != null) {
                                // The payment type picks the job. Redirect, online and offline
                                // payments begin the PLACE_ORDER operation on the progress tracker
                                // first; in-app payments do not.
                                when (val paymentType = gateway.paymentType()) {
                                    is RedirectPayment -> {
                                        progressTracker.begin(SummaryOperation.PLACE_ORDER)
                                        r.launchWithProgress(
                                            block = RedirectPaymentJob(r, current, paymentType, null),
                                            onError = SummaryErrorHandler(r, 1),
                                            progress = loadingState
                                        )
                                    }

                                    is InAppPayment -> {
                                        when (paymentType) {
                                            InAppPayment.BLIK -> {
                                                val blikPayment = BlikPayment(current)
                                                // BLIK payment does not start here. The BLIK dialog
                                                // opens with no code and no error, and the payment
                                                // waits for OnPayByBlikClicked.
                                                state.value = state.value.copy(
                                                    dialog = BlikDialogState(blikPayment, null, null)
                                                )
                                            }

                                            InAppPayment.GPAY -> {
                                                val selected = current.selectedPaymentGateway
                                                // The POS id comes from the payment method whose
                                                // gateway is the same object as the selected one. No
                                                // match, no POS config or no id all give null.
                                                val posId = if (selected != null) {
                                                    current.paymentMethods
                                                        .firstOrNull { it.gateway === selected }
                                                        ?.posConfig
                                                        ?.posId
                                                } else {
                                                    null
                                                }

                                                // Without a POS id the payment is not started. The
                                                // failure is only reported, and this branch shows
                                                // nothing to the user.
                                                if (posId != null) {
                                                    r.launchCatching(
                                                        block = GooglePayJob(r, current, posId, null),
                                                        onError = SummaryErrorHandler(r, 5)
                                                    )
                                                } else {
                                                    ErrorReporter.report(
                                                        "Unable to process with Google Pay payment",
                                                        c_2("Unable to process with Google Pay - POS_ID is missing", 6),
                                                        ReportTarget.ALL
                                                    )
                                                }
                                            }

                                            InAppPayment.CARD -> {
                                                // Card payment needs card extra data in state. Any
                                                // other extra data type, or none, fails the as? cast
                                                // and is reported without starting the payment.
                                                val paymentData =
                                                    state.value.paymentExtraData as? PaymentExtraData.CardData

                                                if (paymentData != null) {
                                                    r.startPayment(
                                                        CardPayment(current),
                                                        CardDetails(paymentData)
                                                    )
                                                } else {
                                                    ErrorReporter.report(
                                                        "Unable to process with Card payment",
                                                        c_2("Unable to process with Card payment - paymentExtraData is missing", 5),
                                                        ReportTarget.ALL
                                                    )
                                                }
                                            }

                                            InAppPayment.REDIRECTION -> {
                                                // An in-app redirection runs its job under the
                                                // loading state without beginning a progress tracker
                                                // operation.
                                                r.launchWithProgress(
                                                    block = InAppRedirectJob(r, current, null),
                                                    onError = SummaryErrorHandler(r, 6),
                                                    progress = loadingState
                                                )
                                            }
                                        }
                                    }

                                    is OnlinePayment -> {
                                        progressTracker.begin(SummaryOperation.PLACE_ORDER)
                                        r.launchWithProgress(
                                            block = OnlinePaymentJob(r, current, paymentType, null),
                                            onError = SummaryErrorHandler(r, 7),
                                            progress = loadingState
                                        )
                                    }

                                    is OfflinePayment -> {
                                        progressTracker.begin(SummaryOperation.PLACE_ORDER)
                                        r.launchWithProgress(
                                            block = OfflinePaymentJob(r, current, paymentType, null),
                                            onError = SummaryErrorHandler(r, 4),
                                            progress = loadingState
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // RefreshCheckout reloads the checkout through the view model.
            CheckoutSummaryIntent.RefreshCheckout -> r.refreshCheckout()

            // Close ends the screen with a null result.
            CheckoutSummaryIntent.Close -> nav.appNavigator.closeWithResult(null)

            CheckoutSummaryIntent.AddGiftCard -> nav.navigateTo(GiftCardFormScreen())

            CheckoutSummaryIntent.OpenClub -> {
                val clubState = state.value.jalreNoState
                // The club opens with the current club state from the summary screen.
                nav.appNavigator.openClub(clubState)
            }

            is CheckoutSummaryIntent.DeliveryMethodChosen -> r.onDeliveryMethodChosen(intent.result)

            is CheckoutSummaryIntent.PaymentMethodChosen -> {
                val result = intent.result
                // The payment change is applied to state right away. Progress begins, the snackbar
                // is cleared, and the previous checkout and extra data are saved on the view model
                // before state takes the new method. The change job then runs with
                // SummaryErrorHandler.
                progressTracker.begin(SummaryOperation.PAYMENT_CHANGE)
                snackbarState.value = null
                // Remember the previous selection so it can be restored
                r.lastCheckout = state.value.checkout
                r.lastPaymentExtraData = state.value.paymentExtraData
                val value = state.value
                val extraData = result.paymentExtraData
                state.value = value.copy(
                    checkout = withPaymentMethod(state.value.checkout, result),
                    paymentExtraData = extraData
                )
                r.launchWithProgress(
                    block = PaymentMethodChangeJob(r, result, null),
                    onError = SummaryErrorHandler(r, 0),
                    progress = loadingState
                )
            }

            is CheckoutSummaryIntent.CheckoutChanged ->
                state.value = state.value.copy(checkout = intent.checkout)

            is CheckoutSummaryIntent.CheckoutReloaded -> {
                val checkout = intent.checkout
                // The reloaded checkout is stored both as lastCheckout and in state. If the
                // current checkout then has unavailable items, the screen closes with
                // InvalidCheckout carrying that checkout.
                r.lastCheckout = checkout
                state.value = state.value.copy(checkout = checkout)
                if (state.value.currentCheckout().hasUnavailableItems()) {
                    val result = NavigationResult(CheckoutNavResult.InvalidCheckout(state.value.checkout))
                    nav.appNavigator.closeWithResult(result)
                }
            }

            is CheckoutSummaryIntent.OnBlikCodeChanged -> {
                val code = intent.code
                // Typing only matters while the BLIK dialog is shown. Otherwise the code is
                // ignored.
                val dialog = state.value.dialog as? BlikDialogState
                if (dialog != null) {
                    val value = state.value
                    // Keep digits only, at most six of them
                    val digits = code?.filter { it.isDigit() }?.take(6)
                    state.value = value.copy(dialog = dialog.copy(code = digits, errorMessage = null))
                }
            }

            is CheckoutSummaryIntent.OnAddressChanged -> {
                r.launchWithProgress(
                    block = AddressUpdateJob(r, intent.address, null),
                    onError = SummaryErrorHandler(r, 10),
                    progress = loadingState
                )
            }

            is CheckoutSummaryIntent.OnPayByBlikClicked -> {
                val payment = intent.payment
                val dialog = state.value.dialog as? BlikDialogState
                if (dialog != null) {
                    var code = dialog.code
                    if (code != null) {
                        // A BLIK code is exactly six digits
                        if (code.length != 6 || !code.all { it.isDigit() }) {
                            code = null
                        }
                        if (code != null) {
                            r.dismissDialog()
                            r.startPayment(payment, BlikCode(code))
                            // Returning here skips the error update below once the payment has
                            // started.
                            return Unit
                        }
                    }
                    val value = state.value
                    state.value = value.copy(
                        dialog = dialog.copy(
                            errorMessage = Label.of(R.string.checkout_summary_screen_blik_dialog_general_error_message)
                        )
                    )
                }
            }

            is CheckoutSummaryIntent.StatementLinkClicked -> nav.appNavigator.openUrl(intent.url)

            is CheckoutSummaryIntent.OpenDeliveryMethods -> {
                val current = state.value.currentCheckout()
                // Delivery selection opens for the chosen item with the current delivery method
                // and location.
                nav.navigate(intent.item, current.deliveryMethod(), current.location())
            }

            is CheckoutSummaryIntent.PaymentRequested -> r.startPayment(intent.payment, intent.extraData)

            is CheckoutSummaryIntent.OpenEditGiftCardForm -> {
                val giftCardsAmount = state.value.checkout.giftCardsAmount
                // The gift card edit form receives the card, the checkout's gift cards amount and
                // the market details.
                nav.openEditGiftCardValue(intent.giftCard, giftCardsAmount, r.marketDetails)
            }

            is CheckoutSummaryIntent.EnableGiftCardChanged -> {
                val giftCard = intent.giftCard
                val enabled = intent.enabled
                val value = state.value
                // The gift card's enabled flag is applied to state before the job runs.
                // GiftCardErrorHandler receives the card and the requested flag.
                state.value = value.copy(checkout = withGiftCardEnabled(value.checkout, giftCard.id, enabled))
                r.launchWithProgress(
                    block = GiftCardToggleJob(r, giftCard, enabled, null),
                    onError = GiftCardErrorHandler(r, giftCard, enabled, 2),
                    progress = loadingState
                )
            }

            is CheckoutSummaryIntent.AgreementChecked -> {
                val checked = intent.checked
                state.update {
                    // Checking the box clears any error. Unchecking keeps the existing message, so
                    // an error set by ClickAgreement stays until the box is checked.
                    val agreement = it.goldSubscriptionAgreementViewEntity
                    it.copy(
                        goldSubscriptionAgreementViewEntity = agreement.copy(
                            checked = checked,
                            errorMessage = if (checked) null else agreement.errorMessage,
                        )
                    )
                }
            }

            is CheckoutSummaryIntent.OnGiftCardAdded -> {
                // The added gift card result is applied first and only then is the snackbar shown.
                // An edited value applies its result without a snackbar.
                r.applyResult(intent.result.value)
                val snackbar = CheckoutSnackbars.giftCardAdded()
                snackbarState.value = snackbar
            }

            is CheckoutSummaryIntent.OnGiftCardValueEdited -> r.applyResult(intent.result.value)

            is CheckoutSummaryIntent.OnAnotherDeliveryPointSelected ->
                openDeliveryPointSelection(intent.selection, state.value.checkout.deliveries, nav)

            is CheckoutSummaryIntent.ParcelshopPointChosen -> {
                val result = intent.result
                // A parcelshop result is passed on as a delivery method choice only when
                // isNewParcelshop returns true. Otherwise nothing happens.
                if (isNewParcelshop(state.value.checkout, result)) {
                    r.onDeliveryMethodChosen(ChooseDeliveryMethodNavResult(result))
                }
            }
        }
        return Unit
    }
}
