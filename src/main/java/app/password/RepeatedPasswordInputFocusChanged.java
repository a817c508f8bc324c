package app.password;

import ui.ButtonComponent;

/**
 * Focus change on the repeated password field; equality and hashing depend only on isFocused.
 */
public final class RepeatedPasswordInputFocusChanged extends PasswordFormEvent {
    public final boolean isFocused;

    public RepeatedPasswordInputFocusChanged(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RepeatedPasswordInputFocusChanged) && this.isFocused == ((RepeatedPasswordInputFocusChanged) obj).isFocused;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    public final String toString() {
        // toString uses the name OnRepeatedPasswordInputFocusChanged; two events with the same
        // isFocused value are equal.
        return ButtonComponent.appendClosing(new StringBuilder("OnRepeatedPasswordInputFocusChanged(isFocused="), this.isFocused, ')');
    }
}
