/*
 * Pairs a folding state's icon drawable with whether its section's text is shown.
 */
package pl.valvotra.mobile.ui.partnerDetails

import pl.valvotra.mobile.R

enum class FoldingType(val iconResId: Int, val isContentVisible: Boolean) {
    FOLDED(R.drawable.ic_folded, true),
    UNFOLDED(R.drawable.ic_unfolded, false),
}
