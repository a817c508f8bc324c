/*
 * Row data for the delegate; null items makes it show loading instead.
 */
package pl.valvotra.mobile.utils.simplelist

import pl.valvotra.domain.model.ixlera.IxleraItems

data class IxleraListItem(val items: IxleraItems?, val favouriteItems: List<String>, val showTopSeparator: Boolean)
