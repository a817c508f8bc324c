/*
 * Wraps a CmsIntent as a UiEvent for the cart's event handling.
 */
package app.presentation

import core.CmsIntent

data class CallEmptyCartCmsIntent(val cmsIntent: CmsIntent) : UiEvent()
