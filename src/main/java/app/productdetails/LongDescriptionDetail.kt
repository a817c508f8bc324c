/*
 * Serializable detail wrapping a LongDescriptionSectionItem; its toString is labelled
 * "LongDescription".
 */
package app.productdetails

data class LongDescriptionDetail(
    val value: LongDescriptionSectionItem,
) : SerializableBase() {
    override fun toString() = "LongDescription(value=$value)"
}
