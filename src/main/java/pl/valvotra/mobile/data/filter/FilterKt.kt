/*
 * Reports whether any filter in a list is active, and gives false for an empty list.
 */
package pl.valvotra.mobile.data.filter

fun List<Filter>.hasActiveFilter(): Boolean = this.any { it.isActive() }
