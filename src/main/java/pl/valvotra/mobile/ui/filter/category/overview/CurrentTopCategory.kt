/*
 * Top-level category the filter starts from, with DEFAULT as fallback.
 */
package pl.valvotra.mobile.ui.filter.category.overview

enum class CurrentTopCategory {
    MAN,
    WOMAN,
    KID,
    DEFAULT
}
