/*
 * Navigation screen for the deeplink_loader route. Content resolves a DeeplinkLoader view model
 * through Koin, registers a NavigationLambda through StackFrames.onCreated to start loading from
 * the Activity intent, and shows ScreenScaffold with ComposeLambda content driven by the loader's
 * state. A Handler on the main looper and a CreateOrderContinuation runnable are kept in the
 * composer and wired to LifecycleEffects.observe through HandlerEffectLambda and
 * ContentButtonStyle. Each kept object is created on the first pass, when L yields n_2.a, and is
 * reused afterwards unless its key check reports a change.
 */
package app.handler

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.checkout2.AddGiftCardContinuation
import app.lifecycle.LifecycleEffects
import app.navigation.ArgsHolder
import app.navigation.StackFrames
import app.screens.NavigationScreen
import app.ui.composables.ComposeLambda
import app.ui.fragments.CreateOrderContinuation
import app.ui.scaffold.ScreenScaffold
import com.valvotra.modivoapp.component.appnavigator.DeeplinkLoaderArgs
import compose.ui.SwitchFunction
import deeplink2.DeeplinkLoader
import io.sentry.hints.j_2
import kotlin.jvm.internal.k0_2
import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt

class DeeplinkLoaderScreen : NavigationScreen() {
    override val route: String = "deeplink_loader"

    val args: DeeplinkLoaderArgs by ArgsHolder.navArgs(this)

    override fun Content(v: o_2, switchingKey: Int) {
        val v1 = v as v_2

        v1.Z(844291176)
        val changed = if ((switchingKey and 6) == 0) {
            (if (if ((switchingKey and 8) == 0) v1.g(this) else v1.i(this)) 4 else 2) or switchingKey
        } else {
            switchingKey
        }
        if (v1.O(changed and 1, (changed and 3) != 2)) {
            // The context is cast to Context here and later given to NavigationLambda, which only
            // finds an intent when the context is an Activity.
            val context = v1.k(AndroidCompositionLocals_androidKt.b) as Context
            v1.X(-384993542)
            // The parameter supplier is rebuilt when bits 0xe equal 4, or when bit 8 is set and i
            // reports this screen, since either case marks the screen as changed.
            val switchInvalid = (changed and 0xe) == 4 || ((changed and 8) != 0 && v1.i(this))
            var x = v1.L()
            if (switchInvalid || x === n_2.a) {
                x = AddGiftCardContinuation(this, 1)
                v1.i0(x)
            }
            @Suppress("UNCHECKED_CAST")
            val invoke2 = x as Function0<ParametersHolder>

            v1.Y(-1614864554)
            val owner: ViewModelStoreOwner = g5.a_2.a(v1)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = CreationExtrasExtKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(v1, 0)
            v1.Y(-924953623)
            val viewModel = GetViewModelKt.resolveViewModel(
                k0_2.a.b(DeeplinkLoader::class.java),
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                invoke2,
            )
            v1.q(false)
            v1.q(false)
            val loader = viewModel as DeeplinkLoader
            // onLoad captures the context, so it is rebuilt whenever i reports a different
            // context.
            val contextChanged = v1.i(context)
            var onLoad = v1.L()
            if (contextChanged || onLoad === n_2.a) {
                onLoad = NavigationLambda(context, 0)
                v1.i0(onLoad)
            }
            @Suppress("UNCHECKED_CAST")
            StackFrames.onCreated(loader, onLoad as Function1<Any?, Any?>)
            v1.q(false)
            // The same screenState value feeds both the scaffold content and the runnable created
            // below.
            val screenState = c0_2.m(loader.state, v1, 0)

            ScreenScaffold.Scaffold(
                null,
                0L,
                null,
                false,
                null,
                d1.d_2.e(508629041, v1, ComposeLambda(15, this, screenState)),
                v1,
                1572864,
                63,
            )
            var value = v1.L()
            // The main-looper Handler has no key, so it is created once and then reused from the
            // composer.
            if (value === n_2.a) {
                value = Handler(Looper.getMainLooper())
                v1.i0(value)
            }
            val handler = value as Handler
            var value2 = v1.L()
            // The runnable also has no key, so it keeps the this and screenState it was first
            // built with.
            if (value2 === n_2.a) {
                value2 = CreateOrderContinuation(17, this, screenState)
                v1.i0(value2)
            }
            val runnable = value2 as Runnable
            // Both i checks run because or does not short-circuit. The start effect is rebuilt
            // when either the handler or the runnable differs.
            val hasInvalidKeys = v1.i(handler) or v1.i(runnable)
            var value3 = v1.L()
            if (hasInvalidKeys || value3 === n_2.a) {
                value3 = HandlerEffectLambda(handler, runnable, 0)
                v1.i0(value3)
            }
            @Suppress("UNCHECKED_CAST")
            val startEffect = value3 as Function1<Any?, Any?>
            val keys2 = v1.i(handler) or v1.i(runnable)
            var value4 = v1.L()
            if (keys2 || value4 === n_2.a) {
                value4 = ContentButtonStyle(handler, runnable, 0)
                v1.i0(value4)
            }

            // Both callbacks given to LifecycleEffects.observe hold the same handler and runnable;
            // they are built as HandlerEffectLambda and ContentButtonStyle with kind 0.
            @Suppress("UNCHECKED_CAST")
            LifecycleEffects.observe(
                startEffect,
                value4 as Function0<Any?>,
                null,
                null,
                v1,
                0,
                12,
            )
        } else {
            v1.R()
        }
        val end: y1_2? = v1.s()
        if (end != null) {
            end.d = SwitchFunction(switchingKey, 25, this)
        }
    }

    companion object {
        @JvmField
        val hint = j_2(15)
    }
}
