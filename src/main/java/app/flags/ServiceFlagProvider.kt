/*
 * Resolves boolean flags from the service list that marketServicesProvider loads, taking the
 * enabled state of the service whose flag name equals the key.
 */
package app.flags

import coroutines.runBlocking

import evaluation.FlagEvaluation
import evaluation.ProviderMetadata

import flagerrors.ErrorCode

import kotlin.coroutines.EmptyCoroutineContext

import providers.MarketProviderMetadata

import services.MarketServicesProvider

class ServiceFlagProvider(
    private val marketServicesProvider: MarketServicesProvider,
) : FlagProvider() {
    private val metadata = MarketProviderMetadata(16)

    override fun getMetadata(): ProviderMetadata = metadata

    override fun resolveFlag(key: String, defaultValue: Boolean): FlagEvaluation {
        // Waits for loadServices inside runBlocking; a null result returns the default value with
        // PROVIDER_NOT_READY.
        val services = runBlocking(EmptyCoroutineContext) { marketServicesProvider.loadServices() } ?: return FlagEvaluation(
            defaultValue,
            errorCode = ErrorCode.PROVIDER_NOT_READY,
        )

        // If several services share a name, the first match wins; no match returns the default
        // with FLAG_NOT_FOUND.
        val service = services.firstOrNull { it.flag.name == key }

        return service?.let { FlagEvaluation(value = it.enabled) } ?: FlagEvaluation(defaultValue, errorCode = ErrorCode.FLAG_NOT_FOUND
        )
    }
}
