/*
 * No-argument callback that calls navigateBack on the fragment it holds.
 */
package pl.valvotra.mobile.ui.product.overview

class NotifyFragmentAction(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() = navigateBack()
    private fun navigateBack() {
        fragment.navigateBack()
    }
}
