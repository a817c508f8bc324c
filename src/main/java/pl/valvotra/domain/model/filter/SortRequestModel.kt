/*
 * Holds a sort type and sort order as strings, with hand-written equality, hashing and text form
 * over both fields. SortRequestType.findByCode builds it.
 */
package pl.valvotra.domain.model.filter

class SortRequestModel(
    val sortType: String,
    val sortOrder: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortRequestModel) return false

        if (sortType != other.sortType) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * sortType goes first and is multiplied by 31, so swapping the two strings usually changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = sortType.hashCode()
        result = 31 * result + sortOrder.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortRequestModel(sortType=$sortType, sortOrder=$sortOrder)"
    }
}
