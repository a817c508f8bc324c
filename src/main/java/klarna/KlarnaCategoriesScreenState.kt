/*
 * Screen state listing the Klarna payment method rows, with an optional error view.
 */
package klarna

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity

data class KlarnaCategoriesScreenState(
    val methods: List<KlarnaPaymentMethodViewEntity>,
    val appErrorViewEntity: AppErrorViewEntity? = null
)
