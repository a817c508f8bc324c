/*
 * Abstract base with no members; EmailInputFocusChanged is its subtype here.
 */
package app.loginorregister;

public abstract class EmailInputEvent {
}
