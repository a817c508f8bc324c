package app.provider.errors

/**
 * Exception carrying a message; without one it reports that a value was resolved
 * before its provider was ready.
 */
public class ProviderNotReadyException(
    override val message: String,
) : Exception() {
    /**
     * The no-argument form supplies a default text, so message is never null.
     */
    public constructor() : this(message = "The value was resolved before the provider was ready")
}
