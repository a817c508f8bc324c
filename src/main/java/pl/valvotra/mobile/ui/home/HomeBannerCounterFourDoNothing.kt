/*
 * Stateless singleton callback that accepts no arguments and performs no action.
 */
package pl.valvotra.mobile.ui.home

object HomeBannerCounterFourDoNothing : () -> Unit {
    override fun invoke() = doNothing()

    fun doNothing() {}
}
