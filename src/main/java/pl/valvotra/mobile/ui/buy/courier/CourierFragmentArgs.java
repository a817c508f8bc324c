/*
 * Holds the arguments of a courier screen (storeId, carrierTitle, carrierImageUrl, address,
 * currentAddress, showMyData, methodId, isStrictPhoneValidationEnabled, currency) in a HashMap and
 * converts it to and from an Android Bundle. fromBundle reads the keys in a fixed order and throws
 * on the first one that is missing, or null where the argument must be non-null. The Builder takes
 * the required values in its constructor and the two booleans through setters. toBundle writes the
 * map back, filling in true for showMyData and false for isStrictPhoneValidationEnabled when those
 * keys are absent, the same defaults fromBundle uses. equals, hashCode and toString read every
 * argument through the getters.
 */
package pl.valvotra.mobile.ui.buy.courier;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.CartAddressParcel;

public class CourierFragmentArgs {
    public final HashMap arguments;

    public CourierFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a new map, so the Builder's later setter calls do not reach an
     * instance already built; the stored values themselves are shared.
     */
    public CourierFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }

    public static CourierFragmentArgs fromBundle(Bundle bundle) {
        CourierFragmentArgs courierFragmentArgs = new CourierFragmentArgs();
        // Sets this class's loader so the Bundle can unparcel the app's CartAddressParcel type for
        // the address and currentAddress keys.
        bundle.setClassLoader(CourierFragmentArgs.class.getClassLoader());
        // The checks are nested in argument order, so the first failing argument decides the
        // exception; a bundle lacking both storeId and methodId reports storeId.
        if (!bundle.containsKey("storeId")) {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("storeId") != null) {
            courierFragmentArgs.arguments.put("storeId", bundle.getString("storeId"));
            if (!bundle.containsKey("carrierTitle")) {
                throw new IllegalArgumentException("Required argument \"carrierTitle\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("carrierTitle") != null) {
                courierFragmentArgs.arguments.put("carrierTitle", bundle.getString("carrierTitle"));
                if (!bundle.containsKey("carrierImageUrl")) {
                    throw new IllegalArgumentException("Required argument \"carrierImageUrl\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("carrierImageUrl") != null) {
                    courierFragmentArgs.arguments.put("carrierImageUrl", bundle.getString("carrierImageUrl"));
                    if (!bundle.containsKey("address")) {
                        throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
                    } else if (Parcelable.class.isAssignableFrom(CartAddressParcel.class) || Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                        // bundle.get is cast directly, so a stored value that is not a
                        // CartAddressParcel throws ClassCastException here.
                        CartAddressParcel cartAddressParcel = (CartAddressParcel) bundle.get("address");
                        if (cartAddressParcel != null) {
                            courierFragmentArgs.arguments.put("address", cartAddressParcel);
                            // currentAddress must be present as a key, but unlike address its
                            // value is not checked, so a null currentAddress is accepted.
                            if (!bundle.containsKey("currentAddress")) {
                                throw new IllegalArgumentException("Required argument \"currentAddress\" is missing and does not have an android:defaultValue");
                            } else if (Parcelable.class.isAssignableFrom(CartAddressParcel.class) || Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                                courierFragmentArgs.arguments.put("currentAddress", (CartAddressParcel) bundle.get("currentAddress"));
                                // showMyData is optional: a present key is read with getBoolean,
                                // and an absent one is stored as true so the map always holds a
                                // Boolean for isShowMyData to unbox.
                                if (bundle.containsKey("showMyData")) {
                                    courierFragmentArgs.arguments.put("showMyData", Boolean.valueOf(bundle.getBoolean("showMyData")));
                                } else {
                                    courierFragmentArgs.arguments.put("showMyData", Boolean.TRUE);
                                }
                                if (!bundle.containsKey("methodId")) {
                                    throw new IllegalArgumentException("Required argument \"methodId\" is missing and does not have an android:defaultValue");
                                } else if (bundle.getString("methodId") != null) {
                                    courierFragmentArgs.arguments.put("methodId", bundle.getString("methodId"));
                                    // Optional like showMyData, but its default is false.
                                    if (bundle.containsKey("isStrictPhoneValidationEnabled")) {
                                        courierFragmentArgs.arguments.put("isStrictPhoneValidationEnabled", Boolean.valueOf(bundle.getBoolean("isStrictPhoneValidationEnabled")));
                                    } else {
                                        courierFragmentArgs.arguments.put("isStrictPhoneValidationEnabled", Boolean.FALSE);
                                    }
                                    // currency must be present as a key, yet its value is stored
                                    // without a null check, so a null currency is accepted.
                                    if (bundle.containsKey("currency")) {
                                        courierFragmentArgs.arguments.put("currency", bundle.getString("currency"));
                                        return courierFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
                                } else {
                                    throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"carrierImageUrl\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"carrierTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
        }
    }

    public CartAddressParcel getAddress() {
        return (CartAddressParcel) this.arguments.get("address");
    }

    public String getCarrierImageUrl() {
        return (String) this.arguments.get("carrierImageUrl");
    }

    public String getCarrierTitle() {
        return (String) this.arguments.get("carrierTitle");
    }

    public String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CourierFragmentArgs courierFragmentArgs = (CourierFragmentArgs) obj;
        // Each argument is compared first by key presence, then by value, in the same order
        // fromBundle reads them; the first difference returns false.
        if (this.arguments.containsKey("storeId") != courierFragmentArgs.arguments.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() != null ? !getStoreId().equals(courierFragmentArgs.getStoreId()) : courierFragmentArgs.getStoreId() != null) {
            return false;
        }
        if (this.arguments.containsKey("carrierTitle") != courierFragmentArgs.arguments.containsKey("carrierTitle")) {
            return false;
        }
        if (getCarrierTitle() != null ? !getCarrierTitle().equals(courierFragmentArgs.getCarrierTitle()) : courierFragmentArgs.getCarrierTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("carrierImageUrl") != courierFragmentArgs.arguments.containsKey("carrierImageUrl")) {
            return false;
        }
        if (getCarrierImageUrl() != null ? !getCarrierImageUrl().equals(courierFragmentArgs.getCarrierImageUrl()) : courierFragmentArgs.getCarrierImageUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("address") != courierFragmentArgs.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != null ? !getAddress().equals(courierFragmentArgs.getAddress()) : courierFragmentArgs.getAddress() != null) {
            return false;
        }
        if (this.arguments.containsKey("currentAddress") != courierFragmentArgs.arguments.containsKey("currentAddress")) {
            return false;
        }
        if (getCurrentAddress() != null ? !getCurrentAddress().equals(courierFragmentArgs.getCurrentAddress()) : courierFragmentArgs.getCurrentAddress() != null) {
            return false;
        }
        // The boolean arguments combine the presence check and the unboxed value check in one
        // condition; isShowMyData needs the key present on both sides.
        if (this.arguments.containsKey("showMyData") != courierFragmentArgs.arguments.containsKey("showMyData") || isShowMyData() != courierFragmentArgs.isShowMyData()) {
            return false;
        }
        if (this.arguments.containsKey("methodId") != courierFragmentArgs.arguments.containsKey("methodId")) {
            return false;
        }
        if (getMethodId() != null ? !getMethodId().equals(courierFragmentArgs.getMethodId()) : courierFragmentArgs.getMethodId() != null) {
            return false;
        }
        if (this.arguments.containsKey("isStrictPhoneValidationEnabled") != courierFragmentArgs.arguments.containsKey("isStrictPhoneValidationEnabled") || isStrictPhoneValidationEnabled() != courierFragmentArgs.isStrictPhoneValidationEnabled()) {
            return false;
        }
        if (this.arguments.containsKey("currency") != courierFragmentArgs.arguments.containsKey("currency")) {
            return false;
        }
        return getCurrency() != null ? getCurrency().equals(courierFragmentArgs.getCurrency()) : courierFragmentArgs.getCurrency() == null;
    }

    public CartAddressParcel getCurrentAddress() {
        return (CartAddressParcel) this.arguments.get("currentAddress");
    }

    /**
     * Unboxes the stored Boolean, so the key must be present; fromBundle always stores one, using
     * false when the bundle lacks it.
     */
    public boolean isStrictPhoneValidationEnabled() {
        return ((Boolean) this.arguments.get("isStrictPhoneValidationEnabled")).booleanValue();
    }

    public String getMethodId() {
        return (String) this.arguments.get("methodId");
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the storeId hash, then for each later argument multiplies by 31 and
        // adds its hash, using 0 for null and 1 or 0 for the booleans; with storeId and
        // carrierTitle both null the value after the second step is 31 * 31 = 961, and later steps
        // wrap around on int overflow.
        return (((((((((((((((((getStoreId() != null ? getStoreId().hashCode() : 0) + 31) * 31) + (getCarrierTitle() != null ? getCarrierTitle().hashCode() : 0)) * 31) + (getCarrierImageUrl() != null ? getCarrierImageUrl().hashCode() : 0)) * 31) + (getAddress() != null ? getAddress().hashCode() : 0)) * 31) + (getCurrentAddress() != null ? getCurrentAddress().hashCode() : 0)) * 31) + (isShowMyData() ? 1 : 0)) * 31) + (getMethodId() != null ? getMethodId().hashCode() : 0)) * 31) + (isStrictPhoneValidationEnabled() ? 1 : 0)) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0);
    }

    /**
     * Unboxes the stored Boolean; fromBundle stores true when the bundle has no showMyData key.
     */
    public boolean isShowMyData() {
        return ((Boolean) this.arguments.get("showMyData")).booleanValue();
    }

    public String getStoreId() {
        return (String) this.arguments.get("storeId");
    }

    /**
     * Only keys present in the map are written, except the two booleans, which are always written
     * with their defaults, so a fromBundle to toBundle round trip keeps the same values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("storeId")) {
            bundle.putString("storeId", (String) this.arguments.get("storeId"));
        }
        if (this.arguments.containsKey("carrierTitle")) {
            bundle.putString("carrierTitle", (String) this.arguments.get("carrierTitle"));
        }
        if (this.arguments.containsKey("carrierImageUrl")) {
            bundle.putString("carrierImageUrl", (String) this.arguments.get("carrierImageUrl"));
        }
        if (this.arguments.containsKey("address")) {
            CartAddressParcel cartAddressParcel = (CartAddressParcel) this.arguments.get("address");
            // Parcelable is preferred; putSerializable is reached only for a non-Parcelable class
            // with a non-null value, so a null address goes to putParcelable.
            if (!Parcelable.class.isAssignableFrom(CartAddressParcel.class) && cartAddressParcel != null) {
                if (Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                    bundle.putSerializable("address", Serializable.class.cast(cartAddressParcel));
                } else {
                    throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("address", Parcelable.class.cast(cartAddressParcel));
            }
        }
        if (this.arguments.containsKey("currentAddress")) {
            CartAddressParcel currentAddress = (CartAddressParcel) this.arguments.get("currentAddress");
            // Same branching as for address; here a null value can reach putParcelable, because
            // fromBundle and the Builder both accept a null currentAddress.
            if (!Parcelable.class.isAssignableFrom(CartAddressParcel.class) && currentAddress != null) {
                if (Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                    bundle.putSerializable("currentAddress", Serializable.class.cast(currentAddress));
                } else {
                    throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("currentAddress", Parcelable.class.cast(currentAddress));
            }
        }
        // Writing true when the key is absent matches the default fromBundle applies, so reading
        // the bundle back gives the same value.
        if (this.arguments.containsKey("showMyData")) {
            bundle.putBoolean("showMyData", ((Boolean) this.arguments.get("showMyData")).booleanValue());
        } else {
            bundle.putBoolean("showMyData", true);
        }
        if (this.arguments.containsKey("methodId")) {
            bundle.putString("methodId", (String) this.arguments.get("methodId"));
        }
        // Absent means false here, the same default as in fromBundle.
        if (this.arguments.containsKey("isStrictPhoneValidationEnabled")) {
            bundle.putBoolean("isStrictPhoneValidationEnabled", ((Boolean) this.arguments.get("isStrictPhoneValidationEnabled")).booleanValue());
        } else {
            bundle.putBoolean("isStrictPhoneValidationEnabled", false);
        }
        if (this.arguments.containsKey("currency")) {
            bundle.putString("currency", (String) this.arguments.get("currency"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "CourierFragmentArgs{storeId=" + getStoreId() + ", carrierTitle=" + getCarrierTitle() + ", carrierImageUrl=" + getCarrierImageUrl() + ", address=" + getAddress() + ", currentAddress=" + getCurrentAddress() + ", showMyData=" + isShowMyData() + ", methodId=" + getMethodId() + ", isStrictPhoneValidationEnabled=" + isStrictPhoneValidationEnabled() + ", currency=" + getCurrency() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * The parameters are, in order, storeId, carrierTitle, carrierImageUrl, address,
         * currentAddress, methodId and currency; storeId, carrierTitle, carrierImageUrl, address
         * and methodId are null-checked in that order and the first null throws, while
         * currentAddress and currency are stored as given.
         */
        public Builder(String str, String str2, String str3, CartAddressParcel cartAddressParcel, CartAddressParcel cartAddressParcel2, String str4, String str5) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("storeId", str);
                if (str2 != null) {
                    hashMap.put("carrierTitle", str2);
                    if (str3 != null) {
                        hashMap.put("carrierImageUrl", str3);
                        if (cartAddressParcel != null) {
                            hashMap.put("address", cartAddressParcel);
                            // Stored even when null, so the key is present just as fromBundle
                            // requires.
                            hashMap.put("currentAddress", cartAddressParcel2);
                            if (str4 != null) {
                                hashMap.put("methodId", str4);
                                // currency is put without a check, like currentAddress, so a null
                                // value is kept under a present key.
                                hashMap.put("currency", str5);
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"carrierImageUrl\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"carrierTitle\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the current map, so setters called after build affect only later builds.
         */
        public CourierFragmentArgs build() {
            return new CourierFragmentArgs(this.arguments);
        }

        /**
         * If this setter is never called the key stays absent from the map, and toBundle then
         * writes false.
         */
        public Builder setStrictPhoneValidationEnabled(boolean z) {
            this.arguments.put("isStrictPhoneValidationEnabled", Boolean.valueOf(z));
            return this;
        }

        /**
         * If this setter is never called the key stays absent, and toBundle then writes true.
         */
        public Builder setShowMyData(boolean z) {
            this.arguments.put("showMyData", Boolean.valueOf(z));
            return this;
        }
    }
}
