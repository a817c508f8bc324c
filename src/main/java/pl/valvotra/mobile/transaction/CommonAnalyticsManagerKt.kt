/*
 * Maps each MainCategoryUi value to a gender string for analytics. The when has no else branch, so
 * a new category will not compile until it is mapped here.
 */
@file:JvmName("CommonAnalyticsManagerKt")

package pl.valvotra.mobile.transaction

import pl.valvotra.mobile.data.MainCategoryUi

fun MainCategoryUi.toAnalyticsGender(): String = when (this) {
    MainCategoryUi.MAN -> "male"
    MainCategoryUi.WOMAN -> "female"
    MainCategoryUi.KID -> "kids"
}
