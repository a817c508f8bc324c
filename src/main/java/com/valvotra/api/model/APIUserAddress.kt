package com.valvotra.api.model

/**
 * A user's address, personal or company's; in JSON its "type" (PERSONAL, COMPANY) tells which (APIUserAddressJsonAdapter).
 */
sealed class APIUserAddress {
    data class Personal(val value: APIPersonalUserAddress) : APIUserAddress()
    data class Company(val value: APICompanyUserAddress) : APIUserAddress()
}
