/*
 * Maps domain enums onto values used elsewhere: gender to main category and product buttons to
 * analytics events.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.usecase.common.MainCategory

fun GenderCategory.toMainCategory(): MainCategory {
    return when (this) {
        GenderCategory.WOMAN -> MainCategory.WOMAN
        GenderCategory.MAN -> MainCategory.MAN
        // CHILDREN becomes KID; because the when is returned, adding a GenderCategory constant
        // won't compile until it is mapped here.
        GenderCategory.CHILDREN -> MainCategory.KID
    }
}

fun MoreProductsButton.toEventValue() = when (this) {
    MoreProductsButton.SHOW_SIMILAR -> EventValue.SIMILAR
    MoreProductsButton.SHOW_STYLIZATION -> EventValue.STYLIZATION
}
