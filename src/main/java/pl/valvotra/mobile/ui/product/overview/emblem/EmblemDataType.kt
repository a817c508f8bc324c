/*
 * The two emblem kinds, PROMO and HOT_DEAL, held in EmblemData's type field.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

enum class EmblemDataType {
  PROMO,
  HOT_DEAL
}
