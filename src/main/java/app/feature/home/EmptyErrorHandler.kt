/*
 * Implements the CMS component error handler by ignoring every reported error.
 */
package app.feature.home

import app.callbacks.CmsComponentErrorHandler
import failures.ErrorResult

class EmptyErrorHandler() : CmsComponentErrorHandler {
    override fun handleError(it: ErrorResult) {
    }
}
