/*
 * Password form event carrying whether the password input has focus. It is a value type: equality,
 * hashing and text all come from isFocused.
 */
package app.password;

import ui.ButtonComponent;

public final class PasswordInputFocusChanged extends PasswordFormEvent {
    public final boolean isFocused;

    public PasswordInputFocusChanged(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal exactly when their isFocused flags match, so equal events also
        // share Boolean.hashCode and collapse together in sets and maps.
        return (obj instanceof PasswordInputFocusChanged) && this.isFocused == ((PasswordInputFocusChanged) obj).isFocused;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    public final String toString() {
        return ButtonComponent.appendClosing(new StringBuilder("OnPasswordInputFocusChanged(isFocused="), this.isFocused, ')');
    }
}
