/*
 * Wraps a nullable stylization value, so its absence can be passed along as an object.
 */
package pl.valvotra.domain.model.product

data class ProductStylizationModel(
    val productStylizationModelValue: ProductStylizationModelValue?
)
