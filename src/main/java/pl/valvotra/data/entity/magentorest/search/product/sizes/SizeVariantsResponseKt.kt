/*
 * Extension mappers that turn size responses into a model with a label and a size string.
 */
@file:JvmName("SizeVariantsResponseKt")

package pl.valvotra.data.entity.magentorest.search.product.sizes

import java.text.DecimalFormat

import kotlin.math.roundToInt

/**
 * Divides by ten, then rounds to the nearest half: 423 gives 42.3, times two is 84.6, rounded 85,
 * halved 42.5, shown as "42.5".
 */
fun ShoesSizeVariantsResponse.toModel(label: String): SizeVariantResponseModel =
    SizeVariantResponseModel(
        label = label,
        size = ((value / 10 * 2)
            .roundToInt() / 2.0)
            .formatDouble(),
    )

fun AttributeSizeVariantsResponse.toModel(label: String): SizeVariantResponseModel =
    SizeVariantResponseModel(
        label = label,
        size = value,
    )

fun SizeVariantsResponse.toModel(label: String): SizeVariantResponseModel =
    SizeVariantResponseModel(
        label = label,
        size = value.formatDouble(),
    )

/**
 * Keeps at most one decimal and drops a zero fraction, so 42.0 becomes "42".
 */
private fun Double.formatDouble(): String =
    DecimalFormat("0.#")
        .format(this)
