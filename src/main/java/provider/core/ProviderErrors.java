/*
 * Holds one shared ProviderException for a default value whose type does not match the flag value
 * type.
 */
package provider.core;

import errors.ProviderException;

public abstract class ProviderErrors {
    public static final ProviderException MISMATCH_ERROR = new ProviderException("Unable to match default "
            + "value type with flag value type");
}
