/*
 * Holds the agreement checkbox state, its validation error and a validation identifier.
 */
package checkout.summary

import com.valvotra.thesign.resources.Label

data class GoldSubscriptionAgreementViewEntity(
    val checked: Boolean,
    val errorMessage: Label?,
    val validationUUID: String,
)
