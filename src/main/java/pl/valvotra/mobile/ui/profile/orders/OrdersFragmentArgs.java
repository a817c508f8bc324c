/*
 * Holds the single order-number argument of the orders screen in a string-keyed map, where the
 * number is optional and defaults to the empty string. fromBundle fills in that default when the
 * key is absent but rejects an explicit null. Builder lets callers either set the number or leave
 * it out, and toBundle writes it back, substituting the empty string when it is absent. equals and
 * hashCode work on the key's presence and its value.
 */
package pl.valvotra.mobile.ui.profile.orders;

import android.os.Bundle;

import java.util.HashMap;

public class OrdersFragmentArgs {
    public final HashMap arguments;

    public OrdersFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the Builder's entries rather than sharing its map.
     */
    public OrdersFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static OrdersFragmentArgs fromBundle(Bundle bundle) {
        OrdersFragmentArgs ordersFragmentArgs = new OrdersFragmentArgs();
        bundle.setClassLoader(OrdersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderNumber")) {
            String string = bundle.getString("orderNumber");
            if (string != null) {
                ordersFragmentArgs.arguments.put("orderNumber", string);
            } else {
                throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key becomes "", so instances made by fromBundle always hold the key and
            // getOrderNumber never returns null for them.
            ordersFragmentArgs.arguments.put("orderNumber", "");
        }
        return ordersFragmentArgs;
    }

    public String getOrderNumber() {
        return (String) this.arguments.get("orderNumber");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("orderNumber")) {
            bundle.putString("orderNumber", (String) this.arguments.get("orderNumber"));
        } else {
            // Mirrors the fromBundle default, so a Builder left without setOrderNumber still
            // produces a Bundle with "" under the key.
            bundle.putString("orderNumber", "");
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
        OrdersFragmentArgs ordersFragmentArgs = (OrdersFragmentArgs) obj;
        // An instance with no key and one holding "" are unequal here, even though both turn into
        // the same Bundle.
        if (this.arguments.containsKey("orderNumber") != ordersFragmentArgs.arguments.containsKey("orderNumber")) {
            return false;
        }
        if (getOrderNumber() != null) {
            return getOrderNumber().equals(ordersFragmentArgs.getOrderNumber());
        }
        return ordersFragmentArgs.getOrderNumber() == null;
    }

    @Override
    public int hashCode() {
        // An empty order number gives 31 + 0 = 31, the same as a missing one.
        return 31 + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrdersFragmentArgs{orderNumber=" + getOrderNumber() + "}";
    }

    public static final class Builder {
        public final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public OrdersFragmentArgs build() {
            return new OrdersFragmentArgs(this.arguments);
        }

        /**
         * Rejects null, so any stored value is a String; returns this for chaining.
         */
        public Builder setOrderNumber(String str) {
            if (str != null) {
                this.arguments.put("orderNumber", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
        }
    }
}
