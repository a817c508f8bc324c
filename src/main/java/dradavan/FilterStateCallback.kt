/*
 * Stores its argument, or a value derived from it, in one MutableState, chosen by variant. Some
 * variants instead read the state: one runs a function kept there, one hands a picked Uri to a
 * ValueCallback kept there, and two turn a number there into an offset. Every branch casts its
 * input unchecked, so a wrong type throws ClassCastException.
 */
package dradavan

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Stores its argument, or a value derived from it, in the state; the variant selects the behaviour.
class FilterStateCallback(
    private val state: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (variant) {
            0 -> {
                state.value = arg as Boolean
                return Unit
            }

            1 -> {
                state?.value = arg as List<*>?
                return Unit
            }

            2 -> {
                (state.value as (Any?) -> Any?).invoke(arg)
                return Unit
            }

            3 -> {
                state.value = arg as String
                return Unit
            }

            4 -> {
                state.value = arg as String
                return Unit
            }

            5 -> {
                // The state's number becomes the x offset, and toInt truncates: 12.7 gives
                // IntOffset(12, 0).
                return IntOffset((state.value as Number).toInt(), 0)
            }

            6 -> {
                return IntOffset((state.value as Number).toInt(), 0)
            }

            7 -> {
                val isOk = (arg as ActivityResult).resultCode == Activity.RESULT_OK
                // Access the intent delivered with the result
                val data = arg.data
                var uris =
                    (if (isOk) {
                        // Only an OK result that has a Uri is wrapped into a one-element array;
                        // otherwise the callback receives null.
                        data?.data?.let { arrayOf(it) }
                    } else {
                        null
                    }) as Array<Uri>?
                (state.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(
                    uris
                )
                return Unit
            }

            8 -> {
                state.value = arg
                return Unit
            }

            9 -> {
                state.value = arg
                return Unit
            }

            10 -> {
                // Text laid out on one line is centred vertically; text with two or more lines is
                // aligned to the top.
                state.value =
                    if (((arg as TextLayoutResult).lineCount == 1)) Alignment.CenterVertically else Alignment.Top
                return Unit
            }

            11 -> {
                state.value = arg
                return Unit
            }

            12 -> {
                // Only whether this node or a child has focus is kept.
                state.value = (arg as FocusState).hasFocus
                return Unit
            }

            else -> {
                // Stores the negated height as a Float, so a height of 48 becomes -48f.
                state.value = -(arg as IntSize).height.toFloat()
                return Unit
            }
        }
    }
}
