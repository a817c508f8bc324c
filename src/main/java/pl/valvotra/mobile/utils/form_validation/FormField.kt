/*
 * Bundles a field's type, label and error TextViews, and whether empty input is allowed (default
 * false).
 */
package pl.valvotra.mobile.utils.form_validation

import android.widget.TextView
import pl.valvotra.domain.model.address.AddressFieldType

data class FormField(
        val type: AddressFieldType,
        val label: TextView,
        val errorLabel: TextView,
        val allowEmpty: Boolean = false,
)
