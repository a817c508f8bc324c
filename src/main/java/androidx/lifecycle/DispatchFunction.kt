/*
 * Packs many small one-argument callbacks into one Function1 class: the integer type picks the
 * branch of invoke that runs, target is the receiver captured at construction, and the single
 * argument p0 is cast to whatever that branch expects. A caller builds an instance from a receiver
 * and a type code, then hands it over wherever a one-argument lambda is needed; the instance has
 * no mutable fields, so each call reads only target and p0. Branches return the result of their
 * call, a Boolean for the predicate cases, an IntOffset in case 28, or Unit. If the type code does
 * not match the target or argument, the cast throws ClassCastException.
 */
package androidx.lifecycle

import accountmenu.AccountMenuSectionIntent
import account.section.AccountMenuSectionViewModel
import androidx.activity.result.ActivityResult
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import api.error.ApiErrorMapper
import apperror.NavigableAppError
import account.appearance.AccountAppearanceSettingsScreenState
import appversion.AppVersionAction
import account.appversion.AppVersionSettingsViewModel
import authflow.AuthViewModelBase
import authflow.SocialLoginViewModel
import productavailability.notify.ProductAvailabilityNotifyViewModel
import category.CategoryId
import category.ClientCategory
import checkout.address.CheckoutNewAddressViewModel
import account.category.AccountClientCategorySettingsScreenState
import account.category.AccountClientCategorySettingsViewModel
import clientcategory.ClientCategoryAction
import app.cmspage.CmsPageViewModel
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.onPermissionResult
import com.valvotra.modivoapp.android.navigation.NavigationResult
import components.ComponentsSnackbarState
import components.SnackbarAction
import coroutines.launchSafely
import dialog.DismissibleViewModel
import app.util2.AppErrorMapper
import errormessage.getErrorMessage
import errorsnackbar.ErrorSnackbarFactory
import app.callbacks.CallbackDispatcher
import formerror.FieldErrorKind
import app.compose.BaseActivationViewModel
import checkout.klarna.KlarnaCategoriesViewModel
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt
import labels.toLabel
import layeralpha.LayerAlphaState
import lazylist.ItemLookup
import app.mydata.MyDataViewModel
import navhelpers.getBackStack
import navhelpers.markNavigationCleared
import navresult.NavigationResultHandler
import pager.PagerScrollHandler
import pl.valvotra.modivoapp.sdk.firebase.ValvotraFirebaseMessagingService
import productphoto.fullscreen.ProductPhotoFullScreenViewModel
import app.register.RegisterViewModel
import scroll.ScrollContext
import selection.HandleAnchor
import selection.HandleInfo
import selection.HandleInfoKey
import selection.OffsetSource
import settings.SettingsAction
import app.ui.compose3.SettingsViewModel
import snackbar.createErrorNotification
import swipe.HorizontalSlideState
import swipe.SlideContainerState
import swipe.SlideState
import textinput.HandleType
import theme.AppearanceMode

