/*
 * Names seven GDPR agreement view types, one per page or flow such as checkout, registration or
 * contact.
 */
package pl.valvotra.data.entity.request.authenticate

enum class GdprAgreementViewTypeEnum {
    account_page,
    checkout_page_logged_in,
    checkout_page_guest,
    customer_registration_page,
    newsletter_registration,
    checkout_page_guest_new_account,
    contact_page,
}
