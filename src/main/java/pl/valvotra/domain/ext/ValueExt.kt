package pl.valvotra.domain.ext

import android.os.Bundle
import java.math.BigDecimal
import java.math.RoundingMode
import pl.valvotra.domain.analytics.data.StoreItem
import pl.valvotra.domain.model.SizeWithOffer

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

/** 1 for true and 0 for false, as analytics params and flags take it. */
fun Boolean.toInt(): Int = if (this) 1 else 0

/** "true" or "false", as analytics user properties take it. */
fun Boolean.toLiteral(): String = toString()

/**
 * The prefix is removed when the string starts with it; otherwise null is returned. "ab".
 * removePrefixOrNull("a") gives "b", "ab".removePrefixOrNull("ab") gives "".
 */
fun String.removePrefixOrNull(prefix: String): String? =
    if (startsWith(prefix)) removePrefix(prefix) else null

/**
 * Two decimals with a comma as decimal separator and no grouping, e.g. 1234.5 gives "1234,50".
 */
fun BigDecimal.formatWithComma(): String =
    setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',')

/**
 * A zero-based list position as the one-based item number sent to analytics.
 */
fun Int.formatIndex(): String = (this + 1).toString()

/**
 * A zero-based list position as the one-based item number sent to analytics.
 */
fun Int.toNumberString(): String = (this + 1).toString()

fun Bundle.putStringIfNotNull(key: String, value: String?) {
    if (value != null) putString(key, value)
}

fun Bundle.putIntIfNotNull(key: String, value: Int?) {
    if (value != null) putInt(key, value)
}

/**
 * The store of each size, in size order; a size without a store name gets an empty name.
 */
fun List<SizeWithOffer>.toStoreItems(): List<StoreItem> = map {
    StoreItem(
        name = it.productVariantSku.storeName.orEmpty(),
        internal = it.productVariantSku.internal
    )
}

/**
 * The lowest regular price among the sizes that have one; null when none has a price.
 */
fun List<SizeWithOffer>.minPrice(): Double? =
    mapNotNull { it.price?.amount }.minOrNull()?.toDouble()
