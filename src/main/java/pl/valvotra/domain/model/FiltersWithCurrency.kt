/*
 * Pairs a chosen filter set with the currency string for its prices.
 */
package pl.valvotra.domain.model

data class FiltersWithCurrency(val filters: ChooseFilterModel.FilterDto, val currency: String)
