/*
 * Serializable detail wrapping a PointSectionItem; its toString is labelled "Point".
 */
package app.productdetails

data class PointDetail(val value: PointSectionItem) : SerializableBase() {
    override fun toString() = "Point(value=$value)"
}
