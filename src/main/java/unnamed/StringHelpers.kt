/*
 * Groups small stateless helpers for string building, integer arithmetic and theme lookups in one
 * object. Helpers that take a StringBuilder append to the caller's builder and return its whole
 * contents, so earlier text stays in the result. The others start a fresh builder from their first
 * string argument. The theme helpers read through ThemeTokens static accessors keyed by the passed
 * view or theme.
 */
package unnamed

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import checkout.CheckoutEvent
import theme.ThemeTokens
import ui.UpdateBlock
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

object StringHelpers {
    /**
     * Passes only for null; any non-null value throws ClassCastException.
     */
    fun requireNull(obj: Any?) { if (obj != null) throw ClassCastException() }
    /**
     * Integer division truncates first: divMulAdd(7, 2, 3, 1) gives 3*3+1 = 10, and a b of zero
     * throws ArithmeticException.
     */
    fun divMulAdd(a: Int, b: Int, c: Int, d: Int) = (a / b) * c + d
    fun concat3(a: String, b: String, c: String) = a + b + c
    /**
     * Multiplies before dividing, so mulDivAdd(7, 2, 3, 1) gives 14/3+1 = 5; a*b can overflow Int.
     */
    fun mulDivAdd(a: Int, b: Int, c: Int, d: Int) = a * b / c + d
    /**
     * The size is read before view.q(flag) runs, so the returned value is taken ahead of that
     * call.
     */
    fun getFloatAndSetFlag(tokens: ThemeTokens, view: v_2, flag: Boolean): Float {
        val f = ThemeTokens.sizes(view).baseSize(); view.q(flag); return f
    }
    fun subDivAdd(a: Int, b: Int, c: Int, d: Int) = (a - b) / c + d
    fun getContentValue(tokens: ThemeTokens, theme: o_2, key: o_2) = ThemeTokens.colors(theme).getContent().colorFor(key)
    fun getBody2(tokens: ThemeTokens, view: v_2) = ThemeTokens.typography(view).getBody()
    /**
     * Counts from the end starting at 1: index 1 yields the last element, while 0 or an index
     * above size throws IndexOutOfBoundsException.
     */
    fun getFromEnd(index: Int, list: ArrayList<*>) = list[list.size - index]
    fun resolveService(registry: CheckoutEvent, type: Class<*>, qualifier: Set<*>, name: String, method: String): Any? {
        val result = registry.lookup(type, qualifier, name).read(method)
        p1_2.q0(result)
        return result
    }
    /**
     * The builder starts from suffix, so concatIntString(5, "ab") gives "ab5".
     */
    fun concatIntString(n: Int, suffix: String) = StringBuilder(suffix).append(n).toString()
    fun concatIntStringString(n: Int, mid: String, suffix: String) = StringBuilder(mid).append(n).append(suffix).toString()
    fun appendIntString(n: Int, s: String, sb: StringBuilder): String { sb.append(n); sb.append(s); return sb.toString() }
    fun appendLongString(l: Long, s: String, sb: StringBuilder): String { sb.append(l); sb.append(s); return sb.toString() }
    fun concatClassString(cls: Class<*>, mid: String) = StringBuilder(mid).append(cls).toString()
    fun concatClassStringString(cls: Class<*>, mid: String, suffix: String) = StringBuilder(mid).append(cls).append(suffix).toString()
    fun concatObjectString(obj: Any?, suffix: String) = StringBuilder(suffix).append(obj).toString()
    fun concatStrings(a: String, b: String) = StringBuilder(a).append(b).toString()
    fun concatThreeStrings(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()
    fun concatFourStrings(a: String, b: String, c: String, d: String) = StringBuilder(a).append(b).append(c).append(d).toString()
    fun appendIntChar(sb: StringBuilder, n: Int, c: Char): String { sb.append(n); sb.append(c); return sb.toString() }
    fun appendStringChar(sb: StringBuilder, s: String, c: Char): String { sb.append(s); sb.append(c); return sb.toString() }
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String { sb.append(a); sb.append(b); return sb.toString() }
    /**
     * Only b and locale2 affect the result.
     */
    fun toLowerLocale(locale: Locale, a: String, b: String, locale2: Locale, c: String) = b.lowercase(locale2)
    /**
     * Only the first count arguments are used; a count above args.size pads with nulls, which
     * format as "null".
     */
    fun formatArgs(args: Array<Any?>, count: Int, format: String, target: String) = String.format(format, *Arrays.copyOf(args, count))
    fun newBuilderIntStrings(n: Int, a: String, b: String) = StringBuilder(a).append(n).append(b)
    fun newBuilderStrings(a: String, b: String) = StringBuilder().append(a).append(b)
    fun setIntAndBytes(n: Int, sink: v_2, marker: Int, source: UpdateBlock) { sink.i0(n); sink.b(marker, source) }
    fun pipeToSink(tokens: ThemeTokens, source: v_2, sink: v_2) { ThemeTokens.components(source).provider().bind(sink) }
    fun appendClassName(cls: Class<*>, sb: StringBuilder, suffix: String) { sb.append(cls.name); sb.append(suffix) }
}
