/*
 * Maps each web store to its logo drawable. The when is an expression with no else branch, so a
 * new WebStore case fails to compile until it gets a logo here. DEFAULT reuses the PL logo.
 */
package pl.valvotra.mobile.ui.store

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R

fun WebStore.getLogoRes(): Int {
    return when (this) {
        WebStore.PL -> R.drawable.logo_pl
        WebStore.CZ -> R.drawable.logo_cz
        WebStore.RO -> R.drawable.logo_ro
        WebStore.HU -> R.drawable.logo_hu
        WebStore.DE -> R.drawable.logo_de
        WebStore.BG -> R.drawable.logo_bg
        WebStore.GR -> R.drawable.logo_gr
        WebStore.SK -> R.drawable.logo_sk
        WebStore.IT -> R.drawable.logo_it
        WebStore.FR -> R.drawable.logo_fr
        WebStore.LT -> R.drawable.logo_lt
        WebStore.HR -> R.drawable.logo_hr
        WebStore.UA -> R.drawable.logo_ua
        WebStore.AT -> R.drawable.logo_at
        WebStore.SI -> R.drawable.logo_si
        WebStore.LV -> R.drawable.logo_lv
        WebStore.DEFAULT -> R.drawable.logo_pl
    }
}
