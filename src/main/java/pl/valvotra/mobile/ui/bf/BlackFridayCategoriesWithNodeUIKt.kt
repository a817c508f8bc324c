/*
 * Maps the domain node-and-categories model to its parcelable UI form, using the same per-item
 * mapper for the optional node and for each category. The list order is kept.
 */
@file:JvmName("BlackFridayCategoriesWithNodeUIKt")

package pl.valvotra.mobile.ui.bf

import pl.valvotra.domain.model.content.bf.BlackFridayCategoriesWithNode

fun BlackFridayCategoriesWithNode.toUi() = BlackFridayCategoriesWithNodeUI(
    node = node?.toBlackFridayCategoryWithFilterModelUI(),
    categories = categories.map { it.toBlackFridayCategoryWithFilterModelUI() },
)
