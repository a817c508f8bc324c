/*
 * Key that holds an owner and a PermitPool built from the int key, with 0 as the pool's second
 * argument.
 */
package source;

import sync.PermitPool;
import sync.PermitPoolConfig;

// All instances compare equal to each other.
public final class ContentKey {
    public final KeyOwner owner;
    public final PermitPool valueHolder;

    public ContentKey(int key, KeyOwner owner) {
        this.owner = owner;
        int limit = PermitPoolConfig.limit;
        valueHolder = new PermitPool(key, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ContentKey;
    }

    @Override
    public final int hashCode() {
        return ContentKey.class.hashCode();
    }
}
