/*
 * Intent carrying a new complexity for one filter item, stored keyed by filterItemId.
 */
package productlisting.filter.intent

import filtermodel.Complexity
import filtermodel.FilterId

data class OnComplexityChanged(
    val complexity: Complexity,
    val filterItemId: FilterId,
) : FilterIntent()
