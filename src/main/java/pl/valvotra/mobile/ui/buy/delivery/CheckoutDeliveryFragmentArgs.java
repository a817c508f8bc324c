/*
 * Carries the three navigation arguments of the checkout delivery screen (a store id, a method id
 * and an optional delivery point provider) in a map keyed by argument name, and converts them to
 * and from an Android Bundle. fromBundle reads and validates the bundle on the receiving side,
 * while the Builder assembles the arguments on the sending side and toBundle writes them out.
 * equals, hashCode and toString read through the getters, so all three see the same map contents.
 */
package pl.valvotra.mobile.ui.buy.delivery;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.checkout.DeliveryPointProviderParcel;

public class CheckoutDeliveryFragmentArgs {
    /**
     * Holds each argument under its bundle key. Whether a key is present is tracked apart from its
     * value, since toBundle and equals both test containsKey as well as the value.
     */
    public final HashMap values = new HashMap();

    public CheckoutDeliveryFragmentArgs() {
    }

    public CheckoutDeliveryFragmentArgs(HashMap hashMap) {
        // Copies the given entries into this instance's own map, so later puts into the builder's
        // map do not change an args object already built.
        values.putAll(hashMap);
    }

    public static CheckoutDeliveryFragmentArgs fromBundle(Bundle bundle) {
        CheckoutDeliveryFragmentArgs checkoutDeliveryFragmentArgs = new CheckoutDeliveryFragmentArgs();
        // The class loader is set before any read so the bundle can unmarshal the app's provider
        // type.
        bundle.setClassLoader(CheckoutDeliveryFragmentArgs.class.getClassLoader());
        // storeId and methodId are required and non-null. A missing key or a null string makes
        // fromBundle throw IllegalArgumentException before any later argument is read.
        if (bundle.containsKey("storeId")) {
            String storeId = bundle.getString("storeId");
            if (storeId != null) {
                checkoutDeliveryFragmentArgs.values.put("storeId", storeId);
            } else {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("methodId")) {
            String methodId = bundle.getString("methodId");
            if (methodId != null) {
                checkoutDeliveryFragmentArgs.values.put("methodId", methodId);
            } else {
                throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"methodId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliveryPointProvider")) {
            // This test looks only at the class, not at the stored value, so in a given build it
            // either passes for every bundle or throws for every bundle that has this key.
            if (!Parcelable.class.isAssignableFrom(DeliveryPointProviderParcel.class) && !Serializable.class.isAssignableFrom(DeliveryPointProviderParcel.class)) {
                throw new UnsupportedOperationException(DeliveryPointProviderParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the key holds another type. A key holding null
            // yields a null provider.
            checkoutDeliveryFragmentArgs.values.put("deliveryPointProvider", (DeliveryPointProviderParcel) bundle.get("deliveryPointProvider"));
        } else {
            // An absent provider is stored as an explicit null, so after fromBundle all three keys
            // are always present.
            checkoutDeliveryFragmentArgs.values.put("deliveryPointProvider", null);
        }
        return checkoutDeliveryFragmentArgs;
    }

    public DeliveryPointProviderParcel getDeliveryPointProvider() {
        return (DeliveryPointProviderParcel) values.get("deliveryPointProvider");
    }

    public String getMethodId() {
        return (String) values.get("methodId");
    }

    public String getStoreId() {
        return (String) values.get("storeId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (values.containsKey("storeId")) {
            bundle.putString("storeId", (String) values.get("storeId"));
        }
        if (values.containsKey("methodId")) {
            bundle.putString("methodId", (String) values.get("methodId"));
        }
        if (values.containsKey("deliveryPointProvider")) {
            DeliveryPointProviderParcel deliveryPointProviderParcel = (DeliveryPointProviderParcel) values.get("deliveryPointProvider");
            // A null provider takes the Parcelable branch whatever the class is, since casting
            // null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(DeliveryPointProviderParcel.class) || deliveryPointProviderParcel == null) {
                bundle.putParcelable("deliveryPointProvider", Parcelable.class.cast(deliveryPointProviderParcel));
            } else if (Serializable.class.isAssignableFrom(DeliveryPointProviderParcel.class)) {
                bundle.putSerializable("deliveryPointProvider", Serializable.class.cast(deliveryPointProviderParcel));
            } else {
                throw new UnsupportedOperationException(DeliveryPointProviderParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent provider is still written, as a null value under its key, while absent ids
            // are simply left out.
            bundle.putSerializable("deliveryPointProvider", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckoutDeliveryFragmentArgs checkoutDeliveryFragmentArgs = (CheckoutDeliveryFragmentArgs) obj;
        // Presence of each key is compared before its value. So args from the Builder without
        // setDeliveryPointProvider are not equal to args from fromBundle with no provider key,
        // even though both getters return null.
        if (values.containsKey("storeId") != checkoutDeliveryFragmentArgs.values.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() == null ? checkoutDeliveryFragmentArgs.getStoreId() != null : !getStoreId().equals(checkoutDeliveryFragmentArgs.getStoreId())) {
            return false;
        }
        if (values.containsKey("methodId") != checkoutDeliveryFragmentArgs.values.containsKey("methodId")) {
            return false;
        }
        if (getMethodId() == null ? checkoutDeliveryFragmentArgs.getMethodId() != null : !getMethodId().equals(checkoutDeliveryFragmentArgs.getMethodId())) {
            return false;
        }
        if (values.containsKey("deliveryPointProvider") != checkoutDeliveryFragmentArgs.values.containsKey("deliveryPointProvider")) {
            return false;
        }
        if (getDeliveryPointProvider() == null ? checkoutDeliveryFragmentArgs.getDeliveryPointProvider() != null : !getDeliveryPointProvider().equals(checkoutDeliveryFragmentArgs.getDeliveryPointProvider())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each getter adds its hash, or 0 for null. With all three null the result is ((0 + 31) *
        // 31 + 0) * 31 + 0 = 29791. Key presence is not hashed, so instances that equals tells
        // apart by presence alone share a hash.
        return (((((getStoreId() != null ? getStoreId().hashCode() : 0) + 31) * 31) + (getMethodId() != null ? getMethodId().hashCode() : 0)) * 31) + (getDeliveryPointProvider() != null ? getDeliveryPointProvider().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckoutDeliveryFragmentArgs{storeId=" + getStoreId() + ", methodId=" + getMethodId() + ", deliveryPointProvider=" + getDeliveryPointProvider() + "}";
    }

    public static final class Builder {
        public final HashMap values = new HashMap();

        /**
         * storeId is checked first, so with both null the exception names storeId. A throw leaves
         * the constructor unfinished, so no builder with a partial map is ever returned.
         */
        public Builder(String storeId, String methodId) {
            if (storeId != null) {
                values.put("storeId", storeId);
                if (methodId != null) {
                    values.put("methodId", methodId);
                } else {
                    throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
        }

        public CheckoutDeliveryFragmentArgs build() {
            return new CheckoutDeliveryFragmentArgs(values);
        }

        public Builder setDeliveryPointProvider(DeliveryPointProviderParcel deliveryPointProviderParcel) {
            // Null is accepted and still puts the key, which makes the built args match
            // fromBundle's explicit-null case under equals.
            values.put("deliveryPointProvider", deliveryPointProviderParcel);
            return this;
        }
    }
}
