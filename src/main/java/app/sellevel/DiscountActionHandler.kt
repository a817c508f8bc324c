/*
 * Packs many unrelated callbacks into one Function1 class: the constructor's kind picks a branch
 * of invoke, and captured is cast to whatever that branch needs, so a wrong pairing fails only
 * when the callback is invoked. Most branches take a Throwable, map it with ErrorMapper and
 * AppErrorMapper, and write the result into the captured view model's state, snackbar or
 * navigator. Other branches draw in Compose scopes, format phone input or forward to other
 * callbacks. The companion's private functions hold the longer branches and keep no state of their
 * own; everything they change lives in the captured objects. Kinds 4 and 5 work as a pair, since
 * kind 4 builds a kind 5 handler as its content-drawing lambda.
 */
package app.sellevel

import android.graphics.drawable.Drawable
import android.net.http.SslError
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import apierror.ApiErrorParser
import brands.BrandsViewModel
import app.cart.CartRemoveProductViewModel
import checkout.CheckoutViewModel
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.scrim.ScrimStyle
import config.AppConfiguration
import errorhandling.BaseErrorViewModel
import errormapping.ErrorMapper
import errormodel.UnauthorizedError
import app.util2.AppErrorMapper
import filters.UserAppliedFilter
import form.FormViewModel
import formsubmit.FormSubmitViewModel
import kotlinx.coroutines.flow.update
import labels.toLabel
import logging.AppLogger
import joinclub.ui.LoginBaseViewModel
import app.di4.AppNavigationRouter
import notificationpreferences.LoadNotificationPreferences
import account.notifications.NotificationPreferencesViewModel
import offsets.OffsetProvider
import p0.d_2
import phoneformat.FieldErrorItem
import phoneinput.PhoneMaskConfig
import phonemask.indexOfMask
import app.pickup.PickupPointsViewModel
import pl.valvotra.modivoapp.R
import setup.SetupViewModel
import app.kotlin.support.SignalException
import app.flow.SmsCodeScreen
import smscodetype.SmsCodePurpose
import snackbar.SnackbarAction
import snackbar.SnackbarEvent
import snackbarstate.SnackbarState
import snackbarui.SnackbarModel
import snackbarui.SnackbarType
import app.storedetails3.StoreDetailsViewModel
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Callback whose behaviour is chosen by [kind]; [captured] is the object it works on.
 */
class DiscountActionHandler(private val captured: Any?, private val kind: Int) : Function1<Any, Any> {

    // The third argument is not used.
    constructor(kind: Int, captured: Any?, @Suppress("UNUSED_PARAMETER") ignored: Any?) : this(captured, kind)

