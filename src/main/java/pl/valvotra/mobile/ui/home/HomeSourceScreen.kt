/*
 * Names the screen the home view was opened from; openHome receives it as its source.
 */
package pl.valvotra.mobile.ui.home

enum class HomeSourceScreen {
    UNKNOWN,
    CHECKOUT_FINISH_SUCCESS,
}
