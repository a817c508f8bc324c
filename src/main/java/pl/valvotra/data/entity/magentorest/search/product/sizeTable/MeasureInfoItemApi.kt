package pl.valvotra.data.entity.magentorest.search.product.sizeTable

/**
 * One dimension of the size table: its key (e.g. "A") and label.
 */
data class MeasureInfoItemApi(
    val key: String,
    val label: String,
)
