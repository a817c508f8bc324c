/*
 * Maps a caseId to one of seventeen two-argument bodies that run with up to three captured values.
 * Four constructors fill the same three fields in different argument orders, and one of them
 * always sets caseId 3. Most cases read p1 as the composer, require p2 to be an Int and pass the
 * captures straight to a screen or component function with a c0_2.F value. Cases 1 and 12 check
 * change flags themselves, case 4 measures a three-slot layout, and the fallback branch
 * accumulates drag movement.
 */
package app.ui.components

import a2.y_2
import actions.ActionTextKt
import account.section.IntentHandlerAdapter
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.w_2
import buttons.ButtonKt
import buttons.ButtonStyle
import com.valvotra.thesign.resources.Image
import config.AppConfiguration
import e2.a2_2
import e2.t0_2
import forms.FormKt
import i0.w0_2
import ij0.e1_2
import ij0.v1_2
import kotlin.jvm.internal.i0_2
import app.notifications.EnableNotificationsKt
import notifications.NotificationsData
import app.screen.base.OnboardingScreenKt
import onboarding.OnboardingState
import pl.valvotra.modivoapp.MainActivity
import preview.PreviewScreenKt
import preview.PreviewState
import promptmodels.PromptData
import prompts.PromptKt
import app.screens.ScreenNavigator
import app.feature.home.SearchMenuScreen
import app.feature.home.SearchScreenKt
import app.feature.home.SearchViewModel
import searchmenu.SearchMenuState
import slots.LayoutContent
import slots.LayoutKeys
import t0.l1_2
import textbutton.TextButtonKt
import textbutton.TextButtonStyle
import tiles.TileData
import tiles.TileKt
import u.b2_2
import u7.d0_2
import w.k0_2

class ScreenContentLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Any value outside 0 to 15 takes the drag branch at the end.
     */
    val caseId: Int
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(type: Int, id: Int, captured: h1.r_2, onSearch: Any?, onResultClick: Any?) {
        this.caseId = id
        this.captured1 = onSearch
        this.captured2 = onResultClick
        this.captured3 = captured
    }

    /**
     * Always produces case 3, whose branch reads captured3 as the modifier, captured1 as the l1_2
     * and captured2 as the content; type is ignored.
     */
    constructor(captured: h1.r_2, onSearch: l1_2, onResultClick: d1.c_2, type: Int) {
        this.caseId = 3
        this.captured1 = onSearch
        this.captured2 = onResultClick
        this.captured3 = captured
    }

    constructor(first: Any?, id: Int, second: Any?, third: Any?) {
        caseId = id
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Same field order as the constructor above, but type is ignored and id selects the case.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int, id: Int) {
        caseId = id
        captured1 = first
        captured2 = second
        captured3 = third
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val payload = captured1 as ScreenStyle
                val drawable = captured2 as Image.ResourceImage
                val modifier = captured3 as h1.r_2
                val composer = p1 as o_2
                p2 as Int
                // p2 must be an Int, though its value is not used. The same holds for every pure
                // forwarding branch below.
                BannerState.render(payload, drawable, modifier, composer, c0_2.F(65))
                Unit
            }
            1 -> {
                val viewModel = captured1 as SearchViewModel
                val expandedState = captured2 as k3_2
                val padding = captured3 as b2_2
                val composer = p1 as v_2
                val value = p2 as Int
                val cache = SearchMenuScreen.CACHE
                // Drawing happens only when O returns true for the low bit and for the test that
                // the bits under mask 3 are not 2; otherwise R is called.
                if (composer.O(value and 1, (value and 3) != 2)) {
                    val screenState = viewModel.screenState
                    // The screen state is wrapped in e1_2 and read through c0_2.m, and the value
                    // is cast to SearchMenuState on each call.
                    val menuState = c0_2.m(e1_2(screenState), composer, 0).getValue() as SearchMenuState
                    val expanded = expandedState.getValue() as Boolean
                    val provider = viewModel.cmsViewModelsProvider
                    val errorHandler = viewModel.errorHandler
                    // The intent handler is rebuilt only when composer.i(viewModel) is true or L()
                    // returns n_2.a. The adapter binds the view model's call method by name and
                    // JVM signature, and is stored with i0 for reuse.
                    val viewModelChanged = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (viewModelChanged || onIntent == n_2.a) {
                        val adapter = IntentHandlerAdapter(
                            1, viewModel, SearchViewModel::class.java, "call",
                            "call(Lcom/valvotra/modivoapp/feature/search/searchMenu/SearchMenuIntent;)V", 0, 2
                        )
                        composer.i0(adapter)
                        onIntent = adapter
                    }
                    // The cached handler is cast to a one-argument function before being passed as
                    // the intent callback.
                    SearchScreenKt.SearchMenuContent(
                        menuState, expanded, padding, provider, errorHandler,
                        onIntent as (Any?) -> Unit, composer, 0
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val owner = captured1 as androidx.lifecycle.n_2
                val observer = captured2 as w_2
                val onEvent = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                p1_2.i(owner, observer, onEvent, composer, c0_2.F(7))
                Unit
            }
            3 -> {
                val modifier = captured3 as h1.r_2
                val state = captured1 as l1_2
                val content = captured2 as d1.c_2
                val composer = p1 as o_2
                p2 as Int
                // This is the branch the l1_2 constructor always selects.
                w0_2.f(modifier, state, content, composer, c0_2.F(385))
                Unit
            }
            4 -> {
                val leftContent = captured1 as d1.c_2
                val rightContent = captured2 as d1.c_2
                val middleContent = captured3 as d1.c_2
                val measureScope = p1 as a2_2
                val constraints = p2 as e3.a_2
                // sol ve sağ bileşenleri ölç, geniş olanın genişliği ortadaki içeriğe bırakılır
                val leftPlaceables = (measureScope.j(LayoutKeys.LeftComponent, leftContent) as Iterable<t0_2>).map { it.M(constraints.a) }
                val rightPlaceables = (measureScope.j(LayoutKeys.RightComponent, rightContent) as Iterable<t0_2>).map { it.M(constraints.a) }
                val rightWidth = rightPlaceables.getOrNull(0)?.a ?: 0
                val leftWidth = leftPlaceables.getOrNull(0)?.a ?: 0
                val maxSideWidth = if (leftWidth > rightWidth) leftWidth else rightWidth
                // The only branch that returns the value from e2.w0_2.r instead of Unit. The
                // layout's two sizes come from e3.a_2.h and g applied to constraints.a.
                e2.w0_2.r(
                    measureScope, e3.a_2.h(constraints.a), e3.a_2.g(constraints.a),
                    LayoutContent(leftPlaceables, rightPlaceables, measureScope, constraints, rightWidth, maxSideWidth, middleContent)
                )
            }
            5 -> {
                val imageSource = captured1 as w8.p_2
                val state = captured2 as PreviewState
                val onClose = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                PreviewScreenKt.PreviewScreen(imageSource, state, onClose, composer, c0_2.F(1))
                Unit
            }
            6 -> {
                val data = captured1 as PromptData
                val onConfirm = captured2 as () -> Unit
                val onDismiss = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                PromptKt.Prompt(data, onConfirm, onDismiss, composer, c0_2.F(1))
                Unit
            }
            7 -> {
                val buttonStyle = captured1 as ButtonStyle
                val text = captured2 as String
                val modifier = captured3 as h1.r_2
                val composer = p1 as o_2
                p2 as Int
                ButtonKt.ButtonText(buttonStyle, text, modifier, composer, c0_2.F(1))
                Unit
            }
            8 -> {
                val text = captured1 as String
                val modifier = captured3 as h1.r_2
                val onClick = captured2 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                ActionTextKt.ActionText(c0_2.F(1), composer, modifier, text, onClick)
                Unit
            }
            9 -> {
                val data = captured1 as NotificationsData
                val onEnable = captured2 as () -> Unit
                val onDismiss = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                EnableNotificationsKt.Content(data, onEnable, onDismiss, composer, c0_2.F(1))
                Unit
            }
            10 -> {
                val main = captured1 as MainActivity
                // Both the navigation controller and the navigator may be null and are passed to
                // RenderContent unchanged.
                val navController = captured2 as d0_2?
                val navigator = captured3 as ScreenNavigator?
                val composer = p1 as o_2
                p2 as Int
                MainActivity.DEFAULT_FLAGS
                main.RenderContent(navController, navigator, composer, c0_2.F(513))
                Unit
            }
            11 -> {
                val style = captured1 as TextButtonStyle
                val text = captured2 as String
                val modifier = captured3 as h1.r_2
                val composer = p1 as o_2
                p2 as Int
                TextButtonKt.TextButtonLabel(style, text, modifier, composer, c0_2.F(1))
                Unit
            }
            12 -> {
                // captured1 is held as e3.c_2 so a0 can be applied to placeable.a. The result sets
                // the icon modifier through e_2.j on h1.o_2.a.
                val density: e3.c_2 = captured1 as a2_2
                val placeable = captured2 as e2.k1_2
                val style = captured3 as TextButtonStyle
                val composer = p1 as v_2
                val changed = p2 as Int
                // Same flag test as case 1: the low bit, and masks 3 against 2.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val sizeFactor = density.a0(placeable.a)
                    val iconModifier = androidx.compose.foundation.layout.e_2.j(h1.o_2.a, sizeFactor)
                    TextButtonKt.TextButtonIcon(style, iconModifier, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            13 -> {
                val state = captured1 as OnboardingState
                // The configuration may be null and is forwarded as is.
                val configuration = captured2 as AppConfiguration?
                val onContinue = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                OnboardingScreenKt.OnboardingContent(state, configuration, onContinue, composer, c0_2.F(1))
                Unit
            }
            14 -> {
                val data = captured1 as TileData
                val modifier = captured3 as h1.r_2
                val tileImage = captured2 as Image
                val composer = p1 as o_2
                p2 as Int
                TileKt.Tile(data, modifier, tileImage, composer, c0_2.F(1))
                Unit
            }
            15 -> {
                val state = captured1 as v1_2
                val onChange = captured2 as Function1<Any?, Unit>
                val onSubmit = captured3 as () -> Unit
                val composer = p1 as o_2
                p2 as Int
                FormKt.Form(state, onChange, onSubmit, composer, c0_2.F(1))
                Unit
            }
            else -> {
                // This branch does not use a composer. p1 is the pointer change and p2 the drag
                // amount, and neither is cast to Int.
                val dragState = captured1 as k0_2
                val lastPosition = captured2 as i0_2
                val tracker = captured3 as b2.d_2
                val change = p1 as y_2
                val dragAmount = p2 as n1.b_2
                // The current position is read from dragState through g2.g_2.t and L(0L).
                val position = g2.g_2.t(dragState).L(0L)
                // konum değiştiyse farkı biriken kaydırmaya ekle
                if (!n1.b_2.c(position, lastPosition.a)) {
                    val delta = n1.b_2.g(position, lastPosition.a)
                    // dragState.x keeps a running total. Each call folds in the g result between
                    // the new position and lastPosition.a, but only when c reports them unequal.
                    dragState.x = n1.b_2.h(dragState.x, delta)
                }
                // lastPosition.a is overwritten on every call, so the next call compares against
                // this call's position whether or not x changed.
                lastPosition.a = position
                // The tracker receives the change together with the accumulated dragState.x, not
                // the raw drag amount.
                af0.f_2.u(tracker, change, dragState.x)
                val channel = dragState.u_3
                // When u_3 is null, the drag amount is not sent anywhere and the branch just
                // returns Unit.
                if (channel != null) {
                    channel.b(w.s_2(dragAmount.a))
                }
                Unit
            }
        }
    }
}
