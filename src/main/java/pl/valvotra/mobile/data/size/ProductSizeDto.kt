package pl.valvotra.mobile.data.size

/**
 * What the size overview screen is opened for: the product whose size table it shows.
 */
data class ProductSizeDto(val productSize: String)
