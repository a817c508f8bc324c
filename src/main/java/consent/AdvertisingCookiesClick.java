/*
 * Immutable BravoLorEvent that reports the advertising-cookies choice as a boolean, with equality
 * and hashing decided by that value alone.
 */
package consent;

import u1.b0_2;

public final class AdvertisingCookiesClick extends BravoLorEvent {
    public final boolean value;

    public AdvertisingCookiesClick(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingCookiesClick)) {
            return false;
        }
        return this.value == ((AdvertisingCookiesClick) obj).value;
    }

    @Override
    public final int hashCode() {
        // Equal instances hash alike: true gives 1231 and false gives 1237.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The printed label starts with OnAdvertisingCookiesClick rather than the class name.
        return b0_2.p(new StringBuilder("OnAdvertisingCookiesClick(value="), this.value, ')');
    }
}
