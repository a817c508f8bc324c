/*
 * Key that compares by object identity. Its hash is the referent's identity hash, taken once in
 * the constructor. It equals another IdentityKey2 or a WeakIdentityRef that refers to the very
 * same instance.
 */
package app.identity;

public final class IdentityKey2 {
    public final Object referent;
    public final int identityHash;

    public IdentityKey2(Object referent) {
        this.referent = referent;
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null referent makes the key equal only to itself, so two separate keys for null never
        // match.
        if (referent != null) {
            if (other instanceof WeakIdentityRef) {
                return referent == ((WeakIdentityRef) other).get();
            }
            if (other instanceof IdentityKey2) {
                return referent == ((IdentityKey2) other).referent;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
