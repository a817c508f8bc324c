/*
 * Answers every boolean flag lookup with the caller's default value and FLAG_NOT_FOUND.
 */
package app.flags

import evaluation.FlagEvaluation
import evaluation.ProviderMetadata

import flagerrors.ErrorCode

import providers.LocalProviderMetadata

class LocalFlagProvider(
    private val localFlagOverrides: LocalFlagOverrides,
) : FlagProvider() {
    /**
     * One metadata instance is created per provider and returned from every getMetadata call.
     */
    private val metadata = LocalProviderMetadata(16)

    override fun getMetadata(): ProviderMetadata = metadata

    override fun resolveFlag(key: String, defaultValue: Boolean): FlagEvaluation {
        return FlagEvaluation(defaultValue, errorCode = ErrorCode.FLAG_NOT_FOUND)
    }
}
