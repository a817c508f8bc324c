/*
 * Abstract base type for events raised by the password form.
 */
package app.password;

public abstract class PasswordFormEvent {
}
