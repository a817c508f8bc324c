/*
 * Immutable action value holding one on-or-off choice, compared and hashed by that choice alone.
 */
package actions;

/**
 * A {@link ViewAction} that switches the adopted currency on or off
 */
public final class SwitchAdoptedCurrency extends ViewAction {
    public final boolean enable;

    public SwitchAdoptedCurrency(boolean enable) {
        this.enable = enable;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwitchAdoptedCurrency)) {
            return false;
        }
        // Only two distinct values exist: every instance equals either one built with true or one
        // built with false.
        return this.enable == ((SwitchAdoptedCurrency) object).enable;
    }

    @Override
    public final int hashCode() {
        // Follows equals, so all instances with the same enable value share a hash.
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return components.ButtonComponent.appendBooleanChar(new StringBuilder("SwitchAdoptedCurrency(enable="), this.enable, ')');
    }
}
