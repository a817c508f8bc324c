/*
 * Invoking passes the stored, possibly null intent to the loader's deeplink handling.
 */
package deeplink2

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class DeeplinkIntentContinuation(
    private val loader: DeeplinkLoader,
    private val intent: Intent?
) {
    suspend fun invoke(scope: CoroutineScope) {
        loader.handleDeeplink(intent)
    }
}
