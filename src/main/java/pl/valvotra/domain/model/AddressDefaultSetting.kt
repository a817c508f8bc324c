package pl.valvotra.domain.model

/**
 * Which default an address holds in the address book; an address can hold both.
 */
enum class AddressDefaultSetting {
    SHIPPING,
    BILLING
}
