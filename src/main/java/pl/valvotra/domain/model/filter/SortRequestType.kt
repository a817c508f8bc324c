/*
 * Lists sort choices as a code and an optional order, and turns an incoming code into a
 * SortRequestModel.
 */
package pl.valvotra.domain.model.filter

enum class SortRequestType(val code: String, val value: String?) {
    DEFAULT("default", null),
    TIME_DESC("created", "desc"),
    PRICE_ASC("price", "asc"),
    PRICE_DESC("price", "desc");

    companion object {
        /**
         * Takes the first entry in declaration order whose code matches. Null codes, unknown codes
         * and DEFAULT, whose value is null, give null, while "created" gives
         * SortRequestModel("created", "desc").
         */
        fun findByCode(code: String?): SortRequestModel? {
            val sortRequestType = values().firstOrNull { sort: SortRequestType -> sort.code == code }

            if (sortRequestType == null) {
                return null
            }

            return if (sortRequestType.value != null) {
                SortRequestModel(
                    sortType = sortRequestType.code,
                    sortOrder = sortRequestType.value
                )
            } else {
                null
            }
        }
    }
}
