/*
 * Keeps its data in three shared fields whose meaning depends on kind. Only the kind 2 constructor
 * builds the access-ordered map that get, put and trimToSize cast to. Each entry is charged
 * sizeOf, and entries are evicted least-recently-used first once the total passes maxSize.
 * entryRemoved is told about every dropped or replaced value.
 */
package app.cashback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import app.cache.SizedValue
import app.ui.badge.BadgeStyle
import app.ui.badge.style.BadgeBaseStyle
import app.ui.badge.style.BadgeTextStyle
import app.ui.color.ColorStyle
import app.ui.color.ColorStyleType
import app.ui.theme.LocalAppTheme
import app.ui.theme.defaultBackgroundColor
import app.ui.theme.defaultContentColor
import java.util.Date
import java.util.LinkedHashMap

// One implementation shared by a badge style (kind 0), a dated value pair (kind 1),
// a size-bounded LRU cache (kind 2) and a theme color style (kind 3).
open class LruCache : BadgeStyle, ColorStyle {
    private val kind: Int
    private val map: Any?
    private val maxSize: Long
    private var size = 0L

    override val textStyle: BadgeTextStyle get() = (map as BadgeBaseStyle).textStyle
    override val styleHolder: ColorStyleType get() = map as ColorStyleType
    /**
     * For kinds 0 and 3, the two color getters return the colors passed in or resolved by the
     * constructor, which are stored in size and maxSize.
     */
    override val contentColor: Long
        get() = when (kind) {
            0 -> size
            else -> maxSize
        }
    override val backgroundColor: Long
        get() = when (kind) {
            0 -> maxSize
            else -> size
        }

    constructor(baseStyle: BadgeBaseStyle, backgroundColor: Color, contentColor: Color) {
        kind = 0
        this.map = baseStyle
        this.maxSize = backgroundColor.value.toLong()
        size = contentColor.value.toLong()
    }

    constructor(maxSize: Long) {
        kind = 2
        // Access order (the third argument, true) moves an entry to the end on every get, so the
        // iterator's first entry is the least recently used one.
        this.map = LinkedHashMap<Any?, SizedValue?>(100, 0.75.toFloat(), true)
        this.maxSize = maxSize
    }

    @OptIn(InternalComposeApi::class)
    constructor(composer: Composer) {
        kind = 3
        this.map = ColorStyleType.DEFAULT
        this.maxSize = defaultContentColor(composer.consume(LocalAppTheme), composer)
        size = defaultBackgroundColor(composer.consume(LocalAppTheme), composer)
    }

    constructor(first: Long, second: Long, date: Date) {
        kind = 1
        this.maxSize = first
        size = second
        this.map = date
    }

    @Synchronized
    open operator fun get(key: Any?): Any? {
        val mapValue = (map as LinkedHashMap<Any?, SizedValue?>)[key]
        return mapValue?.value
    }

    @Synchronized
    open fun put(key: Any?, value: Any?): Any? {
        val valueSize = sizeOf(value)
        val mapValue: SizedValue?

        if (valueSize.toLong() >= maxSize) {
            entryRemoved(key, value)
            return null
        }

        value?.let { size += valueSize.toLong() }

        mapValue = (map as LinkedHashMap<Any?, SizedValue?>).put(key, value?.let { SizedValue(it, valueSize) })
        // Replacing a key subtracts the old entry's size; entryRemoved fires only when the old
        // value differs from the new one.
        mapValue?.let {
            size -= it.size.toLong()
            if (it.value != value) {
                entryRemoved(key, it.value)
            }
        }
        trimToSize(maxSize)
        return mapValue?.value
    }

    @Synchronized
    open fun trimToSize(max: Long) {
        // Example with maxSize 3 and sizeOf 1: a fourth put raises size to 4, so one pass drops
        // the least recently used entry and size goes back to 3.
        while (this.size > max) {
            val iterator = (map as LinkedHashMap<Any?, SizedValue?>).entries.iterator()
            val toEvict = iterator.next()
            val value = toEvict.value
            size -= (value?.size ?: 0).toLong()
            val key = toEvict.key
            iterator.remove()
            entryRemoved(key, value?.value)
        }
    }

    open fun sizeOf(value: Any?): Int {
        return 1
    }

    open fun entryRemoved(key: Any?, oldValue: Any?) {}
}
