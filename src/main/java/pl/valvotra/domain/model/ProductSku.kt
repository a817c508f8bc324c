/*
 * Wraps a SKU string so instances compare and hash by that string alone.
 */
package pl.valvotra.domain.model

class ProductSku(val value: String) {

    override fun equals(other: Any?): Boolean {
        return other is ProductSku && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

}
