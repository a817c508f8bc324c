/*
 * Holds the one required screen argument, "checkoutSuccessData", in a HashMap and converts it to
 * and from an Android Bundle. fromBundle reads and checks a Bundle, the Builder checks a value
 * passed in directly, and toBundle writes the map back into a fresh Bundle. Both entry points
 * reject a missing or null value, so args built through them return a non-null
 * CheckoutSuccessDataParcel from the getter. equals, hashCode and toString all read the value
 * through getCheckoutSuccessData.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.success;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.CheckoutSuccessDataParcel;

public class CheckoutFinishSuccessFragmentArgs {
    public final HashMap arguments;

    public CheckoutFinishSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a new map, so later puts on the caller's map (for example the
     * Builder's) do not change this instance; the stored values themselves are shared.
     */
    public CheckoutFinishSuccessFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }

    public static CheckoutFinishSuccessFragmentArgs fromBundle(Bundle bundle) {
        CheckoutFinishSuccessFragmentArgs checkoutFinishSuccessFragmentArgs = new CheckoutFinishSuccessFragmentArgs();
        // The Bundle must use this class's loader before it unparcels the app's own
        // CheckoutSuccessDataParcel type; otherwise reading that custom class can fail when the
        // Bundle comes back from a saved or parcelled state.
        bundle.setClassLoader(CheckoutFinishSuccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("checkoutSuccessData")) {
            throw new IllegalArgumentException("Required argument \"checkoutSuccessData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CheckoutSuccessDataParcel.class) || Serializable.class.isAssignableFrom(CheckoutSuccessDataParcel.class)) {
            // bundle.get returns whatever object is stored under the key, so a value of another
            // type fails here with a ClassCastException instead of an IllegalArgumentException.
            CheckoutSuccessDataParcel checkoutSuccessDataParcel = (CheckoutSuccessDataParcel) bundle.get("checkoutSuccessData");
            if (checkoutSuccessDataParcel != null) {
                checkoutFinishSuccessFragmentArgs.arguments.put("checkoutSuccessData", checkoutSuccessDataParcel);
                return checkoutFinishSuccessFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"checkoutSuccessData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CheckoutSuccessDataParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public CheckoutSuccessDataParcel getCheckoutSuccessData() {
        return (CheckoutSuccessDataParcel) this.arguments.get("checkoutSuccessData");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("checkoutSuccessData")) {
            CheckoutSuccessDataParcel checkoutSuccessDataParcel = (CheckoutSuccessDataParcel) this.arguments.get("checkoutSuccessData");
            // Parcelable is checked first; putSerializable is used only when the class is not
            // Parcelable and the value is non-null, so a null value falls through to
            // putParcelable.
            if (!Parcelable.class.isAssignableFrom(CheckoutSuccessDataParcel.class) && checkoutSuccessDataParcel != null) {
                if (Serializable.class.isAssignableFrom(CheckoutSuccessDataParcel.class)) {
                    bundle.putSerializable("checkoutSuccessData", Serializable.class.cast(checkoutSuccessDataParcel));
                } else {
                    throw new UnsupportedOperationException(CheckoutSuccessDataParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("checkoutSuccessData", Parcelable.class.cast(checkoutSuccessDataParcel));
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals this one, which keeps equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckoutFinishSuccessFragmentArgs checkoutFinishSuccessFragmentArgs = (CheckoutFinishSuccessFragmentArgs) obj;
        // Key presence is compared first, so an empty map and a map holding the key with a null
        // value are unequal even though both getters return null.
        if (this.arguments.containsKey("checkoutSuccessData") != checkoutFinishSuccessFragmentArgs.arguments.containsKey("checkoutSuccessData")) {
            return false;
        }
        return getCheckoutSuccessData() != null ? getCheckoutSuccessData().equals(checkoutFinishSuccessFragmentArgs.getCheckoutSuccessData()) : checkoutFinishSuccessFragmentArgs.getCheckoutSuccessData() == null;
    }

    @Override
    public int hashCode() {
        // An empty or null value hashes to 31; otherwise the result is 31 plus the value's
        // hashCode.
        return 31 + (getCheckoutSuccessData() != null ? getCheckoutSuccessData().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckoutFinishSuccessFragmentArgs{checkoutSuccessData=" + getCheckoutSuccessData() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Rejects null at construction, matching the non-null check in fromBundle.
         */
        public Builder(CheckoutSuccessDataParcel checkoutSuccessDataParcel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (checkoutSuccessDataParcel != null) {
                hashMap.put("checkoutSuccessData", checkoutSuccessDataParcel);
                return;
            }
            throw new IllegalArgumentException("Argument \"checkoutSuccessData\" is marked as non-null but was passed a null value.");
        }

        public CheckoutFinishSuccessFragmentArgs build() {
            return new CheckoutFinishSuccessFragmentArgs(this.arguments);
        }
    }
}
