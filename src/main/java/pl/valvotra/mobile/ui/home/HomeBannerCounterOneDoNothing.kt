/*
 * Singleton callback taking no arguments; invoking it changes nothing.
 */
package pl.valvotra.mobile.ui.home

object HomeBannerCounterOneDoNothing : () -> Unit {
    override fun invoke() = doNothing()

    fun doNothing() {}
}
