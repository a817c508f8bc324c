/*
 * Singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package pl.valvotra.mobile.ui.home

object HomeBannerCounterFiveDoNothing : () -> Unit {
    override fun invoke() = doNothing()

    fun doNothing() {}
}
