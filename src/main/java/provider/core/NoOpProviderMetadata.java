/*
 * Metadata for a provider that does nothing, with a fixed name.
 */
package provider.core;

public final class NoOpProviderMetadata implements ProviderMetadata {
    @Override
    public boolean equals(Object other) {
        boolean same;

        if (this != other) {
            if (other instanceof NoOpProviderMetadata) {
                ((NoOpProviderMetadata) other).getClass();
            }
            else {
                same = false;
                return same;
            }
        }

        same = true;
        return same;
    }

    @Override
    public String getName() {
        return "No-op provider";
    }

    @Override
    public int hashCode() {
        return 1402615652;
    }

    @Override
    public String toString() {
        return "NoOpProviderMetadata(name=No-op provider)";
    }
}
