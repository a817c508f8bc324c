/*
 * Stateless singleton payment state whose instances all behave as one value, even after Java
 * deserialization.
 */
package app.checkout.payment;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();

    /**
     * Java serialization calls this on read, so a deserialized copy is swapped for INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyState) && true;
    }

    public final int hashCode() {
        return 1555333427;
    }

    public final String toString() {
        return "EmptyState";
    }
}
