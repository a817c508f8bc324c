/*
 * Serializable detail wrapping a PointLabelSectionItem; its toString is labelled "Pointlabel".
 */
package app.productdetails

data class PointLabelDetail(val value: PointLabelSectionItem) : SerializableBase() {
    override fun toString() = "Pointlabel(value=$value)"
}
