/*
 * No-argument callback object whose invoke deliberately has no effect.
 */
package pl.valvotra.mobile.ui.home

object HomeBannerCounterNineDoNothing : () -> Unit {
    override fun invoke() = doNothing()

    fun doNothing() {}
}
