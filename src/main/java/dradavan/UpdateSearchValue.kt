/*
 * Event that carries a new SearchValue typed into the search field.
 */
package dradavan

import search.SearchValue

data class UpdateSearchValue(val value: SearchValue): FilterEvent