    /**
     * Casts captured to the type the calling branch expects; because T is reified the cast is
     * checked, so a captured object of the wrong type throws as soon as that branch runs.
     */
    private inline fun <reified T> capturedAs(): T = captured as T

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> handleError(p0 as Throwable, capturedAs())
        1 -> capturedAs<kotlin.text.j_2>().e(p0 as Int)
        // True only when the incoming value equals the filter's selected value by equals.
        2 -> p0 == capturedAs<UserAppliedFilter>().selected
        3 -> {
            val viewModel = capturedAs<LoginBaseViewModel>()
            val throwable = p0 as Throwable
            // Maps the failure and stores it in the login state, keeping every other field of the
            // current value.
            val appError = ErrorMapper.toAppError(throwable)
            viewModel.state.value = viewModel.state.value
                .copy(
                    appErrorViewEntity = AppErrorMapper.toViewEntity(
                        appError
                    )
                )
        }
        4 -> drawWithCache(p0 as CacheDrawScope, capturedAs())
        5 -> drawSurface(capturedAs(), p0 as ContentDrawScope)
        6 -> handleError2(p0 as Throwable, capturedAs())
        7 -> drawLogo(p0 as DrawScope, capturedAs())
        8 -> {
            val error = p0 as Throwable
            // The failure is only logged, together with the SSL error's primary error code and
            // URL; nothing else reacts to it.
            AppLogger.log(4, "Error during handling WebView error ${capturedAs<SslError>().primaryError}, url: ${capturedAs<SslError>().url}", error)
        }
        9 -> pointerHandler(capturedAs(), p0 as k0.a_2)
        10 -> {
            (p0 as (Any?) -> Any?).invoke(capturedAs<k0.a_2>())
            Unit
        }
        11 -> resolveTextSelectionContextMenuDataType(capturedAs(), p0)
        12 -> formatItem(capturedAs(), p0 as String)
        13 -> {
            capturedAs<oj0.c_2>().c(null)
            Unit
        }
        // The incoming value is ignored; only the captured object and the constant 8 are passed
        // on.
        14 -> z_2(capturedAs<d_2>(), 8)
        15 -> navigateToUpdatePhone(capturedAs(), p0 as String)
        16 -> updateState(capturedAs(), p0 as AppConfiguration)
        17 -> handleError4(p0 as Throwable, capturedAs())
        18 -> computePosition(capturedAs(), p0 as Density)
        19 -> handleError5(p0 as Throwable, capturedAs())
        20 -> {
            capturedAs<r0.x_2>().a(p0 as w2.h)
            Unit
        }
        21 -> onError(p0 as Throwable, capturedAs())
        22 -> handleFormError(p0 as Throwable, capturedAs())
        23 -> {
            val descriptor = capturedAs<sj0.j_2>()
            val index = p0 as Int
            // An index outside f or g throws here rather than yielding a partial line.
            descriptor.f[index] + ": " + descriptor.g[index].h()
        }
        24 -> handleError8(p0 as Throwable, capturedAs())
        25 -> handleError9(p0 as Throwable, capturedAs())
        26 -> handleError10(p0 as Throwable, capturedAs())
        27 -> {
            // The incoming value is ignored; each call asks the notification preferences screen to
            // load its preferences again.
            capturedAs<NotificationPreferencesViewModel>().handleIntent(
                LoadNotificationPreferences
            )
        }
        28 -> handleError6(p0 as Throwable, capturedAs())
        else -> {
            // Every kind without its own branch, including negative values, lands here.
            val node = capturedAs<u.f0_2>()
            if (node.v) node.w_3.invoke()
            Unit
        }
    }

    companion object {

        private fun navigateToUpdatePhone(captured: AppNavigationRouter, phone: String) {
            val args = JalreNoSmsCodeArgs(SmsCodePurpose.UPDATE_PHONE_NUMBER, phone)
            captured.navigateTo(SmsCodeScreen.newInstance(args))
        }

        private fun updateState(c: SetupViewModel, p0: AppConfiguration) {
            // Only market is taken from the configuration; all other setup state fields are kept
            // as they are.
            c.state.value = c.state.value.copy(market = p0.market)
        }

        private fun onError(p0: Throwable, c: BaseErrorViewModel) {
            c.errorHandler.onError(ErrorMapper.toAppError(p0))
        }

        private fun computePosition(captured: OffsetProvider, p0: Density): IntOffset {
            // Density is not used; x is always 0 and y is the float state rounded to the nearest
            // pixel with ties going up, so 12.5 becomes 13 and -2.5 becomes -2, while NaN makes
            // roundToInt throw.
            return IntOffset(0, captured.offset.floatValue.roundToInt())
        }

        private fun handleFormError(p0: Throwable, captured: FormSubmitViewModel) {
            // Loading is cleared before anything else, so the form leaves its loading state even
            // when the error carries no message at all.
            captured.state.update { s -> s.copy(isLoading = false) }
            val response = ApiErrorParser.parse(false, p0)
            // With no parsed API response the throwable goes through the generic mapping and a
            // standard error snackbar is shown.
            if (response == null) {
                captured.showSnackbar(AppErrorMapper.toSnackbar(ErrorMapper.toAppError(p0), null))
            } else {
                // A parsed response can give a snackbar, a field error, both or neither: the
                // snackbar needs a message, the field error needs a first error entry with at
                // least one message, and only that first message is shown.
                val message = response.message
                if (message != null) {
                    val label = message.toLabel()
                    val snackbar = SnackbarModel(
                        SnackbarType.ERROR,
                        label,
                        null,
                        Label.fromResource(R.string.snackbar_error_action_close),
                        false
                    )
                    captured.showSnackbar(SnackbarEvent(snackbar, SnackbarAction.CLOSE, null))
                }
                val firstError = response.errors.firstOrNull()
                if (firstError != null) {
                    val firstMessage = firstError.messages.firstOrNull()
                    if (firstMessage != null) {
                        captured.showFieldError(firstMessage.toLabel())
                    }
                }
            }
        }

        private fun formatItem(captured: PhoneMaskConfig, p0: String): FieldErrorItem {
            // Without a mask the input is kept as a single part.
            val mask = captured.mask ?: return FieldErrorItem(p0, listOf(p0))
            val countryCode = captured.countryCode
            val phoneNumber = p0

            val parts = ArrayList<String>()

            // Each input character fills one slice of the mask, from just after the position
            // indexOfMask gives for the previous character up to and including its own, with "CC"
            // replaced by the country code and "N" by the character. Supposing indexOfMask gives
            // 0, 1 and 3 for indices 0 to 2 of mask "NN-N", input "123" yields parts "1", "2" and
            // "-3", joined as "12-3". A character for which indexOfMask returns -1 adds no part.
            phoneNumber.forEachIndexed { index, c ->
                val startIndex = if (index == 0) -1 else indexOfMask(index - 1, mask)
                val endIndex = indexOfMask(index, mask)

                val part = if (endIndex != -1) {
                    mask
                        .substring(startIndex + 1, endIndex + 1)
                        .replace("CC", countryCode)
                        .replace("N", c.toString())
                } else {
                    null
                }

                if (part != null) parts.add(part)
            }

            // The first value is the joined text and the second the separate parts; an empty input
            // gives an empty text and an empty list.
            return FieldErrorItem(
                parts.joinToString(separator = ""),
                parts
            )
        }

        private fun handleError4(p0: Throwable, captured: BrandsViewModel) {
            val appError = ErrorMapper.toAppError(p0)
            captured.state.value = captured.state.value.copy(
                appErrorViewEntity = AppErrorMapper.toViewEntity(appError)
            )
        }
        private fun handleError10(p0: Throwable, captured: StoreDetailsViewModel) {
            val appError = ErrorMapper.toAppError(p0)
            captured.state.value = captured.state.value.copy(
                error = AppErrorMapper.toViewEntity(appError)
            )
        }
        private fun handleError9(p0: Throwable, captured: PickupPointsViewModel) {
            val appError = ErrorMapper.toAppError(p0)
            // An unauthorized error leaves the screen and hands the error to the navigator; any
            // other error goes to errorState rather than the main state.
            when (appError) {
                is UnauthorizedError -> captured.navigator.navigateBack(appError)
                else -> captured.errorState.value = AppErrorMapper.toViewEntity(appError)
            }
        }
        private fun handleError(p0: Throwable, captured: SelleVelViewModel) {
            val appError = ErrorMapper.toAppError(p0)
            val appErrorViewEntity = AppErrorMapper.toViewEntity(appError)
            // Replaces the whole discount state, so a discount shown before is dropped and only
            // the error remains.
            captured.discountState.value = DiscountState(error = appErrorViewEntity)
        }
        private fun handleError8(p0: Throwable, captured: AccountViewModel) {
            val appErrorViewEntity = AppErrorMapper.toViewEntity(ErrorMapper.toAppError(p0))
            // Clears loading and sets the error in one atomic update, so observers never see one
            // change without the other.
            captured.state.update { s ->
                s.copy(isLoading = false, error = appErrorViewEntity)
            }
        }
        private fun handleError2(p0: Throwable, captured: FormViewModel) {
            // Loading is cleared first; the view model's own handleError then decides how the
            // error is shown.
            captured.state.update { s ->
                s.copy(
                    isLoading = false
                )
            }
            captured.handleError(p0)
        }
        private fun handleError5(p0: Throwable, captured: CheckoutViewModel) {
            val vm = captured
            // The snackbar state becomes ERROR for every failure, including an unauthorized one
            // that then goes on to the login chooser.
            vm.state.value = vm.state.value.copy(snackbar = SnackbarState.ERROR)
            val appError = ErrorMapper.toAppError(p0)
            if (appError is UnauthorizedError) {
                // Opens the login or register chooser with Cart as the destination after login,
                // together with the destination taken from the screen's args.
                vm.loginNavigator.appNavigator.navigate(
                    LoginOrRegisterChooserArgs(
                        PostLoginDestination.Cart,
                        vm.args.postLoginDestination,
                        appError
                    )
                )
            } else {
                vm.snackbarEvent.value = AppErrorMapper.toSnackbar(appError, null)
            }
        }

        /**
         * Registers a kind 5 handler as the content-drawing lambda, so the captured style must be
         * ScrimStyle.Disabled or the cast throws; the return value is whatever onDrawWithContent
         * gives.
         */
        @Suppress("UNCHECKED_CAST")
        private fun drawWithCache(p0: CacheDrawScope, captured: ScrimStyle): Any =
            p0.onDrawWithContent(
                DiscountActionHandler(captured as ScrimStyle.Disabled, 5) as (ContentDrawScope.() -> Unit)
            )

        private fun drawSurface(captured: ScrimStyle.Disabled, p0: ContentDrawScope) {
            with(p0) {
                // Content is drawn first so both lines lie on top of it; they run corner to
                // corner, e.g. on a 100 by 50 area from (0,0) to (100,50) and from (100,0) to
                // (0,50), forming an X whose stroke width is the elevation in pixels.
                drawContent()
                drawLine(
                    captured.surfaceColor,
                    Offset(0f, 0f),
                    Offset(size.width, size.height),
                    captured.elevation.toPx()
                )
                drawLine(
                    captured.surfaceColor,
                    Offset(size.width, 0f),
                    Offset(0f, size.height),
                    captured.elevation.toPx()
                )
            }
        }

        private fun pointerHandler(p0: o0.b_2, p1: k0.a_2) {
            p0.q.invoke(p1, g2.g_2.h(p0, AndroidCompositionLocals_androidKt.b))
        }

        /**
         * When p0 is an o0.a_2, its o is passed to the captured handler and true is returned; any
         * other value throws IllegalStateException.
         */
        private fun resolveTextSelectionContextMenuDataType(captured: DiscountActionHandler, p0: Any): Boolean = if (p0 is o0.a_2) {
            true.also {
                captured.invoke(p0.o)
            }
        } else {
            throw IllegalStateException(
                "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
            )
        }

        private fun handleError6(p0: Throwable, captured: CartRemoveProductViewModel) {
            val vm = captured
            val onError = vm.onError
            // pendingRequests counts requests still running; each failure takes one off, and
            // loading is turned off only when the count reaches zero.
            vm.pendingRequests--

            if (vm.pendingRequests == 0) {
                vm.isLoading.value = false
            }

            val appError = ErrorMapper.toAppError(p0)

            // An unauthorized error restores pendingState and reports at once, skipping the
            // handling below.
            if (appError is UnauthorizedError) {
                // pendingState is cleared before it is written back, so a saved state is restored
                // at most once.
                vm.pendingState?.let { pending ->
                    vm.pendingState = null
                    vm.state.value = pending
                }
                vm.lastError = p0
                onError.invoke(appError)
                return
            }

            // SignalException failures are neither stored nor reported. Other failures are
            // reported only once no request is outstanding: with two requests in flight, the first
            // failure leaves the count at 1 and only stores lastError, and the second brings it to
            // 0, turns loading off, restores pendingState and reports its own error.
            if (p0 !is SignalException) {
                if (vm.pendingRequests == 0) {
                    vm.pendingState?.let { pending ->
                        vm.pendingState = null
                        vm.state.value = pending
                    }
                    onError.invoke(ErrorMapper.toAppError(p0))
                } else {
                    vm.lastError = p0
                }
            }
        }

        private fun drawLogo(p0: DrawScope, captured: Drawable) {
            val canvas = p0.drawContext.canvas

            // Bounds are reset on every draw to the scope size truncated to whole pixels, e.g.
            // 120.7 by 40.2 becomes 120 by 40, so the drawable always fills the current area.
            captured.setBounds(
                0, 0,
                p0.size.width.toInt(),
                p0.size.height.toInt()
            )

            captured.draw(canvas.nativeCanvas)
        }
    }

}
