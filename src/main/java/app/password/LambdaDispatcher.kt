/*
 * Implements one Function1 whose invoke runs one of many lambda bodies, chosen by the index given
 * at construction. Each branch casts its argument to the type that branch expects, so the index
 * and the argument must be paired correctly or the cast throws. Some branches act on a view model
 * or a Koin module, some map a value to a result, and most only cast their argument and return
 * Unit. SetNewPasswordScreen uses index 0 as the callback it passes to onViewModelInit.
 */
package app.password

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import brands.BrandsViewModel
import content.ContentItem
import coroutines.Dispatchers
import data.DataSource
import data.Repository
import failures.ErrorResult
import kotlin.text.u_2
import mapping.Mapper
import model.Entry
import org.koin.androidx.fragment.koin.KoinApplicationExtKt
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import app.pickup.PickupPointsViewModel
import app.telmevel.TelmeVelViewModel

// Shared lambda bodies, selected by index.
public class LambdaDispatcher(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Indexes outside 0 to 28 fall to the else branch, which runs the argument as a Function0,
        // discards its result and returns Unit.
        when (index) {
            0 -> run {
                // Index 0 makes the password view model check its token.
                val vm = (p1 as SetNewPasswordViewModel)
                vm.validateToken()
                return Unit
            }

            // Branches 1, 4, 6, 7, 8, 11, 12, 13, 15, 20, 21, 22 and 28 only cast and return Unit;
            // a mismatched type still throws, and null passes only where the cast type is
            // nullable.
            1 -> run {
                val it = (p1 as Boolean?)
                return Unit
            }

            2 -> run {
                return KoinApplicationExtKt.a((p1 as Module))
            }

            3 -> run {
                // Branches 3, 9 and 14 each send their own screen's ScreenStarted event to the
                // matching view model.
                val viewModel = (p1 as TelmeVelViewModel)
                viewModel.onEvent(telmevel.ScreenStarted)
                return Unit
            }

            4 -> run {
                val it = (p1 as ErrorResult)
                return Unit
            }

            5 -> run {
                return u_2.j((p1 as String), "api/cms/home", false)
            }

            6 -> run {
                val it = (p1 as Throwable)
                return Unit
            }

            7 -> run {
                val it = (p1 as Boolean)
                return Unit
            }

            8 -> run {
                val it = (p1 as String)
                return Unit
            }

            9 -> run {
                val viewModel = (p1 as PickupPointsViewModel)
                viewModel.onEvent(pickuppoints.ScreenStarted)
                return Unit
            }

            10 -> run {
                // singleOf registers one shared instance each of DataSource, Repository and
                // Mapper, while factoryOf makes a new Dispatchers each time one is requested.
                val scope = (p1 as Module)
                scope.singleOf(::DataSource)
                scope.singleOf(::Repository)
                scope.singleOf(::Mapper)
                scope.factoryOf(::Dispatchers)
                return Unit
            }

            11 -> run {
                val it = (p1 as String)
                return Unit
            }

            12 -> run {
                val i = (p1 as Int)
                return Unit
            }

            13 -> run {
                val i = (p1 as Int)
                return Unit
            }

            14 -> run {
                val viewModel = (p1 as BrandsViewModel)
                viewModel.onEvent(brands.ScreenStarted)
                return Unit
            }

            15 -> run {
                val it = (p1 as Boolean)
                return Unit
            }

            16 -> run {
                return (p1 as Entry).key()
            }

            17 -> run {
                // The scope is only cast; every content change gets the same transition, in which
                // the new content fades in while the old fades out.
                val transitionScope = (p1 as AnimatedContentTransitionScope<*>)
                return fadeIn() togetherWith fadeOut()
            }

            // A layer 80 px tall gets translationY -80, so it sits fully above its laid-out
            // position.
            18 -> run {
                val draw = (p1 as GraphicsLayerScope)
                // Moves the layer up by its own height.
                draw.translationY = -draw.size.height
                return Unit
            }

            19 -> run {
                val it = (p1 as String)
                return "\u2022 $it"
            }

            20 -> run {
                val it = (p1 as Long)
                return Unit
            }

            21 -> run {
                val tickers = (p1 as List<*>?)
                return Unit
            }

            22 -> run {
                val controller = (p1 as w2.k_2?)
                return Unit
            }

            23 -> run {
                val result = (p1 as List<Any>)
                // The list must hold at least two elements; a null or missing element makes the !!
                // or get call throw, and element 1 is only checked, not passed on.
                val flag = (result.get(0) as Boolean?)!!
                (result.get(1) as r2.p_2?)!!
                return r2.e0_2(flag, 0)
            }

            24 -> run {
                val it = (p1 as Int)
                return c3.e_2(it)
            }

            25 -> run {
                val result = (p1 as List<Any>)
                // Element 0 must be a non-null c3.r_2, whose a is read, and element 1 a non-null
                // Boolean.
                val alignment = (result.get(0) as c3.r_2?)!!.a
                val flag = (result.get(1) as Boolean?)!!
                return c3.s_2(alignment, flag)
            }

            26 -> run {
                val it = (p1 as ContentItem)
                return it.id
            }

            27 -> run {
                val it = (p1 as ContentItem)
                return it.contentType
            }

            28 -> run {
                val animate = (p1 as s.k_2?)
                return Unit
            }

            else -> run {
                (p1 as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
