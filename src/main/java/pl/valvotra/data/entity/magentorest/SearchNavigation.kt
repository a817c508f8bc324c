package pl.valvotra.data.entity.magentorest

/**
 * Navigation details in search endpoint response.
 *
 * @see [SearchTree]
 */
data class SearchNavigation(
        val tree: SearchTree
)
