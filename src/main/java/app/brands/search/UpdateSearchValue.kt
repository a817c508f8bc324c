/*
 * Event carrying search text, either typed or a quick-scroll cell's name.
 */
package app.brands.search

internal data class UpdateSearchValue(val value: String): SearchEvent()
