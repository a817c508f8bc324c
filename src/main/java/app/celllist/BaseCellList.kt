/*
 * Renders a cell list by handing the style, title, fixed string "cellList", modifier, subtitle,
 * subtitle click handler, image and the three flags to BaseCellList. Its content slot holds
 * CellListItems, which gets the badge, item, resource image and image click handler.
 */
package app.celllist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.celllist.BaseCellList
import app.cellitem.CellItem
import app.cells.CellListItems
import com.valvotra.thesign.resources.Image

/**
 * enabled, checked and visible all default to false, so a caller that omits visible passes false
 * through to BaseCellList.
 */
@Composable
fun showCellList(
    style: CellListStyle,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSubtitleClick: (() -> Unit)? = null,
    badge: Int? = null,
    item: CellItem? = null,
    image: Image? = null,
    resourceImage: Image.ResourceImage? = null,
    onImageClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    checked: Boolean = false,
    visible: Boolean = false
) {
    BaseCellList(
        style,
        title,
        "cellList",
        modifier,
        subtitle,
        onSubtitleClick,
        image,
        enabled,
        checked,
        visible
    ) {
        CellListItems(
            style,
            badge,
            item,
            resourceImage,
            onImageClick
        )
    }
}
