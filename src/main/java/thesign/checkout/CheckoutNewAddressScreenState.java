/*
 * Immutable value holder for an address type, with equality, hashing and text form all based on
 * that single field.
 */
package thesign.checkout;

import address.AddressType;

public final class CheckoutNewAddressScreenState {
    public final AddressType addressType;

    public CheckoutNewAddressScreenState(AddressType addressType) {
        this.addressType = addressType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutNewAddressScreenState)) {
            return false;
        }
        // Compares by reference, which is exact for enum constants. Two states whose types are
        // both null are equal.
        return this.addressType == ((CheckoutNewAddressScreenState) obj).addressType;
    }

    @Override
    public final int hashCode() {
        AddressType type = this.addressType;
        // A null type hashes to 0, consistent with equals treating two null types as equal.
        if (type == null) {
            return 0;
        }
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutNewAddressScreenState(addressType=" + this.addressType + ")";
    }
}
