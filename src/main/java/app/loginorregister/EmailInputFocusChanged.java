/*
 * Immutable event that carries whether the email field gained or lost focus. It is compared by
 * value, so two instances with the same flag are interchangeable as keys or in equality checks.
 */
package app.loginorregister;

import u1.b0_2;

public final class EmailInputFocusChanged extends EmailInputEvent {
    public final boolean focused;

    public EmailInputFocusChanged(boolean focused) {
        this.focused = focused;
    }

    public final boolean getFocused() {
        return this.focused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailInputFocusChanged)) {
            return false;
        }
        return this.focused == ((EmailInputFocusChanged) obj).focused;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.focused);
    }

    @Override
    public final String toString() {
        return b0_2.p(new StringBuilder("OnEmailInputFocusChanged(isFocused="), this.focused, ')');
    }
}
