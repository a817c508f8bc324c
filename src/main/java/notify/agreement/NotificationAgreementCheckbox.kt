/*
 * Immutable data for one agreement checkbox, and a non-null errorMessage disables subscribing in
 * the screen state.
 */
package notify.agreement

import com.valvotra.thesign.resources.Label

data class NotificationAgreementCheckbox(
    val agreementId: String,
    val text: Label,
    val checked: Boolean,
    val isRequired: Boolean,
    val errorMessage: Label?,
    val analyticsLabel: String?,
)
