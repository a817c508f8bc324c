/*
 * Event carrying an agreement's id and its new checkbox state.
 */
package app.register

data class OnAgreementCheckboxClick(
  val agreementId: String,
  val checked: Boolean
) : RegisterEvent()
