/*
 * A no-argument callback whose invoke runs an empty body, so calling it changes no state.
 */
package pl.valvotra.mobile.ui.home

internal class HomeBannersViewCreatorAttachHomeBannerCounterSeven2 : Function0<Unit> {
    fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
