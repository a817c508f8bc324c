/*
 * Picks the filter condition type for an attribute code: "footwear_size" maps to BEGINS, and every
 * other code, including an empty one, falls back to IN.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.repository.api.FilterConditionTypeResolver
import pl.valvotra.domain.repository.api.FilterConditionTypeResolver.FilterConditionType

class FilterConditionTypeResolverImpl : FilterConditionTypeResolver {

    private companion object {
        private val defaultConditionType = FilterConditionType.IN

        private val conditionTypeCodes = mapOf(
            FilterConditionType.BEGINS to listOf(
                "footwear_size"
            ),
        )
    }

    override fun resolveConditionType(code: String): FilterConditionType {
        if (code.isEmpty()) return defaultConditionType
        // Returns the key of the first entry whose code list contains the code.
        return conditionTypeCodes.entries.find { (_, codeList) ->
            codeList.contains(code)
        }?.key ?: defaultConditionType
    }
}
