package app.data

import app.search.RecentSearch
import app.searchkey.searchKey

/**
 * Matches search entries whose key equals the key of [item].
 */
class ItemKeyMatcher(
    private val item: RecentSearch,
    private val variant: Int
) : (RecentSearch) -> Boolean {
    override operator fun invoke(value: RecentSearch): Boolean =
        when (variant) {
            // Both variants compare by the same key, so the variant does not change the result.
            0 -> searchKey(value) == searchKey(item)
            else -> searchKey(value) == searchKey(item)
        }
}
