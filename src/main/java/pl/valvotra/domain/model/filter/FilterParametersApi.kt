/*
 * Bundles an optional selected category and optional search text, with value equality over both
 * fields. A null field equals only another null in the same slot.
 */
package pl.valvotra.domain.model.filter

class FilterParametersApi(
    var selectedCategoryApi: SelectedCategoryApi?,
    val searchText: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterParametersApi) return false

        if (selectedCategoryApi != other.selectedCategoryApi) return false
        if (searchText != other.searchText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with both fields null hashes to 31 * 0 + 0 = 0.
        var result = selectedCategoryApi?.hashCode() ?: 0
        result = 31 * result + (searchText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterParametersApi(selectedCategoryApi=$selectedCategoryApi, searchText=$searchText)"
    }
}
