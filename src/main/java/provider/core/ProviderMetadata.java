/*
 * Exposes a provider's display name; NoOpProviderMetadata returns a fixed one.
 */
package provider.core;

public interface ProviderMetadata {
    public abstract String getName();
}
