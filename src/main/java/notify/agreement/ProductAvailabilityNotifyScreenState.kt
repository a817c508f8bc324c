/*
 * Immutable state for a product availability notification screen. The secondary constructor starts
 * it loading, with an active button and no snackbar. recomputeSubscribeButtonState returns a copy
 * whose button is disabled while any checkbox shows an error.
 */
package notify.agreement

import app.theme.ButtonState
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R
import snackbar.SnackbarState

data class ProductAvailabilityNotifyScreenState(
    val size: String,
    val isLoadingAgreements: Boolean,
    val agreementCheckboxes: List<NotificationAgreementCheckbox>,

    val requiredAgreementText: String,
    val subscribeButtonState: ButtonState,
    val snackbarState: SnackbarState?,
) {

    /**
     * Starting state, where requiredAgreementText stays empty until a later copy sets it.
     */
    constructor(size: String, agreements: List<NotificationAgreementCheckbox>)
            : this(
        size = size,
        isLoadingAgreements = true,
        agreementCheckboxes = agreements,
        requiredAgreementText = "",
        subscribeButtonState = ButtonState.ACTIVE,
        snackbarState = null
    )

    /**
     * It is declared in the body, so copy, equals and toString ignore it, and every instance
     * builds the same label.
     */
    val requiredFieldError: Label = Label.fromRes(R.string.common_error_required_field)

    fun recomputeSubscribeButtonState(): ProductAvailabilityNotifyScreenState {
        // For example, two checkboxes with one error give DISABLED, and an empty list gives
        // ACTIVE.
        val buttonAvailability = if (agreementCheckboxes.isNotEmpty()) {
            if (agreementCheckboxes.all { it.errorMessage == null }) {
                ButtonState.ACTIVE
            } else {
                ButtonState.DISABLED
            }
        } else {
            ButtonState.ACTIVE
        }
        return copy(subscribeButtonState = buttonAvailability)
    }

}
