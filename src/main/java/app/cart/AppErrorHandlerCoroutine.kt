/*
 * Forwards a CMS intent to the empty-cart CMS view model, with the cart view model's
 * handleGenericAppError as its callback.
 */
package app.cart

import app.cms.CmsIntent

suspend fun appErrorHandlerCoroutine(this_: CartViewModel, intent: CmsIntent): Unit {
    this_.emptyCartCmsViewModel.handleCmsIntent(intent, this_::handleGenericAppError)
}
