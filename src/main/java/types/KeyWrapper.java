/*
 * Value holder for a `ClassId`. Two wrappers are equal exactly when they have the same class and
 * equal keys, and the hash mixes the class hash with the key's hash.
 */
package types;

import identifiers.ClassId;

public final class KeyWrapper {
    public final ClassId $key;

    public KeyWrapper(final ClassId $key) {
        this.$key = $key;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (KeyWrapper.class != obj.getClass()) {
            return false;
        }
        // `$key` must be non-null, since it is dereferenced without a check.
        if (!this.$key.equals(((KeyWrapper)obj).$key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return KeyWrapper.class.hashCode() * 31 + this.$key.hashCode();
    }
}
