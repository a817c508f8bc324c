/*
 * Common base type for every row kind in the descriptions list.
 */
package pl.valvotra.mobile.ui.product.description.data

open class ProductDescriptionsLineItem
