/*
 * Maps an argument through items according to kind: 0 returns the indexed item's content type, 1
 * adds a proxies entry to the span only when items is non-empty, and any other kind reads the
 * indexed item but returns null.
 */
package app.productlisting.ui

import content.ContentTypeProvider
import io.sentry.m1_2
import kotlin.jvm.internal.Lambda

class ListLookupLambda(
    private val items: List<*>,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (items[(value as Number).toInt()] as ContentTypeProvider).getContentType()
        1 -> {
            val span = value as m1_2
            if (!items.isEmpty()) {
                span.p(wf0.c0_2.O(items, null, null, null, io.sentry.okhttp.d_2.e, 31), "proxies")
            }
            Unit
        }
        2 -> {
            items[(value as Number).toInt()]
            null
        }
        3 -> {
            items[(value as Number).toInt()]
            null
        }
        else -> {
            items[(value as Number).toInt()]
            null
        }
    }
}
