package com.ixmevel.android.sdk

import androidx.annotation.WorkerThread
import java.util.concurrent.Future

/**
 * Provides access to the currently used translation repository,
 * waiting for the asynchronous load operation to finish.
 */
class RepositoryHolder {
    @Volatile
    private var future: Future<TranslateRepository?>? = null

    /**
     * Blocks until the current load completes, so it must not be read on the main thread while a
     * disk load is pending.
     */
    val repository: TranslateRepository?
        @WorkerThread
        get() {
            // Null before any future is set, or when the load found no cached data.
            return future?.get()
        }
    fun setFuture(repositoryFuture: Future<TranslateRepository?>) {
        future = repositoryFuture
    }
}
