/*
 * Final unchecked exception with two constructors, neither of which passes a message to
 * RuntimeException.
 */
package app.kotlin.support;

public final class InternalException extends RuntimeException {
    public InternalException() {
    }

    public InternalException(int i) {
    }
}
