/*
 * Carries the order number and order-details parcel for the order-details screen in a string-keyed
 * map. Callers either build an instance through Builder, which insists on a non-null order number,
 * or rebuild one from a received Bundle with fromBundle, which also requires both keys to be
 * present. toBundle writes the map back under the same keys. The getters read straight from the
 * map, and equals, hashCode and toString all build on those getters, so two instances compare by
 * which keys they hold and by the values stored there.
 */
package pl.valvotra.mobile.ui.profile.orderdetails;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.OrderDetailsParcel;

public class OrderDetailsFragmentArgs {
    /**
     * Keyed by "orderNumber" and "orderDetails" and holds only the keys actually set, so
     * containsKey can tell an absent key from one mapped to null.
     */
    public final HashMap arguments;

    public OrderDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries, so the new instance does not share the caller's map.
     */
    public OrderDetailsFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = new OrderDetailsFragmentArgs();
        // Set before any read so the bundle can unparcel OrderDetailsParcel, which lives in the
        // app's own class loader.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: orderNumber present, then non-null, then orderDetails
        // present; the first failure throws IllegalArgumentException.
        if (!bundle.containsKey("orderNumber")) {
            throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("orderNumber");
        if (string != null) {
            orderDetailsFragmentArgs.arguments.put("orderNumber", string);
            if (!bundle.containsKey("orderDetails")) {
                throw new IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue");
            }
            // True whenever OrderDetailsParcel implements either interface; the stored value may
            // still be null, since nothing here rejects it.
            if (Parcelable.class.isAssignableFrom(OrderDetailsParcel.class) || Serializable.class.isAssignableFrom(OrderDetailsParcel.class)) {
                orderDetailsFragmentArgs.arguments.put("orderDetails", (OrderDetailsParcel) bundle.get("orderDetails"));
                return orderDetailsFragmentArgs;
            }
            throw new UnsupportedOperationException(OrderDetailsParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
    }

    public OrderDetailsParcel getOrderDetails() {
        return (OrderDetailsParcel) this.arguments.get("orderDetails");
    }

    public String getOrderNumber() {
        return (String) this.arguments.get("orderNumber");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written, so an instance from the no-arg constructor
        // yields an empty Bundle.
        if (this.arguments.containsKey("orderNumber")) {
            bundle.putString("orderNumber", (String) this.arguments.get("orderNumber"));
        }
        if (this.arguments.containsKey("orderDetails")) {
            OrderDetailsParcel orderDetailsParcel = (OrderDetailsParcel) this.arguments.get("orderDetails");
            // A null value takes this branch whichever interface the class implements, so null is
            // stored via putParcelable.
            if (Parcelable.class.isAssignableFrom(OrderDetailsParcel.class) || orderDetailsParcel == null) {
                bundle.putParcelable("orderDetails", (Parcelable) Parcelable.class.cast(orderDetailsParcel));
            } else if (Serializable.class.isAssignableFrom(OrderDetailsParcel.class)) {
                bundle.putSerializable("orderDetails", (Serializable) Serializable.class.cast(orderDetailsParcel));
            } else {
                throw new UnsupportedOperationException(OrderDetailsParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = (OrderDetailsFragmentArgs) obj;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // make two instances unequal.
        if (this.arguments.containsKey("orderNumber") != orderDetailsFragmentArgs.arguments.containsKey("orderNumber")) {
            return false;
        }
        boolean z = true;
        if (getOrderNumber() != null) {
            if (!getOrderNumber().equals(orderDetailsFragmentArgs.getOrderNumber())) {
                return false;
            }
        } else if (orderDetailsFragmentArgs.getOrderNumber() != null) {
            return false;
        }
        if (this.arguments.containsKey("orderDetails") != orderDetailsFragmentArgs.arguments.containsKey("orderDetails")) {
            return false;
        }
        if (getOrderDetails() != null) {
            z = getOrderDetails().equals(orderDetailsFragmentArgs.getOrderDetails());
        } else if (orderDetailsFragmentArgs.getOrderDetails() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The order number's hash is offset by 31 and multiplied by 31, then the details hash is
        // added; with both null this gives (0 + 31) * 31 + 0 = 961.
        return (((getOrderNumber() != null ? getOrderNumber().hashCode() : 0) + 31) * 31) + (getOrderDetails() != null ? getOrderDetails().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderDetailsFragmentArgs{orderNumber=" + getOrderNumber() + ", orderDetails=" + getOrderDetails() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Only the order number is checked for null; the details parcel is stored even when it is
         * null.
         */
        public Builder(String str, OrderDetailsParcel orderDetailsParcel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("orderNumber", str);
                hashMap.put("orderDetails", orderDetailsParcel);
                return;
            }
            throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
        }

        public OrderDetailsFragmentArgs build() {
            return new OrderDetailsFragmentArgs(this.arguments);
        }
    }
}
