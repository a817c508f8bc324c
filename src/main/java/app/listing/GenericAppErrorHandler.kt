/*
 * Adapts the error callback interface by passing each received app error to the listing view
 * model's generic handler.
 */
package app.listing

import com.valvotra.modivoapp.lib.apperror.AppError
import errorhandling.ErrorCallback

class GenericAppErrorHandler(private val viewModel: ProductListingViewModel) : ErrorCallback {
    override fun onError(error: AppError) {
        val viewModel = this.viewModel
        viewModel.handleGenericAppError(error)
    }
}
