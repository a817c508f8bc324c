/*
 * Serializable detail wrapping an ImageSectionItem; its toString is labelled "Image".
 */
package app.productdetails

data class ImageDetail(val value: ImageSectionItem) : SerializableBase() {
    override fun toString() = "Image(value=$value)"
}
