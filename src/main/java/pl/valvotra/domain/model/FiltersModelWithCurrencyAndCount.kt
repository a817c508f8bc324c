/*
 * Wraps a FiltersWithCurrency in a data class with one field.
 */
package pl.valvotra.domain.model

data class FiltersModelWithCurrencyAndCount (
    val filtersWithCurrency: FiltersWithCurrency,
)
