/*
 * Stores the arguments of one of many screen calls in three untyped slots plus a case number, and
 * replays that call when invoked. Each constructor decides which argument lands in primary,
 * secondary or tertiary. invoke casts them back by caseIndex and forwards them to the matching
 * screen function, usually with the composer taken from p1. Cases that build callbacks read any
 * held object from composerImpl.L, build a new one when it is identical to n_2.a or a captured
 * argument is reported changed, and store it through composerImpl.i0. Case 13 instead treats p1 as
 * a Float scroll target.
 */
package app.favorites.screen

import accountactions.AccountActions
import account.AccountHeader
import account.AccountScreen
import accountdetails.DetailsIntentHandler
import accountdetails.DetailsScreen
import accountstate.AccountViewState
import actions.SwitchAction
import actionsheet.ActionSheetIcon
import actionsheet.ActionSheetIconPlan
import analytics.AnalyticsTracker
import analyticslocals.AnalyticsLocals
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import attributeform.AddAttributeState
import attributes.AttributeScreens
import attributestate.AttributeViewState
import bannerstyle.BannerStyleProvider
import app.ui.lambdas.SwitchFunction0
import categories.CategoriesContent
import categories.CategoriesViewModel
import categoriesstate.CategoriesViewState
import cms.CmsViewState
import cmsui.CmsSections
import colorfilter.ColorFilterContent
import tx.ColorFilterScreen
import tx.ColorFilterViewModel
import colorfilter.ColorFilterViewState
import com.valvotra.modivoapp.android.ui.component.shareData.ShareData
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import effects.ScreenEffects
import errorbanner.ErrorBanner
import errorbanner.ErrorBannerLocals
import errors.ErrorIntentHandler
import errorview.AppErrorScreen
import app.presentation.EventDispatchLambda
import failures.HandledFailure
import formscreen.FormScreen
import formscreen.FormViewState
import dispatch2.ReferenceDispatcher
import gallery.GalleryScreen
import gallery.ImageData
import gallery.LabelView
import app.feature.auth.ElveRixViewModel
import hardupdatestate.ElveRixViewState
import iconstyle.IconStyle
import imagelist.ImageList
import images.ImagePlan
import images.ResourceImageView
import app.checkout.instorepoints.InstorePointsViewModel
import instorepointsstate.InstorePointsViewState
import instorepointsui.InstorePointsContent
import app.ui.instorepoints.InstorePointsScreen
import insets.ContentInsets
import labels.LabelData
import layoutbox.EmptyBox
import app.throttle.ListState
import listscreen.ListScreen
import lists.ListViewEntity
import loadstate.LoadError
import loadstate.ThrowableError
import modifiers.ClickModifiers
import app.screens.NavigationScreen
import navigationstate.NavigationViewState
import app.ui.effects.FinishCallback
import page.PageViewState
import products.ProductsState
import productsscreen.ProductsScreen
import promos.PromoViewState
import references.CallReference
import scrolling.ScrollLogic
import scrolling.ScrollableNode
import share.ShareSheet
import snackbar.SnackbarState
import snackbar.SnackbarView
import text.TextData
import uimodifier.UiModifier
import widgets.HardUpdateContent
import widgets.PromoScreen
import widgets.ScrollableList
import widgets.TextBlock

