/*
 * The four ways a counter emblem's time can be presented, stored in EmblemDisplayDataCounter.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

enum class EmblemTimeDisplayType {
  FOR,
  UNTIL,
  HOT_DEAL_CHANGE_IN,
  HOT_DEAL_UNTIL
}
