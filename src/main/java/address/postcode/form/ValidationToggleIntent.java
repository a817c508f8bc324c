/*
 * A form intent that carries one flag, whether the address is personal. Equality and hashing
 * depend only on that flag.
 */
package address.postcode.form;

import components.ButtonComponent;

public final class ValidationToggleIntent extends FormIntent {
    public final boolean isPersonalAddress;

    public ValidationToggleIntent(boolean isPersonalAddress) {
        this.isPersonalAddress = isPersonalAddress;
    }

    public final boolean getPersonalAddress() {
        return this.isPersonalAddress;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise only another ValidationToggleIntent with the
        // same flag is equal, so null and other intent types yield false.
        if (this != other) {
            return (other instanceof ValidationToggleIntent) && this.isPersonalAddress == ((ValidationToggleIntent) other).isPersonalAddress;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnAddressTypeChanged(isPersonalAddress=");
        // ButtonComponent.append receives the prefix, the flag and the closing parenthesis.
        return ButtonComponent.append(builder, this.isPersonalAddress, ')');
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPersonalAddress);
    }
}