/**
 * Composable lambdas of several screens, chosen by [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke: 0 through 25 each have their own case, and any other value,
     * negative ones included, falls through to the promo screen in the else branch.
     */
    val caseIndex: Int
    /**
     * The three slots hold differently typed values per case and invoke casts them back, so a slot
     * whose type does not match its case fails with ClassCastException on the first invocation,
     * not at construction.
     */
    val secondary: Any?
    val tertiary: Any?
    val primary: Any?

    constructor(listState: ListState, onEvent: Function1<*, *>, index: Int?, flags: Int) {
        // Fixed to case 14, so ListState goes to secondary, onEvent to tertiary and the possibly
        // null index to primary, which is the order case 14 reads them back in.
        caseIndex = 14
        secondary = listState
        tertiary = onEvent
        primary = index
    }

    /**
     * Takes the case number as its second argument and stores the other three in order as primary,
     * secondary and tertiary.
     */
    constructor(arg0: Any?, caseIndex: Int, arg1: Any?, arg2: Any?) {
        this.caseIndex = caseIndex
        primary = arg0
        secondary = arg1
        tertiary = arg2
    }

    /**
     * Same slot order as the constructor above, with the case number as the last argument.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        primary = arg0
        secondary = arg1
        tertiary = arg2
    }

    /**
     * Puts the function in tertiary and arg1 in secondary, matching cases such as 1, 6, 15 and 16,
     * which read their event callback from tertiary and their back or exit callback from
     * secondary.
     */
    constructor(arg0: Any?, function: Function1<*, *>, arg1: Any?, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        primary = arg0
        tertiary = function
        secondary = arg1
    }

    /**
     * Fixed to case 24: modifier, viewState and actions fill primary, secondary and tertiary, and
     * case 24 passes null as the first argument of AccountScreen.screen.
     */
    constructor(
        header: AccountHeader?,
        modifier: UiModifier,
        viewState: AccountViewState,
        actions: AccountActions,
        flags: Int
    ) {
        caseIndex = 24
        primary = modifier
        secondary = viewState
        tertiary = actions
    }

    /**
     * p1 is cast to o_2 in every case except 13, where it is a Float. p2 is read as an Int only by
     * cases 0, 3, 8, 19, 20, 21 and 23, which gate their drawing on it; the other composer cases
     * pass c0_2.F with a fixed number instead. Every case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call and compared by identity with what composerImpl.L returns; on a match
        // a new callback is built and handed to composerImpl.i0.
        val empty = n_2.a
        val secondary = this.secondary
        val tertiary = this.tertiary
        val primary = this.primary
        return when (caseIndex) {
            0 -> {
                val state = primary as PageViewState
                val listState = secondary as ListState
                val onEvent = tertiary as Function1<Any?, Unit>
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                // Drawing happens only when composerImpl.O returns true, otherwise only
                // composerImpl.R is called. Its second argument is false only when the low two
                // bits of changed equal 2: changed 6 gives 6 and 3 = 2, so false, while changed 7
                // gives 3, so true.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // The page is drawn first; the blocking box, the snackbar and the share sheet
                    // are emitted after it in that order.
                    CmsScreen.content(state, listState, onEvent, composerImpl, 0)
                    // While the UI is blocked, a FillElement box with a no-ripple click handler is
                    // placed after the page. SwitchAction(11) takes only a constant, so it is
                    // built solely when composerImpl.L returns the value in empty, with no change
                    // check.
                    if (state.isUiBlocked) {
                        composerImpl.X(481058930)
                        val fill: FillElement = androidx.compose.foundation.layout.e_2.c
                        var onClick = composerImpl.L()
                        if (onClick === empty) {
                            onClick = SwitchAction(11)
                            composerImpl.i0(onClick)
                        }
                        EmptyBox.content(
                            ClickModifiers.noRippleClickable(fill, onClick as Function0<Unit>, composerImpl),
                            composerImpl,
                            0
                        )
                    } else {
                        composerImpl.X(473317300)
                    }
                    // Runs after either branch, so it follows the composerImpl.X call made by the
                    // blocked and the unblocked path alike.
                    composerImpl.q(false)
                    val snackbarState: SnackbarState = state.snackbarState
                    // The dismiss callback captures onEvent, so it is rebuilt when composerImpl.g
                    // reports onEvent as changed as well as when nothing is held;
                    // EventDispatchLambda(15) serves the snackbar and 16 below serves the share
                    // sheet.
                    val changedSnackbar = composerImpl.g(onEvent)
                    var onSnackbarDismiss = composerImpl.L()
                    if (changedSnackbar || onSnackbarDismiss === empty) {
                        onSnackbarDismiss = EventDispatchLambda(15, onEvent)
                        composerImpl.i0(onSnackbarDismiss)
                    }
                    SnackbarView.show(
                        snackbarState,
                        onSnackbarDismiss as Function0<Unit>,
                        null,
                        null,
                        null,
                        composerImpl,
                        8,
                        28
                    )
                    val shareData: ShareData = state.shareData
                    val changedShare = composerImpl.g(onEvent)
                    var onShareDismiss = composerImpl.L()
                    if (changedShare || onShareDismiss === empty) {
                        onShareDismiss = EventDispatchLambda(16, onEvent)
                        composerImpl.i0(onShareDismiss)
                    }
                    val onShareDismissFunction = onShareDismiss as Function0<Unit>
                    ShareSheet.show(shareData, onShareDismissFunction, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            1 -> {
                val imageData = primary as ImageData
                val onEvent = tertiary as Function1<Any?, Unit>
                val onBackPress = secondary as Function0<Unit>
                val composer = p1 as o_2
                GalleryScreen.screen(imageData, onEvent, onBackPress, composer, c0_2.F(1))
                Unit
            }
            2 -> {
                val imageData = primary as ImageData
                val insets = secondary as ContentInsets
                val onEvent = tertiary as Function1<Any?, Unit>
                val composer = p1 as o_2
                GalleryScreen.content(imageData, insets, onEvent, composer, c0_2.F(1))
                Unit
            }
            3 -> {
                val viewStateHolder = primary as k3_2
                val refreshingHolder = secondary as k3_2
                val viewModel = tertiary as CategoriesViewModel
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Both holders are read through value on each drawing, so the screen gets the
                    // current state and refresh flag; the casts fail if the holders carry other
                    // types.
                    val viewState = viewStateHolder.value as CategoriesViewState
                    val isRefreshing = refreshingHolder.value as Boolean
                    // The intent callback is a CallReference to the view model's call method,
                    // identified by name and JVM descriptor. It is rebuilt only when
                    // composerImpl.i reports a different viewModel or nothing is held; otherwise
                    // the object from composerImpl.L is used as is.
                    val changedViewModel = composerImpl.i(viewModel)
                    var onIntent = composerImpl.L()
                    if (changedViewModel || onIntent === empty) {
                        val reference = CallReference(
                            1,
                            viewModel,
                            CategoriesViewModel::class.java,
                            "call",
                            "call(Lcom/valvotra/modivoapp/feature/search/categories/CategoriesIntent;)V",
                            0,
                            20
                        )
                        composerImpl.i0(reference)
                        onIntent = reference
                    }
                    CategoriesContent.screen(viewState, isRefreshing, onIntent as Function1<Any?, Unit>, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            4 -> {
                val labelData = primary as LabelData
                val text = secondary as String
                val modifier = tertiary as UiModifier
                val composer = p1 as o_2
                LabelView.label(labelData, text, modifier, composer, c0_2.F(1))
                Unit
            }
            5 -> {
                val textData = primary as TextData
                val text = secondary as String
                val modifier = tertiary as UiModifier
                val composer = p1 as o_2
                TextBlock.show(textData, text, modifier, composer, c0_2.F(1))
                Unit
            }
            6 -> {
                val listViewEntity = primary as ListViewEntity
                val onEvent = tertiary as Function1<Any?, Unit>
                val onBackPress = secondary as Function0<Unit>
                val composer = p1 as o_2
                ListScreen.screen(listViewEntity, onEvent, onBackPress, composer, c0_2.F(1))
                Unit
            }
            7 -> {
                val imageList = primary as List<*>
                val onEvent = tertiary as Function1<Any?, Unit>
                val modifier = secondary as UiModifier
                val composer = p1 as o_2
                ImageList.list(imageList, onEvent, modifier, composer, c0_2.F(1))
                Unit
            }
            8 -> {
                val viewModel = primary as ColorFilterViewModel
                val screen = secondary as ColorFilterScreen
                val viewStateHolder = tertiary as k3_2
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                // Same gate as case 0, with the operands of the first argument swapped.
                if (composerImpl.O(1 and changed, (changed and 3) != 2)) {
                    val viewState = viewStateHolder.value as ColorFilterViewState
                    val changedViewModel = composerImpl.i(viewModel)
                    var onIntent = composerImpl.L()
                    if (changedViewModel || onIntent === empty) {
                        val reference = CallReference(
                            1,
                            viewModel,
                            ColorFilterViewModel::class.java,
                            "call",
                            "call(Lcom/valvotra/modivoapp/feature/productlisting/colorFilter/ColorFilterIntent;)V",
                            0,
                            26
                        )
                        composerImpl.i0(reference)
                        onIntent = reference
                    }
                    val onIntentFunction = onIntent as Function1<Any?, Unit>
                    // The back callback captures both screen and viewStateHolder, so a change in
                    // either forces a new SwitchFunction0(11); the non-short-circuit or runs both
                    // composerImpl.i and composerImpl.g every time.
                    val changedScreen = composerImpl.i(screen) or composerImpl.g(viewStateHolder)
                    var onNavigateBack = composerImpl.L()
                    if (changedScreen || onNavigateBack === empty) {
                        onNavigateBack = SwitchFunction0(11, screen, viewStateHolder)
                        composerImpl.i0(onNavigateBack)
                    }
                    ColorFilterContent.screen(
                        viewState,
                        onIntentFunction,
                        onNavigateBack as Function0<Unit>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.R()
                }
                Unit
            }
            9 -> {
                // Draws the same ColorFilterContent.screen as case 8, but with a ready view state
                // and callbacks taken from the slots instead of built here.
                val viewState = primary as ColorFilterViewState
                val onIntent = tertiary as Function1<Any?, Unit>
                val onNavigateBack = secondary as Function0<Unit>
                val composer = p1 as o_2
                ColorFilterContent.screen(viewState, onIntent, onNavigateBack, composer, c0_2.F(1))
                Unit
            }
            10 -> {
                val image = primary as Image.ResourceImage
                val imagePlan = secondary as ImagePlan
                val modifier = tertiary as UiModifier
                val composer = p1 as o_2
                ResourceImageView.image(image, imagePlan, modifier, composer, c0_2.F(393))
                Unit
            }
            11 -> {
                val viewState = primary as AttributeViewState
                val onIntent = tertiary as Function1<Any?, Unit>
                val onDismiss = secondary as Function0<Unit>
                val composer = p1 as o_2
                AttributeScreens.dialog(viewState, onIntent, onDismiss, composer, c0_2.F(1))
                Unit
            }
            12 -> {
                val title = primary as String
                val addAttributeState = secondary as AddAttributeState
                val onBackPressed = tertiary as Function0<Unit>
                val composer = p1 as o_2
                AttributeScreens.topBar(title, addAttributeState, onBackPressed, composer, c0_2.F(1))
                Unit
            }
            13 -> {
                // Scrolls by the remaining fling distance and adds what was consumed to the offset.
                val scrollOffset = primary as kotlin.jvm.internal.g0_2
                val scrollLogic = secondary as ScrollLogic
                val scrollableNode = tertiary as ScrollableNode
                val value = p1 as Float
                // The remainder value minus scrollOffset.a is what gets scrolled: with a at 10 and
                // value 30, the 20 goes through reverse and toOffset before it reaches the node.
                val delta = scrollLogic.toOffset(scrollLogic.reverse(value - scrollOffset.a))
                val nodeLogic = scrollableNode.logic
                // The amount the node reports is converted back through toDelta and reverse before
                // being added. As a result a grows only by what was consumed, not by what was
                // requested, and any unconsumed part is still in value minus a on the next call.
                val consumed = scrollLogic.reverse(
                    scrollLogic.toDelta(nodeLogic.scroll(nodeLogic.scrollScope, delta, 1))
                )
                scrollOffset.a += consumed
                Unit
            }
            14 -> {
                val listState = secondary as ListState
                val onEvent = tertiary as Function1<Any?, Unit>
                val index = primary as Int?
                val composer = p1 as o_2
                ScrollableList.list(listState, onEvent, index, composer, c0_2.F(1))
                Unit
            }
            15 -> {
                val state = primary as FormViewState
                val onIntent = tertiary as Function1<Any?, Unit>
                val onNavigateBack = secondary as Function0<Unit>
                val composer = p1 as o_2
                FormScreen.screen(state, onIntent, onNavigateBack, composer, c0_2.F(1))
                Unit
            }
            16 -> {
                val state = primary as ProductsState
                val onEvent = tertiary as Function1<Any?, Unit>
                val onExitProductsFeature = secondary as Function0<Unit>
                val composer = p1 as o_2
                ProductsScreen.screen(state, onEvent, onExitProductsFeature, composer, c0_2.F(1))
                Unit
            }
            17 -> {
                val state = primary as NavigationViewState
                val onIntent = tertiary as Function1<Any?, Unit>
                val onNavigateInternal = secondary as Function1<Any?, Unit>
                val composer = p1 as o_2
                NavigationScreen.screen(state, onIntent, onNavigateInternal, composer, c0_2.F(1))
                Unit
            }
            18 -> {
                val handler = primary as ErrorIntentHandler
                val entity = secondary as AppErrorViewEntity
                val onNavigateToView = tertiary as Function1<Any?, Unit>
                val composer = p1 as o_2
                AppErrorScreen.screen(handler, entity, onNavigateToView, composer, c0_2.F(1))
                Unit
            }
            19 -> {
                val actionIcon = primary as Image
                val actionSheetIconPlan = secondary as ActionSheetIconPlan
                val iconStyle = tertiary as IconStyle
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                // Unlike the other short cases, this one applies the same composerImpl.O gate as
                // case 0 before drawing the icon with flags 0.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    ActionSheetIcon.icon(actionIcon, actionSheetIconPlan, iconStyle, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            20 -> {
                val viewState = primary as CmsViewState
                val error = secondary as LoadError?
                val onEvent = tertiary as Function1<Any?, Unit>
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // The error branch runs only once loading is over and an error exists. A
                    // ThrowableError whose cause is a HandledFailure opens composerImpl.X with
                    // nothing inside, so no banner appears; any other error shows a banner styled
                    // by the BannerStyleProvider read through composerImpl.k.
                    if (!viewState.isLoading && error != null) {
                        composerImpl.X(-350365313)
                        if (error is ThrowableError && error.cause is HandledFailure) {
                            composerImpl.X(-353425478)
                        } else {
                            composerImpl.X(-350298849)
                            ErrorBanner.show(
                                (composerImpl.k(ErrorBannerLocals.localProvider) as BannerStyleProvider).style(composerImpl),
                                null,
                                composerImpl,
                                0,
                                2
                            )
                        }
                        composerImpl.q(false)
                        // The tracking effect runs for every error that reaches this branch,
                        // handled failures included, but never while loading or when there is no
                        // error.
                        ScreenEffects.track(
                            composerImpl.k(AnalyticsLocals.localTracker) as AnalyticsTracker,
                            composerImpl,
                            null,
                            composerImpl,
                            0
                        )
                    } else {
                        composerImpl.X(-353425478)
                    }
                    composerImpl.q(false)
                    // Sections are drawn in every state, loading and error included, after any
                    // banner, with flags 8.
                    CmsSections.sections(viewState, onEvent, composerImpl, 8)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            21 -> {
                val viewModel = primary as InstorePointsViewModel
                val screen = secondary as InstorePointsScreen
                val viewStateHolder = tertiary as k3_2
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val viewState = viewStateHolder.value as InstorePointsViewState
                    val changedViewModel = composerImpl.i(viewModel)
                    var onIntent = composerImpl.L()
                    if (changedViewModel || onIntent === empty) {
                        // Same rebuild rule as case 3, using a ReferenceDispatcher whose method
                        // name carries the $feature_checkout_release suffix in its descriptor.
                        onIntent = ReferenceDispatcher(
                            1,
                            viewModel,
                            InstorePointsViewModel::class.java,
                            "call",
                            "call\$feature_checkout_release(Lcom/valvotra/modivoapp/feature/checkout/instorePoints/viewmodel/InstorePointsIntent;)V",
                            0,
                            19
                        )
                        composerImpl.i0(onIntent)
                    }
                    val onIntentFunction = onIntent as Function1<Any?, Unit>
                    val changedScreen = composerImpl.i(screen)
                    var onFinish = composerImpl.L()
                    // The finish callback is bound only to screen, so it is rebuilt only when
                    // composerImpl.i reports a different screen or nothing is held. The reference
                    // names InstorePointsScreen.finish with its NavigationResult parameter and is
                    // cast to Function0 when passed on.
                    if (changedScreen || onFinish === empty) {
                        val finishCallback = FinishCallback(
                            0,
                            screen,
                            InstorePointsScreen::class.java,
                            "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V",
                            0,
                            12
                        )
                        composerImpl.i0(finishCallback)
                        onFinish = finishCallback
                    }
                    InstorePointsContent.screen(viewState, onIntentFunction, onFinish as Function0<Unit>, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            22 -> {
                // Ready-made variant of case 21: the state and both callbacks come from the slots,
                // with the back callback in secondary.
                val viewState = primary as InstorePointsViewState
                val onIntent = tertiary as Function1<Any?, Unit>
                val onNavigateBack = secondary as Function0<Unit>
                val composer = p1 as o_2
                InstorePointsContent.screen(viewState, onIntent, onNavigateBack, composer, c0_2.F(1))
                Unit
            }
            23 -> {
                val viewStateHolder = primary as k3_2
                val refreshingHolder = secondary as k3_2
                val viewModel = tertiary as ElveRixViewModel
                val composer = p1 as o_2
                val changed = p2 as Int
                val composerImpl = composer as v_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Mirrors case 3 for ElveRixViewModel: both holders are read on every drawing,
                    // and the intent reference is rebuilt when the view model changes or nothing
                    // is held.
                    val viewState = viewStateHolder.value as ElveRixViewState
                    val isRefreshing = refreshingHolder.value as Boolean
                    val changedViewModel = composerImpl.i(viewModel)
                    var onIntent = composerImpl.L()
                    if (changedViewModel || onIntent === empty) {
                        val reference = ReferenceDispatcher(
                            1,
                            viewModel,
                            ElveRixViewModel::class.java,
                            "call",
                            "call(Lcom/valvotra/modivoapp/feature/elveRix/ElveRixIntent;)V",
                            0,
                            21
                        )
                        composerImpl.i0(reference)
                        onIntent = reference
                    }
                    HardUpdateContent.screen(viewState, isRefreshing, onIntent as Function1<Any?, Unit>, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            24 -> {
                val modifier = primary as UiModifier
                val viewState = secondary as AccountViewState
                val actions = tertiary as AccountActions
                val composer = p1 as o_2
                // The header argument is always null in this case, and the flags value passed is
                // c0_2.F(9) rather than the c0_2.F(1) most cases use.
                AccountScreen.screen(null, modifier, viewState, actions, composer, c0_2.F(9))
                Unit
            }
            25 -> {
                val handler = primary as DetailsIntentHandler
                val modifier = secondary as UiModifier
                val onNavigateBack = tertiary as Function0<Unit>
                val composer = p1 as o_2
                // Here the back callback is read from tertiary, not from secondary as in cases 1
                // or 15, so a caller must place it third.
                DetailsScreen.screen(handler, modifier, onNavigateBack, composer, c0_2.F(1))
                Unit
            }
            else -> {
                // Reached by any caseIndex not listed above. Like case 1, it takes the event
                // callback from tertiary and the back callback from secondary, and it passes
                // c0_2.F(9).
                val state = primary as PromoViewState
                val onEvent = tertiary as Function1<Any?, Unit>
                val onBackPress = secondary as Function0<Unit>
                val composer = p1 as o_2
                PromoScreen.screen(state, onEvent, onBackPress, composer, c0_2.F(9))
                Unit
            }
        }
    }
}
