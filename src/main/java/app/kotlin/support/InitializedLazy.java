/*
 * Lazy whose value is given up front to the constructor; getValue returns it directly, and
 * toString renders it with String.valueOf, which gives "null" for a null value.
 */
package app.kotlin.support;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        // Always throws a NullPointerException.
        throw null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
