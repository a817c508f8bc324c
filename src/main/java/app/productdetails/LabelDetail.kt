/*
 * Serializable detail wrapping a LabelSectionItem; its toString is labelled "Label".
 */
package app.productdetails

data class LabelDetail(val value: LabelSectionItem) : SerializableBase() {
    override fun toString() = "Label(value=$value)"
}
