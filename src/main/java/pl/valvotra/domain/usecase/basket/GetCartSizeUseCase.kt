/*
 * Loads the cart, records its total item count in the session state, and returns that count.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase

class GetCartSizeUseCase(
    private val getCartDataUseCase: GetCartDataUseCase,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase,
) {

    /**
     * The count is emitted only after updateSessionState completes. If that update fails, no size
     * is returned.
     */
    fun getCartSize(): Single<Int> {
        return getCartDataUseCase.execute()
            .flatMap { cartData ->
                updateUserPropertiesUseCase.updateSessionState(currentCartItemsNumber = cartData.totalCartQuantity)
                    .andThen(Single.just(cartData.totalCartQuantity))
            }
    }
}
