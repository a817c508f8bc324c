/*
 * Names the two listing banner types, TOP and CROSS.
 */
package pl.valvotra.domain.usecase.banner

enum class ListingBannerType {
    TOP, CROSS
}
