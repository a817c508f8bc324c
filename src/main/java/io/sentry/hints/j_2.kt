/*
 * Groups unrelated, stateless static helpers with a small listener class whose callbacks ignore
 * every call. The helpers cover reflective lookup of a "tag" field, piecewise-linear lookup in
 * point tables, stripping a response body, building a ViewModelProvider, building a decimal number
 * format, filtering hop-by-hop headers, creating a checkout address screen, uploading recent crash
 * reports, and building a vertical gradient. No helper depends on another or on any shared state,
 * so they can be called in any order.
 */
package io.sentry.hints

import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import diagnostics.StackFrames
import dispatch.DispatchListener
import app.util2.AppErrorMapper
import factories.DefaultViewModelFactory
import graphics.GradientBrush
import graphics.PackedColor
import http.Call
import http.Callback
import http.Response
import io.sentry.r5_2
import io.sentry.y0_2
import math.MathHelper
import org.json.JSONArray
import ui.screens.CheckoutNewAddressScreen
import telemetry.CrashReport
import telemetry.CrashReportFileFilter
import viewmodel.EmptyCreationExtras
import viewmodel.ValueObserver
import java.io.IOException
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.util.Arrays

/**
 * The four callback methods ignore their arguments, and a only changes what toString returns.
 */
class j_2(@JvmField val a: Int) : DispatchListener, ValueObserver, Callback {

    override fun onValue(index: Int, value: Any?) {}

    override fun onDispatched() {}

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {}

    override fun toString(): String {
        return when (a) {
            2 -> "NULL_VALUE"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun a(logger: y0_2, className: String): Field? {
            // Any exception, such as a missing class or a missing field, is caught and logged as a
            // warning, and the result is then null; otherwise the field is returned already made
            // accessible.
            return try {
                val clazz = Class.forName(className)
                val field = clazz.getDeclaredField("tag")
                field.isAccessible = true
                field
            } catch (e: Exception) {
                logger.c(r5_2.WARNING, "Could not load $className.tag field")
                null
            }
        }

        @JvmStatic
        fun d(xs: FloatArray, ys: FloatArray, x: Float): Float {
            val absX = Math.abs(x)
            val sign = Math.signum(x)
            var index = Arrays.binarySearch(xs, absX)

            if (index >= 0) {
                return sign * ys[index]
            }

            // A negative result is -(insertion point) - 1
            index += 1
            // index is now the insertion point, meaning the first entry of xs above absX, so the
            // points at index - 1 and index bracket absX.
            index = -index

            // With xs = [1, 2], ys = [10, 30] and x = 3, the insertion point is 2, so this branch
            // gives 30 / 2 * 3 = 45. It uses the signed x, so x = -3 gives -45.
            if (index - 1 >= xs.size - 1) {
                // Beyond the last point: extrapolate along the line through the origin
                val lastX = xs[xs.size - 1]
                val lastY = ys[xs.size - 1]
                return if (lastX == 0f) 0f else lastY / lastX * x
            } else if (index - 1 == -1) {
                // Below the first point, the line runs from the origin to (xs[0], ys[0]).
                return sign * MathHelper.interpolate(0f, ys[0], 0f, xs[0], absX)
            } else {
                val x1 = xs[index - 1]
                val y1 = ys[index - 1]
                val x2 = xs[index]
                val y2 = ys[index]
                return sign * MathHelper.interpolate(y1, y2, x1, x2, absX)
            }
        }

        @JvmStatic
        fun e(response: Response?): Response? {
            // A null response, or one without a body, is returned as is; otherwise a rebuilt
            // response with its body set to null is returned.
            return if (response != null && response.body != null) {
                response.newBuilder()
                    .body(null)
                    .build()
            } else {
                response
            }
        }

        @JvmStatic
        fun f(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            DefaultViewModelFactory
        }
        ): ViewModelProvider {
                // Creation extras come from the same owner check as the default factory, so an
                // owner without defaults gets DefaultViewModelFactory with EmptyCreationExtras.
                val defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyCreationExtras
                }

                return ViewModelProvider(owner.viewModelStore, factory, defaultCreationExtras)
            }

            @JvmStatic
            fun g(
                decimalSeparator: String = ",",
                groupingSeparator: String? = "\u00A0"
            ): DecimalFormat {
                // The pattern always shows two decimals. With the defaults, 1234.5 prints as "1",
                // a no-break space, then "234,50". An empty decimalSeparator falls back to a
                // comma, and a null or empty groupingSeparator turns grouping off.
                val decimalFormat = DecimalFormat("#,##0.00")
                val symbols = decimalFormat.decimalFormatSymbols
                symbols.decimalSeparator = decimalSeparator.firstOrNull() ?: ','
                val finalGroupingSeparator = groupingSeparator?.firstOrNull()
                decimalFormat.isGroupingUsed = finalGroupingSeparator != null
                if (finalGroupingSeparator != null) {
                    symbols.groupingSeparator = finalGroupingSeparator
                }
                decimalFormat.decimalFormatSymbols = symbols
                return decimalFormat
            }

        /**
         *  Returns false for hop-by-hop headers, which a proxy must not forward
         */
        @JvmStatic
        fun h(header: String): Boolean {
            // Names are compared ignoring case, so "keep-alive" also returns false, and every
            // other name returns true.
            return !"Connection".equals(header, ignoreCase = true) &&
                    !"Keep-Alive".equals(header, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(header, ignoreCase = true) &&
                    !"TE".equals(header, ignoreCase = true) &&
                    !"Trailers".equals(header, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(header, ignoreCase = true) &&
                    !"Upgrade".equals(header, ignoreCase = true)
        }

        @JvmStatic
        fun i(newArgs: CheckoutNewAddressScreenArgs): CheckoutNewAddressScreen {
            return CheckoutNewAddressScreen().apply {
                args = newArgs
            }
        }

        @JvmStatic
        fun j() {
            if (p1_2.d0()) return
            // A missing directory gives an empty array, so an empty JSON array is still sent.
            val files = StackFrames.crashReportDirectory()?.listFiles(CrashReportFileFilter(0)) ?: emptyArray()
            // Unreadable or invalid reports are dropped, and sorting newest first means the limit
            // of five below keeps the most recent ones.
            val reports = files
                .map(AppErrorMapper::toCrashReport)
                .filter(CrashReport::isValid)
                .sortedByDescending(CrashReport::timestamp)

            StackFrames.sendReports("crash_reports", JSONArray().also { array ->
                for (i in 0 until minOf(reports.size, 5)) {
                    array.put(reports[i])
                }
            }) { response ->
                if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                    for (report in reports) report.clear()
                }
            }
        }

        @JvmStatic
        fun k(
            fromPairs: Array<Pair<Float, PackedColor>>): GradientBrush {
            // Start (0, 0) and end (0, +Infinity) offsets, each packed as x and y float bits
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            // Colors and stops are both taken from fromPairs in the same order, so color i sits at
            // stop i.
            return GradientBrush(
                fromPairs.map { pair -> PackedColor(pair.second.bits) },
                fromPairs.map { pair -> pair.first },
                start,
                end)
        }
        }
}
