/*
 * Carries four required arguments, an address form, a set type, a store id and a method id,
 * between screens through an Android Bundle, and keeps them in one map keyed by argument name.
 * fromBundle checks the keys in a fixed order and throws on the first one that is missing or null.
 * toBundle writes back only the keys present in the map, and Builder fills the same map from code
 * with the same non-null checks. The typed getters read from the map, and equals, hashCode and
 * toString walk the four entries in that same order.
 */
package pl.valvotra.mobile.ui.buy.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.CartAddressParcel;

public class SetCartAddressPhoneFragmentArgs {

    /**
     * Shared by the getters, equals, hashCode, toString and toBundle; the map is public, so code
     * outside fromBundle and Builder can leave a key absent or null.
     */
    public final HashMap arguments = new HashMap();

    public SetCartAddressPhoneFragmentArgs() {
    }

    public SetCartAddressPhoneFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static SetCartAddressPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetCartAddressPhoneFragmentArgs __result = new SetCartAddressPhoneFragmentArgs();
        // The class loader is set first so that app-defined Parcelable values, such as the address
        // form, can be recreated from the bundle.
        bundle.setClassLoader(SetCartAddressPhoneFragmentArgs.class.getClassLoader());
        // Keys are checked in the order addressForm, setType, storeId, methodId; if both
        // addressForm and storeId are missing, the exception names only addressForm.
        if (bundle.containsKey("addressForm")) {
            CartAddressParcel addressForm;
            // The interface test depends only on the declared class; an enum passes it as
            // Serializable.
            if (Parcelable.class.isAssignableFrom(CartAddressParcel.class) || Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                addressForm = (CartAddressParcel) bundle.get("addressForm");
            } else {
                throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, so a
            // result of fromBundle never holds null.
            if (addressForm == null) {
                throw new IllegalArgumentException("Argument \"addressForm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("addressForm", addressForm);
        } else {
            throw new IllegalArgumentException("Required argument \"addressForm\" is missing and does not have an android:defaultValue");
        }
        // setType goes through the same Parcelable-or-Serializable check and null rejection as
        // addressForm.
        if (bundle.containsKey("setType")) {
            SetCartAddressPhoneType setType;
            if (Parcelable.class.isAssignableFrom(SetCartAddressPhoneType.class) || Serializable.class.isAssignableFrom(SetCartAddressPhoneType.class)) {
                setType = (SetCartAddressPhoneType) bundle.get("setType");
            } else {
                throw new UnsupportedOperationException(SetCartAddressPhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (setType == null) {
                throw new IllegalArgumentException("Argument \"setType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("setType", setType);
        } else {
            throw new IllegalArgumentException("Required argument \"setType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("storeId")) {
            String storeId;
            // getString yields null both for an explicit null and for a key holding a non-string
            // value, so both cases hit the null check below.
            storeId = bundle.getString("storeId");
            if (storeId == null) {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("storeId", storeId);
        } else {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("methodId")) {
            String methodId;
            methodId = bundle.getString("methodId");
            if (methodId == null) {
                throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("methodId", methodId);
        } else {
            throw new IllegalArgumentException("Required argument \"methodId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CartAddressParcel getAddressForm() {
        return (CartAddressParcel) arguments.get("addressForm");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SetCartAddressPhoneType getSetType() {
        return (SetCartAddressPhoneType) arguments.get("setType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreId() {
        return (String) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMethodId() {
        return (String) arguments.get("methodId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SetCartAddressPhoneFragmentArgs that = (SetCartAddressPhoneFragmentArgs) object;
        // Each field is compared first by key presence and then by value, and the method returns
        // false at the first mismatch.
        if (arguments.containsKey("addressForm") != that.arguments.containsKey("addressForm")) {
            return false;
        }
        if (getAddressForm() != null ? !getAddressForm().equals(that.getAddressForm()) : that.getAddressForm() != null) {
            return false;
        }
        if (arguments.containsKey("setType") != that.arguments.containsKey("setType")) {
            return false;
        }
        if (getSetType() != null ? !getSetType().equals(that.getSetType()) : that.getSetType() != null) {
            return false;
        }
        if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
            return false;
        }
        if (arguments.containsKey("methodId") != that.arguments.containsKey("methodId")) {
            return false;
        }
        if (getMethodId() != null ? !getMethodId().equals(that.getMethodId()) : that.getMethodId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The four steps give 31^4 + a·31^3 + b·31^2 + c·31 + d, where a to d are the field hashes
        // or 0 when null. With all four fields null the result is 923521, and int overflow simply
        // wraps.
        result = 31 * result + (getAddressForm() != null ? getAddressForm().hashCode() : 0);
        result = 31 * result + (getSetType() != null ? getSetType().hashCode() : 0);
        result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
        result = 31 * result + (getMethodId() != null ? getMethodId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SetCartAddressPhoneFragmentArgs{"
            + "addressForm=" + getAddressForm()
            + ", setType=" + getSetType()
            + ", storeId=" + getStoreId()
            + ", methodId=" + getMethodId()
            + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("addressForm")) {
            CartAddressParcel addressForm = (CartAddressParcel) arguments.get("addressForm");
            // Parcelable storage is tried first and Serializable only when the class is not
            // Parcelable; a null value takes the Parcelable branch, where the cast of null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(CartAddressParcel.class) || addressForm == null) {
                __result.putParcelable("addressForm", Parcelable.class.cast(addressForm));
            } else if (Serializable.class.isAssignableFrom(CartAddressParcel.class)) {
                __result.putSerializable("addressForm", Serializable.class.cast(addressForm));
            } else {
                throw new UnsupportedOperationException(CartAddressParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("setType")) {
            SetCartAddressPhoneType setType = (SetCartAddressPhoneType) arguments.get("setType");
            // If SetCartAddressPhoneType is not Parcelable but is Serializable, for example an
            // enum, it is written with putSerializable.
            if (Parcelable.class.isAssignableFrom(SetCartAddressPhoneType.class) || setType == null) {
                __result.putParcelable("setType", Parcelable.class.cast(setType));
            } else if (Serializable.class.isAssignableFrom(SetCartAddressPhoneType.class)) {
                __result.putSerializable("setType", Serializable.class.cast(setType));
            } else {
                throw new UnsupportedOperationException(SetCartAddressPhoneType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Strings are written with putString even when null, while absent keys are skipped, so the
        // bundle may not satisfy fromBundle.
        if (arguments.containsKey("storeId")) {
            String storeId = (String) arguments.get("storeId");
            __result.putString("storeId", storeId);
        }
        if (arguments.containsKey("methodId")) {
            String methodId = (String) arguments.get("methodId");
            __result.putString("methodId", methodId);
        }
        return __result;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * The parameters are marked nullable, yet each null is rejected in argument order. An
         * exception leaves earlier entries in this builder's map, but no builder is returned when
         * the constructor throws.
         */
        public Builder(@Nullable CartAddressParcel addressForm, @Nullable SetCartAddressPhoneType setType,
                @Nullable String storeId, @Nullable String methodId) {
            if (addressForm == null) {
                throw new IllegalArgumentException("Argument \"addressForm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("addressForm", addressForm);
            if (setType == null) {
                throw new IllegalArgumentException("Argument \"setType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("setType", setType);
            if (storeId == null) {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storeId", storeId);
            if (methodId == null) {
                throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("methodId", methodId);
        }

        @NonNull
        public SetCartAddressPhoneFragmentArgs build() {
            return new SetCartAddressPhoneFragmentArgs(arguments);
        }
    }
}
