/*
 * fetchOnce holds a permit of the shared semaphore, so no more callers than it has permits run at
 * once. Inside the permit it runs LazyServiceFactory(this, 25) through runInterruptible, which
 * lets cancellation interrupt the blocking work, and casts the result to BannerState.
 */
package source

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext
import app.network.api.LazyServiceFactory
import sessions.SessionFactory

internal class GuardedSessionLoader(
    private val session: SourceBase,
    private val factory: SessionFactory,
    private val mutex: Semaphore,
    private val backoff: BackoffPolicy,
) {
    suspend fun fetchOnce(): BannerState {
        return mutex.withPermit {
            runInterruptible(EmptyCoroutineContext, LazyServiceFactory(this, 25)) as BannerState
        }
    }
}
