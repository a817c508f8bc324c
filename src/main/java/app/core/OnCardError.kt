/*
 * Event that wraps an add-card error from the payment SDK, and the error may be null.
 */
package app.core

import com.payu.android.front.sdk.payment_add_card_module.service.Error

data class OnCardError(val error: Error?) : AbstractComponent()