// Single function object whose behaviour is selected by [type]; [target] is the captured receiver.
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the pager branch: the handler becomes the target and the type is fixed at 17, while
     * scrollContext is not stored anywhere.
     */
    constructor(handler: PagerScrollHandler, scrollContext: ScrollContext) : this(handler, 17)

    /**
     * Dispatches on type; any value outside 0 to 28, negatives included, reaches the else branch,
     * which casts target to SlideContainerState.
     */
    override fun invoke(p0: Any?): Any? {
        return when (type) {
            // Type 0 forwards the argument into the LiveData through setValue, which LiveData only
            // accepts on the main thread.
            0 -> (target as MutableLiveData<Any?>).setValue(p0)
            1 -> {
                val viewModel = target as AccountMenuSectionViewModel
                p0 as AccountMenuSectionViewModel
                viewModel.handleIntent(AccountMenuSectionIntent)
            }
            2 -> (target as ProductPhotoFullScreenViewModel).onFullscreenDownloadError(p0 as Throwable)
            // Type 3 is a NavOptionsBuilder block: every back stack entry is first passed to
            // markNavigationCleared, then the builder pops up to the destination id of the first
            // entry; with an empty back stack nothing is marked and no popUpTo is set.
            3 -> {
                val navController = target as NavController
                val builder = p0 as NavOptionsBuilder
                val backStack = getBackStack(navController)
                for (entry in backStack) {
                    markNavigationCleared(entry)
                }
                val entry = backStack.firstOrNull()
                if (entry != null) {
                    builder.popUpTo(entry.destination.id)
                }
                Unit
            }
            4 -> {
                val viewModel = target as SettingsViewModel
                p0 as SettingsViewModel
                viewModel.navigate(SettingsAction)
            }
            // Type 5 is a predicate that is true when the argument's category id equals the
            // captured one.
            5 -> {
                val categoryId = target as CategoryId
                (p0 as SearchResultWrapper).categoryId() == categoryId
            }
            // Type 6 handles a failed gift voucher activation: it records the server error and
            // clears the sending flag, then shows a generic snackbar when no form error response
            // can be built from the throwable, or else the response message plus per-field
            // messages.
            6 -> {
                val viewModel = target as BaseActivationViewModel
                val throwable = p0 as Throwable
                viewModel.setServerResponseError(throwable)

                viewModel._state.update {
                    it.copy(activationGiftVoucherSending = false)
                }

                val formErrorResponse = ApiErrorMapper.toFormErrorResponse(false, throwable)

                if(formErrorResponse == null) {
                    val appError = AppErrorMapper.from(throwable)
                    val snackbarState = ErrorSnackbarFactory.buildErrorSnackbar(appError, null)

                    viewModel._state.update {
                        it.copy(snackbarState = snackbarState)
                    }
                } else {
                    // A null message leaves the snackbar state unchanged, but the card number and
                    // PIN messages below are still applied, each only when present.
                    formErrorResponse.message?.run {
                        val snackbarState = ComponentsSnackbarState(notification = createErrorNotification(message = toLabel(this)), action = SnackbarAction.CLOSE, eventType = null)
                        viewModel._state.update {
                            it.copy(snackbarState = snackbarState)
                        }
                    }

                    formErrorResponse.getErrorMessage(kind = FieldErrorKind.GIFT_CARD_NUMBER)?.run {
                        viewModel.setNumberErrorMessage(errorMessage = this)
                    }

                    formErrorResponse.getErrorMessage(kind = FieldErrorKind.GIFT_CARD_PIN)?.run {
                        viewModel.setPinErrorMessage(errorMessage = this)
                    }
                }
                Unit
            }

            7 -> {
                target as ValvotraFirebaseMessagingService
                p0 as Boolean
                Unit
            }

            // Type 8 passes the granted flag on to the permission state.
            8 -> onPermissionResult(target as MutablePermissionState, p0 as Boolean)

            // Type 9 is a predicate that is true only for the appearance mode currently selected
            // in the screen state.
            9 -> {
                val appearanceSettingsState = target as AccountAppearanceSettingsScreenState
                val appearanceMode = p0 as AppearanceMode
                appearanceMode == appearanceSettingsState.selectedAppearanceMode
            }

            // Types 10 and 11 both map the throwable to an app error; navigable errors go to the
            // navigator and any other error becomes a snackbar stored in the view model.
            10 -> {
                val viewModel = target as CheckoutNewAddressViewModel
                val throwable = p0 as Throwable
                val appError = AppErrorMapper.from(throwable)

                if(appError is NavigableAppError) {
                    viewModel.navigator.handleError(appError)
                } else {
                    viewModel._errorMessage.value = ErrorSnackbarFactory.buildErrorSnackbar(appError, null)
                }
                Unit
            }

            11 -> {
                val viewModel = target as KlarnaCategoriesViewModel
                val throwable = p0 as Throwable
                val appError = AppErrorMapper.from(throwable)

                if(appError is NavigableAppError) {
                    viewModel.moduleNavigator.handleError(appError)
                } else {
                    val state = viewModel._state
                    state.value = state.value.copy(snackbar = ErrorSnackbarFactory.buildSnackbarMessage(appError))
                }
                Unit
            }
            12 -> {
                // Type 12 is a graphics layer block, so the alpha is read from the state every
                // time the layer block runs.
                val alphaState = target as LayerAlphaState
                val layerScope = p0 as GraphicsLayerScope
                layerScope.alpha = alphaState.alpha()
                Unit
            }
            13 -> (target as CmsPageViewModel).showError(AppErrorMapper.from(p0 as Throwable))
            // Type 14 looks up an item by index, and the index may be null.
            14 -> (target as ItemLookup).itemAt(p0 as Int?)
            15 -> {
                val viewModel = target as AccountClientCategorySettingsViewModel
                p0 as AccountClientCategorySettingsViewModel
                viewModel.onAction(ClientCategoryAction)
            }
            // Type 16 is a predicate that is true when the category id matches the selected one.
            16 -> {
                val state = target as AccountClientCategorySettingsScreenState
                val category = p0 as ClientCategory
                category.id == state.selectedCategoryId
            }

            // Type 17 turns a scroll distance into whole pages: with a page size of 400 and a
            // distance of 620 it gets 1.55, which rounds to 2, and with -620 it gets -2; a page
            // size of zero yields 0 pages, and coercePage clamps the target page before it is
            // stored.
            17 -> {
                val handler = target as PagerScrollHandler
                val floatValue = p0 as Float
                val state = handler.state
                val pageDelta = (if (state.pageSize() != 0) floatValue / state.pageSize() else 0.0F).roundToInt()
                val page = state.coercePage(state.currentPage() + pageDelta)
                state.currentPageState.intValue = page
                Unit
            }
            // Type 18 hands the activity result to the auth view model.
            18 -> (target as AuthViewModelBase).onActivityResult(p0 as ActivityResult)
            // Type 19 ignores the throwable and relaunches the state refresh, and the empty
            // onError swallows any failure of that refresh.
            19 -> {
                val viewModel = target as SocialLoginViewModel
                p0 as Throwable
                launchSafely(viewModel, block = { viewModel.refreshState() }, onError = {})
                Unit
            }

            20 -> {
                val viewModel = target as DismissibleViewModel
                p0 as DismissibleViewModel
                viewModel.dismiss()
            }
            // Type 21 always shows the mapped error as a snackbar, with no navigation branch.
            21 -> {
                val viewModel = target as MyDataViewModel
                val throwable = p0 as Throwable
                val appError = AppErrorMapper.from(throwable)
                viewModel._snackbarState.value = ErrorSnackbarFactory.buildErrorSnackbar(appError, null)
                Unit
            }

            // Type 22 clears isLoading before it emits the mapped error, and it returns whatever
            // emitOnError returns.
            22 -> {
                val viewModel = target as ProductAvailabilityNotifyViewModel
                val throwable = p0 as Throwable
                val state = viewModel._state
                state.value = state.value.copy(isLoading = false)
                viewModel.errorEmitter.emitOnError(appError = AppErrorMapper.from(throwable))
            }

            // Type 23 calls handle without passing on the navigation result it received.
            23 -> {
                val handler = target as NavigationResultHandler
                p0 as NavigationResult
                handler.handle()
                Unit
            }
            24 -> (target as CallbackDispatcher).invoke(p0 as String)
            // Type 25 is a semantics block that publishes cursor handle info at the current offset
            // with a middle anchor and the last flag set to true.
            25 -> {
                val offsetSource = target as OffsetSource
                val configuration = p0 as SemanticsConfiguration
                configuration[HandleInfoKey] = HandleInfo(HandleType.Cursor, offsetSource.offset(), HandleAnchor.Middle, true)
                Unit
            }
            26 -> {
                val viewModel = target as AppVersionSettingsViewModel
                p0 as AppVersionSettingsViewModel
                viewModel.onAction(AppVersionAction)
            }
            // Type 27 reports the throwable as a field error for the "email" field.
            27 -> (target as RegisterViewModel).handleFieldError("email", p0 as Throwable)
            // Type 28 returns the slide offset rounded on x with y fixed at zero, so an offset of
            // 12.6 gives IntOffset(13, 0); the density argument is not used.
            28 -> {
                val slideState: SlideState = target as HorizontalSlideState
                p0 as Density
                IntOffset(slideState.offsetState.value.roundToInt(), 0)
            }
            else -> {
                // The fallback branch stores the given density in the container state and returns
                // Unit.
                val containerState = target as SlideContainerState
                val density = p0 as Density
                containerState.density = density
                Unit
            }
        }
    }
}
