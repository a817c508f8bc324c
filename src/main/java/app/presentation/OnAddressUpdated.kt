/*
 * UI event carrying the checkout address result; CartResultHandler sends it only when wasUpdated.
 */
package app.presentation

import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult

data class OnAddressUpdated(
  val result: CheckoutNewAddressNavResult,
) : UiEvent()
