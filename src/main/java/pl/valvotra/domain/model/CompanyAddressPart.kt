/*
 * Holds the VAT id and company name part of an address.
 */
package pl.valvotra.domain.model

data class CompanyAddressPart(
    val vatId: String,
    val companyName: String
)
