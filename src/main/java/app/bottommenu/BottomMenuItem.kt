/*
 * Describes one bottom menu entry: its label, icon, click handler, optional badge count and test
 * tag.
 */
package app.bottommenu

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

data class BottomMenuItem(
    val title: Label,
    val image: Image.ResourceImage,
    val onClick: (Any?) -> Unit,
    val badgeNumber: Int?,
    val uiTestTag: String?,
)
