/*
 * Wraps a single layout id integer in a value-comparable data class.
 */
package pl.valvotra.mobile.data

data class ResourceLayout(val layoutId: Int)
