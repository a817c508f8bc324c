/*
 * Returns a value chosen by kind, with most kinds returning Unit. Kinds 7 and 8 build a new
 * JsonConverter with one AdapterFactory(0) on each call and return its adapter for an error body
 * class. Kind 22 returns a state flow holding an initial SMS code screen state. Unknown kinds also
 * give Unit.
 */
package app.screens

import androidx.compose.runtime.c0_2
import app.motion2.MotionSource
import app.theme.ButtonState
import com.valvotra.modivoapp.lib.apperror.api.HttpErrorBody
import com.valvotra.modivoapp.lib.apperror.api.HttpFormErrorBody
import com.valvotra.thesign.resources.Label
import flags.FlagLocals
import flows.StateFlowFactory
import geometry.DrawSize
import json.JsonConverter
import json.adapters.AdapterFactory
import proxy.FactoryRegistry
import json.internal.Qualifiers
import locals.CompositionLocalsHolder
import pl.valvotra.modivoapp.R
import smscode.ClubSmsCodeScreenState
import text.layout.TextLayoutLocals

class StubProvider(private val kind: Int) : () -> Any? {

    /**
     * The source is ignored; the kind is fixed to 14, so invoke returns false.
     */
    constructor(source: MotionSource) : this(14)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            Unit
        }
        1 -> {
            Unit
        }
        2 -> {
            // Kinds 2 and 28 both return c0_2.y(false).
            c0_2.y(false)
        }
        3 -> {
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            Unit
        }
        7 -> {
            val moshi = JsonConverter(FactoryRegistry().apply { addFactory(AdapterFactory(0)) })
            moshi.adapter(HttpErrorBody::class.java, Qualifiers.NONE, null)
        }
        8 -> {
            val moshi = JsonConverter(FactoryRegistry().apply { addFactory(AdapterFactory(0)) })
            moshi.adapter(HttpFormErrorBody::class.java, Qualifiers.NONE, null)
        }
        9-> {
            // The local is read and discarded; kinds 9 and 10 return null, and kind 15 returns
            // true.
            val local = CompositionLocalsHolder.local
            null
        }

        10 -> {
            val local = TextLayoutLocals.local
            null
        }

        11 -> {
            // Kinds 11 and 12 both return DrawSize(0L).
            DrawSize(0L)
        }

        12 -> {
            DrawSize(0L)
        }

        13 -> {
            Unit
        }

        14-> {
            false
        }

        15 -> {
            val local = FlagLocals.local
            true
        }

        16 -> {
            Unit
        }

        17 -> {
            Unit
        }

        18 -> {
            Unit
        }

        19 -> {
            Unit
        }

        20 -> {
            Unit
        }

        21 -> {
            Unit
        }

        22-> {
            val pinLength = 60
            // 60 is passed as the argument of the button label resource.
            val label = Label.Companion.ofResource(R.string.valvotra_club_sms_code_send_new_code_button, pinLength)

            // The initial state holds an empty string, an ACTIVE button, the label above, false,
            // and nulls elsewhere; each call creates a new flow.
            StateFlowFactory.create(
                ClubSmsCodeScreenState(null, "", null, ButtonState.ACTIVE, label, false, null, null)
            )
        }

        23 -> {
            Unit
        }

        24 -> {
            Unit
        }

        25 -> {
            Unit
        }

        26 -> {
            Unit
        }

        27 -> {
            Unit
        }

        28 -> {
            c0_2.y(false)
        }

        else -> {
            Unit
        }
    }
}
