/*
 * Describes a chosen category by id and name, plus a flag for whether the category id was
 * originally null. Equality, hashing and text form cover all three fields, so a flag mismatch
 * alone makes two categories unequal.
 */
package pl.valvotra.domain.model.filter

class SelectedCategoryApi(
    var id: String,
    val name: String,
    /**
     * Źródło informacji, czy category id jest nullem.
     */
    val originalCategoryIdIsNull: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedCategoryApi) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (originalCategoryIdIsNull != other.originalCategoryIdIsNull) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // The flag adds 1 or 0 last, so categories that differ only in the flag have hash codes
        // exactly one apart.
        result = 31 * result + if (originalCategoryIdIsNull) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SelectedCategoryApi(id=$id, name=$name, originalCategoryIdIsNull=$originalCategoryIdIsNull)"
    }
}
