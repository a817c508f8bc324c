/*
 * Maps a top category to the domain MainCategory; DEFAULT falls back to WOMAN, and the other
 * values map by name.
 */
@file:JvmName("CurrentTopCategoryKt")

package pl.valvotra.mobile.ui.filter.category.overview

import pl.valvotra.domain.usecase.common.MainCategory

fun CurrentTopCategory.toMainCategory() = when(this) {
    CurrentTopCategory.MAN -> MainCategory.MAN
    CurrentTopCategory.WOMAN -> MainCategory.WOMAN
    CurrentTopCategory.KID -> MainCategory.KID
    CurrentTopCategory.DEFAULT -> MainCategory.WOMAN
}
