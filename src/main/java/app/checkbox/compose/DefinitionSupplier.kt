/*
 * Supplies a value chosen by an integer kind each time it is invoked. Some kinds construct fresh
 * objects such as state holders, a twelve-color set or an HTTP client. Two kinds resolve services
 * from the Koin global context, and a few return Unit, null or false. Every other kind, including
 * any outside 0 to 28, throws IllegalStateException with a message naming the missing definition.
 */
package app.checkbox.compose

import app.bff.config.BffOkHttpProvider
import app.definitions.DefinitionOwner
import app.di.KoinAccess
import app.foundation.ListStateHolder
import app.foundation.NoIndication
import app.foundation.ScrollStateHolder
import app.graphics.ColorConstants
import app.graphics.ColorFactory
import app.network.HttpClient
import app.state.ItemState
import app.theme.ColorSet
import app.theme.DefaultSpacing
import app.time.Clock
import app.timeouts.TimeoutConstants
import org.koin.core.context.GlobalContext

class DefinitionSupplier(@JvmField val kind: Int) : Function0<Any?> {

    /**
     * The owner argument is discarded; only kind is kept.
     */
    constructor(owner: DefinitionOwner?, kind: Int) : this(kind)

    /**
     * Constructing branches create a new instance on every call, so kinds 4, 5, 7, 15 and 17 never
     * share state between calls.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> error("No active checkbox definition found!")
        1 -> error("No active Omnibus variants definition found!")
        2 -> error("No active two column text definition found!")
        3 -> {
            val indication = androidx.compose.foundation.d_2.a
            NoIndication
        }
        4 -> ScrollStateHolder()
        5 -> ListStateHolder(0)
        6 -> ColorSet(
            ColorFactory.fromArgb(0xFF6200EEL),
            ColorFactory.fromArgb(0xFF3700B3L),
            ColorFactory.fromArgb(0xFF03DAC6L),
            ColorFactory.fromArgb(0xFF018786L),
            ColorConstants.WHITE,
            ColorConstants.WHITE,
            ColorFactory.fromArgb(0xFFB00020L),
            ColorConstants.WHITE,
            ColorConstants.BLACK,
            ColorConstants.BLACK,
            ColorConstants.BLACK,
            ColorConstants.WHITE
        )
        7 -> DefaultSpacing()
        8 -> error("No active dropdowns definition found!")
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> error("No action panel definition found!")
        13 -> error("No active bullet points definition found!")
        14 -> error("No active chips definition found!")
        15 -> HttpClient()
        16 -> error("No active Pagination variants definition found!")
        17 -> ItemState(0, false)
        18 -> androidx.compose.runtime.c0_2.v(0)
        19 -> {
            val defaultTimeoutData = TimeoutConstants.DEFAULT
            false
        }
        // Resolves BffOkHttpProvider from Koin and unwraps its httpClient value. That value must
        // be an HttpClient, or the cast throws ClassCastException.
        20 -> KoinAccess.koin(GlobalContext)
            .get<BffOkHttpProvider>(BffOkHttpProvider::class, null, null)
            .httpClient.value as HttpClient
        21 -> KoinAccess.koin(GlobalContext).get<Clock>(Clock::class, null, null)
        22 -> error("No active dropdown size definition found!")
        // Kind 23 yields null rather than throwing, so callers must accept a null result.
        23 -> null
        24 -> error("No active Pagination Item variants definition found!")
        25 -> error("No active Skeleton definition found!")
        26 -> Unit
        27 -> error("No active buttons definition found!")
        28 -> error("No active cell data definition found!")
        else -> error("No active circle digit definition found!")
    }
}
