/*
 * Returns the selected market name from the router's getUrlRulesUseCase as its result.
 */
package app.navigation3

class LoadOfferCoroutine(val viewModel: DestinationRouter) {

   suspend fun run(): Any? =
      viewModel.getUrlRulesUseCase.getSelectedMarketName()
}
