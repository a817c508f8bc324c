/*
 * Each constant carries the path segment that buildPrefixedGalleryUrl inserts before the image
 * path.
 */
package pl.valvotra.data.repository.api

enum class GalleryPrefix(val prefix: String) {
    W_560_H_746("product"),
    W_75_H_100("thumbnail"),
    W_1800_H_1800("zoom"),
    W_1536_H_2048("zoomapp"),
    W_180_H_240("cart"),
    W_184_H_88("brand"),
    W_115_H_55("smallbrand"),
    W_280_H_373("productcard"),
}
