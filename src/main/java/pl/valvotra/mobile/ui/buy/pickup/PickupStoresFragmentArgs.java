/*
 * Holds the two string arguments, storeId and methodId, that the pickup-stores screen receives,
 * keyed by name in one map. fromBundle reads and validates them from an Android Bundle, Builder
 * creates them in code, and toBundle writes them back, so the two paths round-trip. Both values
 * are required and non-null on every path that fills them, and equals, hashCode and toString all
 * read through the same getters.
 */
package pl.valvotra.mobile.ui.buy.pickup;

import android.os.Bundle;

import java.util.HashMap;

public class PickupStoresFragmentArgs {
    /**
     * Argument values keyed by their names; Builder and fromBundle always put both keys, while the
     * no-argument constructor leaves the map empty.
     */
    public final HashMap arguments = new HashMap();

    public PickupStoresFragmentArgs() {
    }

    /**
     * Copies the entries of the given map, so changes made to the Builder's map after build do not
     * reach this instance.
     */
    public PickupStoresFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Checks storeId before methodId, so a bundle missing both reports storeId. An absent key and
     * a key holding null both throw IllegalArgumentException, with different messages.
     */
    public static PickupStoresFragmentArgs fromBundle(Bundle bundle) {
        PickupStoresFragmentArgs pickupStoresFragmentArgs = new PickupStoresFragmentArgs();
        // Sets the class loader the bundle uses to unmarshal its values before any value is read.
        bundle.setClassLoader(PickupStoresFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeId")) {
            String storeId = bundle.getString("storeId");
            if (storeId != null) {
                pickupStoresFragmentArgs.arguments.put("storeId", storeId);
            } else {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("methodId")) {
            String methodId = bundle.getString("methodId");
            if (methodId != null) {
                pickupStoresFragmentArgs.arguments.put("methodId", methodId);
            } else {
                throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"methodId\" is missing and does not have an android:defaultValue");
        }
        return pickupStoresFragmentArgs;
    }

    /**
     * Casts the stored value to String; returns null when the map lacks the key, as for an
     * instance made with the no-argument constructor.
     */
    public String getMethodId() {
        return (String) this.arguments.get("methodId");
    }

    public String getStoreId() {
        return (String) this.arguments.get("storeId");
    }

    /**
     * Writes only keys present in the map and supplies no defaults, so the bundle from an empty
     * instance would make fromBundle throw for storeId.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("storeId")) {
            bundle.putString("storeId", (String) this.arguments.get("storeId"));
        }
        if (this.arguments.containsKey("methodId")) {
            bundle.putString("methodId", (String) this.arguments.get("methodId"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickupStoresFragmentArgs pickupStoresFragmentArgs = (PickupStoresFragmentArgs) obj;
        // Presence is compared before value, so an absent key and a key holding null count as
        // different.
        if (this.arguments.containsKey("storeId") != pickupStoresFragmentArgs.arguments.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() != null ? getStoreId().equals(pickupStoresFragmentArgs.getStoreId()) : pickupStoresFragmentArgs.getStoreId() == null) {
            return this.arguments.containsKey("methodId") == pickupStoresFragmentArgs.arguments.containsKey("methodId") && (getMethodId() != null ? getMethodId().equals(pickupStoresFragmentArgs.getMethodId()) : pickupStoresFragmentArgs.getMethodId() == null);
        }
        return false;
    }

    /**
     * Combines the two values with the usual 31 multiplier, null counting as 0; for storeId "a"
     * (hash 97) and methodId "b" (hash 98) it gives (31 + 97) * 31 + 98 = 4066. Key presence is
     * left out, which keeps equal instances hashing alike.
     */
    public int hashCode() {
        int methodIdHash = 0;
        int hashCode = ((1 * 31) + (getStoreId() != null ? getStoreId().hashCode() : 0)) * 31;
        if (getMethodId() != null) {
            methodIdHash = getMethodId().hashCode();
        }
        return hashCode + methodIdHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PickupStoresFragmentArgs{storeId=");
        sb.append(getStoreId());
        sb.append(", methodId=");
        sb.append(getMethodId());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * First argument is storeId, second methodId; a null in either throws before anything is
         * stored, with storeId checked first.
         */
        public Builder(String str, String str2) {
            this.arguments = new HashMap();
            if (str == null) {
                throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
            } else if (str2 != null) {
                this.arguments.put("storeId", str);
                this.arguments.put("methodId", str2);
            } else {
                throw new IllegalArgumentException("Argument \"methodId\" is marked as non-null but was passed a null value.");
            }
        }

        public PickupStoresFragmentArgs build() {
            return new PickupStoresFragmentArgs(this.arguments);
        }
    }
}
