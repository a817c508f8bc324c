/*
 * A product's details as an ordered, serializable list of sections.
 */
package app.productdetails

import java.io.Serializable

data class ProductDetails(val sections: ArrayList<ProductDetailsSection>) : Serializable
