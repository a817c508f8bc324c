/*
 * Runs one of three composable bodies picked by kind, casting the captured values and arguments to
 * fixed types, so a mismatched kind or argument fails with an exception. Kind 0 builds a
 * navigation screen, restores its arguments from the back stack entry into savedState, then calls
 * its Content. The other two kinds widen a flags integer, reuse or create and store callbacks,
 * then draw a segment or listing row, or call R when O returns false.
 */
package app.screens

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.layout.i1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.lifecycle.w0_2
import args.ScreenArgsCodec
import callbacks.ItemCallback
import collections.MapUtils
import com.valvotra.modivoapp.android.navigation.args.ScreenArgs
import components.ListingRows
import content.ComposableContent
import lambdas.ComposableLambda
import listing.ListingItem
import listing.ListingLocals
import listing.theme.DefaultListingTheme
import navigation.NavBackStackEntry
import segments.SegmentItem
import segments.SegmentPosition
import segments.SegmentViews
import java.util.zip.Inflater

// Composable content for navigation routes and list items, selected by kind.
class ComposeLambdaWrapper(
    private val capturedValue: Any?,
    private val capturedFunction: Function<*>,
    private val kind: Int
) : ComposableLambda {
    override fun invoke(value: Any?, value1: Any?, value2: Any?, value3: Any?): Any? {
        when (kind) {
            0 -> {
                val valueLambda = capturedValue as Function0<*>
                val functionLambda = capturedFunction as ComposableContent

                val b = value1 as NavBackStackEntry
                val c = value2 as v_2

                app.animation.callbacks.X(1778083728)
                val screen = valueLambda() as NavigationScreen
                // The captured content runs before any arguments are read, so it runs even if
                // decoding later throws.
                functionLambda.invoke(c, 0)
                val saved = b.arguments
                val userData = w0_2()
                if (saved != null) {
                    val screenArgs = saved.getString("SCREEN_ARGS")?.takeIf { it.isNotEmpty() }
                    if (screenArgs != null) {
                        // URL-safe Base64 without wrapping or padding, holding a deflate stream
                        // whose inflated UTF-8 text is again Base64 of a marshalled Parcel.
                        Base64.decode(screenArgs, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).let { compressedArgs ->
                            val decompresser = Inflater().apply { setInput(compressedArgs, 0, compressedArgs.size) }

                            val resultBuffer = ByteArray(1000000)

                            // One inflate call fills at most this 1,000,000-byte buffer, and only
                            // the count it reports becomes text.
                            val message = String(resultBuffer, 0, decompresser.inflate(resultBuffer), Charsets.UTF_8)
                            decompresser.end()

                            Base64.decode(message, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).let { parcelBytes ->
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(parcelBytes, 0, parcelBytes.size)
                                parcel.setDataPosition(0)

                                // Resolved with the ScreenArgsCodec class loader; the parcel is
                                // recycled before the value is used.
                                val parcelable = parcel.readParcelable<Parcelable>(
                                        ScreenArgsCodec::class.java.classLoader)
                                parcel.recycle()

                                ((parcelable ?: throw IllegalArgumentException("Screen args cast failed!")) as ScreenArgs)
                                        .args
                                        .forEach {
                                            // Reached only for a non-null ScreenArgs; each entry
                                            // goes to userData.b as value, then key.
                                            userData.b(it.value, it.key)
                                        }

                                screen.savedState = userData
                            }
                        }
                    } else {
                        ScreenArgs(MapUtils.emptyMap())
                        screen.savedState = userData
                    }
                } else {
                    ScreenArgs(MapUtils.emptyMap())
                    // Every path assigns savedState before Content runs, using an empty w0_2 when
                    // nothing is restored.
                    screen.savedState = userData
                }
                c.q(false)
                screen.Content(c, 0)

                return Unit
            }
            1 -> {
                val valueList = capturedValue as ArrayList<*>
                val functionLambda = capturedFunction as Function1<*, *>

                val a = value as Int
                val b = value1 as SegmentItem
                val c = value2 as v_2
                val d = value3 as Int
                // When both bits of 6 are clear in d, adds 4 if c.e(a) is true, else 2; e.g. d = 0
                // with c.e true gives 4.
                var flags = if (d and 6 == 0) {
                    (if (c.e(a)) 4 else 2) or d
                } else {
                    d
                }
                // When bits 16 and 32 are clear, bit 64 picks c.i over c.g for b; true adds 32,
                // false adds 16, so the example becomes 36.
                if (d and 48 == 0) {
                    flags = flags or if (if (d and 64 == 0) c.g(b) else c.i(b)) 32 else 16
                }
                // The second argument is false only when flags and 147 equals 146; 36 and 147 is
                // 0, so it is true.
                if (app.animation.callbacks.O(flags and 1, (flags and 147) != 146)) {
                    val size = valueList.size
                    // Size 1 gives ALL at index 0; for size 3, indices 0, 1, 2 give LEFT, NONE,
                    // RIGHT.
                    val position = if (a == 0) {
                        if (size == 1) SegmentPosition.ALL else SegmentPosition.LEFT
                    } else {
                        if (a == size - 1) SegmentPosition.RIGHT else SegmentPosition.NONE
                    }
                    val itemFlags = flags and 112
                    // Boolean or evaluates both sides, so the right side, which may call c.i(b),
                    // runs even when c.g returns true.
                    val invalid = c.g(functionLambda) or (itemFlags == 32 || (flags and 64) != 0 && c.i(b))
                    var onClick = app.animation.callbacks.L()
                    // The value from L is replaced by a new i1_2 over the lambda and item, and
                    // passed to c.i0, when inputs changed or L returned n_2.a.
                    if (invalid || onClick === n_2.a) {
                        onClick = i1_2(17, functionLambda, b)
                        c.i0(onClick)
                    }
                    SegmentViews.Segment(position, b, onClick as Function0<*>, null, c, itemFlags)
                } else {
                    app.animation.callbacks.R()
                }

                return Unit
            }
            else -> {
                val valueFunction = capturedValue as Function1<*, *>
                val functionLambda = capturedFunction as Function2<*, *, *>

                val b = value1 as ListingItem
                val c = value2 as v_2
                var flags = value3 as Int
                if (flags and 48 == 0) {
                    flags = flags or if (if (flags and 64 == 0) c.g(b) else c.i(b)) 32 else 16
                }
                // Mask 145 against 144: false only with bits 128 and 16 set and bit 1 clear.
                if (app.animation.callbacks.O(flags and 1, (flags and 145) != 144)) {
                    // The local's value is only cast and then discarded; the style comes from
                    // DefaultListingTheme.itemStyle.
                    c.k(ListingLocals.LocalListingTheme) as DefaultListingTheme
                    val style = DefaultListingTheme.itemStyle
                    val itemFlags = flags and 112
                    val invalidClick = c.g(valueFunction) or (itemFlags == 32 || (flags and 64) != 0 && c.i(b))
                    var onClick = app.animation.callbacks.L()
                    val empty = n_2.a
                    if (invalidClick || onClick === empty) {
                        onClick = i1_2(18, valueFunction, b)
                        c.i0(onClick)
                    }
                    val invalidAction = c.g(functionLambda) or (itemFlags == 32 || (flags and 64) != 0 && c.i(b))
                    var onAction = app.animation.callbacks.L()
                    if (invalidAction || onAction === empty) {
                        onAction = ItemCallback(13, functionLambda, b)
                        c.i0(onAction)
                    }
                    ListingRows.ListingRow(style, b, onClick as Function0<*>, onAction as Function1<*, *>, e_2.b, c,
                            0x6040 or itemFlags)
                } else {
                    app.animation.callbacks.R()
                }

                return Unit
            }
        }
    }
}
