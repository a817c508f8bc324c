/*
 * Evicts all cached responses of the main client, building that client first if needed, and
 * returns null when it has no cache.
 */
package app.bff.config

internal class ClearCacheLambda(
    private val bffOkHttpProvider: BffOkHttpProvider,
) {
    operator fun invoke(): Unit? = bffOkHttpProvider.okHttpClient.value.cache?.evictAll()
}
