/*
 * Empty marker interface, implemented by ProviderTypeKey.
 */
package provider.core;

public interface ProviderMarker {
}
