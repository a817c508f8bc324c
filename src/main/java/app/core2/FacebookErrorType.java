/*
 * Three error categories: login-recoverable, transient, and other; the constructor adds nothing.
 */
package app.core2;

public enum FacebookErrorType {
    LOGIN_RECOVERABLE,
    OTHER,
    TRANSIENT;

    FacebookErrorType() {
    }
}
