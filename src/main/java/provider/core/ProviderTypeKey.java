/*
 * Two distinct singleton keys, DEFAULT and FALLBACK, told apart by identity because equals is not
 * overridden.
 */
package provider.core;

public final class ProviderTypeKey implements ProviderMarker {
    public static final ProviderTypeKey DEFAULT = new ProviderTypeKey();
    public static final ProviderTypeKey FALLBACK = new ProviderTypeKey();
}
