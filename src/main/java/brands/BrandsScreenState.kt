/*
 * Holds the brands screen's title, list entries, an optional error and an optional position to
 * quick-scroll to.
 */
package brands

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label

data class BrandsScreenState(
    val title: Label,
    val quickScrollToDestinationPosition: Int? = null,
    val items: List<BrandListItem>,
    val appErrorViewEntity: AppErrorViewEntity? = null,
)
