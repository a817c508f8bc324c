/*
 * Row kind that carries no data and stands for vertical space.
 */
package pl.valvotra.mobile.ui.product.description.data

class ProductDescriptionsLineItemSpacer : ProductDescriptionsLineItem()
