/*
 * Contract for a holder that returns a value and reports whether that value has been initialized.
 */
package app.kotlin.support;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
