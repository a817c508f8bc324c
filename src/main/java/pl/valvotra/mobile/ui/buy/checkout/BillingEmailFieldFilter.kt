/*
 * Predicate that accepts a form field only when its type is the email address type.
 */
package pl.valvotra.mobile.ui.buy.checkout

import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.mobile.utils.form_validation.FormField

internal object BillingEmailFieldFilter : (FormField) -> Boolean {
    override fun invoke(field: FormField): Boolean {
        return field.type == AddressFieldType.EMAIL
    }
}
