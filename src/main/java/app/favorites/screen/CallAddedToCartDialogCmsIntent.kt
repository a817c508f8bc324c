/*
 * Wraps a CmsIntent as a UiEvent for the added-to-cart dialog.
 */
package app.favorites.screen

import cms.CmsIntent

data class CallAddedToCartDialogCmsIntent(val cmsIntent: CmsIntent) : UiEvent
