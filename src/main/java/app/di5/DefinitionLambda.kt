/*
 * A single Function2 class whose kind, fixed at construction, picks one of thirty branches in
 * invoke. The branches save pager and scroll state, count or pick values of type d2_2, draw
 * composable slots, and build objects from a Koin Scope. Every call takes the same two arguments,
 * but their meaning depends on kind. Each branch casts them to the types it expects, so a lambda
 * used with the wrong kind throws at the cast.
 */
package app.di5

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.z2_2

import api.RemoteApi

import app.config3.ConfigCache
import app.config3.ConfigFetcher
import app.config3.ConfigManager
import app.config3.ConfigParser
import app.config3.ConfigStore
import app.config3.SessionHolder

import app.data.AppearancePreference
import app.data.InstanceIdPreference
import app.data.UserRepository

import app.sheet2.SheetState

import auth.ImageLoader

import app.brush.l_2
import app.brush.p_2

import composables.ArgsHolder

import fj0.d2_2

import i0.f2_2

import java.util.UUID

import org.koin.core.scope.Scope

import placeholder.PagerSplashPlaceholder

import providers.AccountServiceHolder
import providers.ApiKeyInterceptor
import providers.AppThemePreference
import providers.BasketServiceHolder
import providers.FCMTokenPreference
import providers.OrderServiceHolder
import providers.TestIdPreference
import providers.UserReferenceProvider
import providers.UserRepositoryHolder

import remote.RemoteDataSource

import sections.SectionScreen

import services.CustomerService
import services.OrderService

import w.l1_2

import wf0.u_2

/**
 * Two-argument lambdas for savers, coroutine context folds, composable content
 * and Koin definitions, selected by [kind].
 */
class DefinitionLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only kind is kept.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // This is the save half of CountedPagerState.PagerSaver. Because l() reads
                // pageCountState, the saved values include the current page count, along with j()
                // and d.b().
                val state = second as CountedPagerState
                u_2.g(state.j(), state.d.b(), state.l())
            }
            1 -> ImageLoader()
            2 -> {
                // Kinds 2 to 4 draw one ArgsHolder slot each, using the composer passed in first.
                // They return Unit because Function2 must return a value.
                ArgsHolder.Header(first as o_2, c0_2.F(1))
                Unit
            }
            3 -> {
                ArgsHolder.Footer(first as o_2, c0_2.F(1))
                Unit
            }
            4 -> {
                ArgsHolder.Body(first as o_2, c0_2.F(1))
                Unit
            }
            5 -> {
                // The orientation is saved as a Boolean: it is true only when the value held in f
                // is identical to l1_2.Vertical.
                val position = second as f2_2
                u_2.g(position.a(), ((position.f as z2_2<*>).value as l1_2) === l1_2.Vertical)
            }
            // Throws if first is null or not an Int.
            6 -> (first as Int) + 1
            7 -> {
                // When first is not an Int, count defaults to 1. For example, first 0 returns
                // second itself, first 2 returns 3, and a non-Int first returns 2. When second is
                // not a d2_2, first passes through unchanged.
                if (second is d2_2) {
                    val count = (first as? Int) ?: 1
                    if (count == 0) second else count + 1
                } else {
                    first
                }
            }
            8 -> {
                // Keeps a value already found. Otherwise it takes second only if second is a d2_2,
                // and returns null if not; first must be null or a d2_2, or the cast throws.
                val found: d2_2? = first as d2_2?
                found ?: if (second is d2_2) second else null
            }
            // Identity: returns first and ignores second.
            9 -> first
            10 -> {
                val scope = first as Scope
                // Each get resolves a dependency from the scope. Koin throws if one of these types
                // has no definition.
                ConfigManager(
                    scope.get<ConfigStore>(),
                    scope.get<ConfigFetcher>(),
                    scope.get<ConfigParser>(),
                    scope.get<ConfigCache>(),
                    scope.get<SessionHolder>()
                )
            }
            11 -> {
                // Each call makes a new holder whose session starts as null.
                val holder = SessionHolder()
                holder.session = null
                holder
            }
            12 -> {
                val scope = first as Scope
                RemoteDataSource(scope.get<RemoteApi>())
            }
            13 -> {
                val composer = first as o_2
                val changed = second as Int
                val composerImpl = composer as v_2
                // Kinds 13 and 14 run identical bodies. The low bits of changed go to O, and a
                // false result calls R() instead of drawing the placeholder.
                if (composerImpl.O(changed and 1, changed and 3 != 2)) {
                    PagerSplashPlaceholder.Content(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f),
                            1.3333334f
                        ),
                        composerImpl, 0, 0
                    )
                } else {
                    composerImpl.R()
                }
                Unit
            }
            14 -> {
                val composer = first as o_2
                val changed = second as Int
                val composerImpl = composer as v_2
                if (composerImpl.O(changed and 1, changed and 3 != 2)) {
                    PagerSplashPlaceholder.Content(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f),
                            1.3333334f
                        ),
                        composerImpl, 0, 0
                    )
                } else {
                    composerImpl.R()
                }
                Unit
            }
            15 -> {
                SectionScreen.Content(first as o_2, c0_2.F(1))
                Unit
            }
            16 -> (first as e3.c_2).h0(56f)
            // Ignores first and returns the sheet's current value.
            17 -> (second as SheetState).currentValue()
            18 -> {
                val scope = first as Scope
                UserRepositoryHolder(scope.get<UserRepository>())
            }
            19 -> {
                val scope = first as Scope
                OrderServiceHolder(scope.get<OrderService>())
            }
            20 -> {
                val scope = first as Scope
                AccountServiceHolder(scope.get<CustomerService>())
            }
            21 -> {
                val scope = first as Scope
                BasketServiceHolder(scope.get<CustomerService>())
            }
            22 -> {
                val scope = first as Scope
                TestIdPreference(scope.get<InstanceIdPreference>())
            }
            23 -> {
                val scope = first as Scope
                // Needs the types that kinds 26 and 20 construct.
                UserReferenceProvider(
                    scope.get<ApiKeyInterceptor>(),
                    scope.get<AccountServiceHolder>()
                )
            }
            24 -> {
                val scope = first as Scope
                AppThemePreference(scope.get<AppearancePreference>())
            }
            25 -> {
                val preference = FCMTokenPreference()
                // Each invocation makes a new random UUID. Every preference built this way
                // therefore starts with a different token.
                val token = UUID.randomUUID().toString()
                preference.token = token
                preference
            }
            26 -> ApiKeyInterceptor()
            27 -> {
                val scope = first as e1.b_2
                val value = second as r2.g_2
                u_2.d(value.b, r2.l0_2.a(value.a, r2.l0_2.a, scope))
            }
            28 -> {
                (second as l_2).a
            }
            else -> {
                // Any kind not listed above, including 29 and higher or a negative kind, ends up
                // here and needs a p_2 as second.
                val offset = second as p_2
                u_2.d(offset.a, offset.b)
            }
        }
    }
}
