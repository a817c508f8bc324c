/*
 * Wraps a PaymentsClient for the given Context, created only when its lazy value is first read.
 */
package app.koin.modules

import account.section.FactoryFunction
import android.content.Context
import com.google.android.gms.wallet.PaymentsClient

class GooglePayClient(val context: Context) {

    val paymentsClient: Lazy<PaymentsClient> = lazy(FactoryFunction(this, 12))
}
