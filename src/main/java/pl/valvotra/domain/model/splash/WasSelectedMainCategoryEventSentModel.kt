/*
 * Wraps a single flag recording whether the selected-main-category event was sent.
 */
package pl.valvotra.domain.model.splash

data class WasSelectedMainCategoryEventSentModel(val wasSent: Boolean)
