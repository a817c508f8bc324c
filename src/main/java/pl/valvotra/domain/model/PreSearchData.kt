package pl.valvotra.domain.model

/**
 * Brand aggregates of the main categories, loaded once before searching and kept in memory.
 */
data class PreSearchData(
    val aggregates: List<PreSearchAggregate>
)
