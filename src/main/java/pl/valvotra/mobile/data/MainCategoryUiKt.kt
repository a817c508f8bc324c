/*
 * Maps a domain MainCategory to the MainCategoryUi constant of the same name; with no else branch,
 * an unmapped constant stops compilation.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.usecase.common.MainCategory

fun MainCategory.toUi() = when (this) {
    MainCategory.MAN -> MainCategoryUi.MAN
    MainCategory.WOMAN -> MainCategoryUi.WOMAN
    MainCategory.KID -> MainCategoryUi.KID
}
