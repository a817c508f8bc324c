/*
 * Fetches a promotion over the network and wraps it as Success or Failure. For one specific
 * promotion id, the result also says whether notifications must be turned on first. Errors become
 * a mapped app error, but coroutine cancellation is rethrown.
 */
package startup.info

import java.util.concurrent.CancellationException
import errors.ErrorMapper
import model.PromotionRequest
import network.AccountNetwork
import providers.NotificationsInfoProvider

class PromotionUseCase(
    private val accountNetwork: AccountNetwork,
    private val notificationsInfoProvider: NotificationsInfoProvider
) {
    suspend fun fetchPromotion(request: PromotionRequest): Outcome {
        return try {
            val promotion = accountNetwork.getPromotion(request)
            // Any other id counts as enabled, so the provider is only asked for that one id.
            val notificationsEnabled =
                request.getPromotionId() != "ca84367c-813e-4a05-adc1-611c7bca762a" ||
                        notificationsInfoProvider.areNotificationsEnabled()
            // The flag is true only for that id while notifications are off.
            Success(promotion, !notificationsEnabled)
        } catch (error: Throwable) {
            // Rethrown so a cancelled coroutine stops instead of returning a Failure.
            if (error is CancellationException) throw error
            Failure(ErrorMapper.toAppError(error))
        }
    }
}
