/*
 * Copies a domain SingleFilter's id, value and code into a FilterToShow.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.SingleFilter

fun SingleFilter.toFilterToShow() =
    FilterToShow(
        id = id,
        value = value,
        code = code
    )
