/*
 * Carries one required argument for a screen, a BlackFridayCategoriesWithNodeUI object, in a
 * string-keyed map. fromBundle reads it from a Bundle, and the Builder sets it directly; both
 * reject a missing or null value. toBundle writes it back as Parcelable or Serializable depending
 * on the declared type. equals, hashCode and toString read the same map.
 */
package pl.valvotra.mobile.ui.bf.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.bf.BlackFridayCategoriesWithNodeUI;

public class BlackFridayCategoryListFragmentArgs {
    /**
     * Holds at most the single key "blackFridayCategoriesWithNodeUI". The map-taking constructor
     * copies the given entries instead of keeping the caller's map.
     */
    public final HashMap values;

    public BlackFridayCategoryListFragmentArgs() {
        this.values = new HashMap<String, Object>();
    }

    public BlackFridayCategoryListFragmentArgs(HashMap map) {
        this.values = new HashMap<String, Object>();
        this.values.putAll(map);
    }

    @NonNull
    public static BlackFridayCategoryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BlackFridayCategoryListFragmentArgs __result = new BlackFridayCategoryListFragmentArgs();
        // Set first so that a parcelled value is rebuilt with this app's class loader.
        bundle.setClassLoader(BlackFridayCategoryListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("blackFridayCategoriesWithNodeUI")) {
            BlackFridayCategoriesWithNodeUI blackFridayCategoriesWithNodeUI;
            // Decided by the declared class, so it either passes for every bundle or throws
            // UnsupportedOperationException for all of them. A stored object of another type then
            // fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(BlackFridayCategoriesWithNodeUI.class) || Serializable.class.isAssignableFrom(BlackFridayCategoriesWithNodeUI.class)) {
                blackFridayCategoriesWithNodeUI = (BlackFridayCategoriesWithNodeUI) bundle.get("blackFridayCategoriesWithNodeUI");
            } else {
                throw new UnsupportedOperationException(BlackFridayCategoriesWithNodeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // containsKey accepts a key mapped to null, so a null value is rejected separately
            // here.
            if (blackFridayCategoriesWithNodeUI == null) {
                throw new IllegalArgumentException("Argument \"blackFridayCategoriesWithNodeUI\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("blackFridayCategoriesWithNodeUI", blackFridayCategoriesWithNodeUI);
        } else {
            throw new IllegalArgumentException("Required argument \"blackFridayCategoriesWithNodeUI\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public BlackFridayCategoriesWithNodeUI getBlackFridayCategoriesWithNodeUI() {
        return (BlackFridayCategoriesWithNodeUI) values.get("blackFridayCategoriesWithNodeUI");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("blackFridayCategoriesWithNodeUI")) {
            BlackFridayCategoriesWithNodeUI blackFridayCategoriesWithNodeUI = (BlackFridayCategoriesWithNodeUI) values.get("blackFridayCategoriesWithNodeUI");
            // Parcelable wins when the type implements both interfaces. A null value also lands
            // here because Class.cast returns null unchanged, and is stored as a null entry under
            // the key.
            if (Parcelable.class.isAssignableFrom(BlackFridayCategoriesWithNodeUI.class) || blackFridayCategoriesWithNodeUI == null) {
                __result.putParcelable("blackFridayCategoriesWithNodeUI", (Parcelable) Parcelable.class.cast(blackFridayCategoriesWithNodeUI));
            } else if (Serializable.class.isAssignableFrom(BlackFridayCategoriesWithNodeUI.class)) {
                __result.putSerializable("blackFridayCategoriesWithNodeUI", (Serializable) Serializable.class.cast(blackFridayCategoriesWithNodeUI));
            } else {
                throw new UnsupportedOperationException(BlackFridayCategoriesWithNodeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BlackFridayCategoryListFragmentArgs that = (BlackFridayCategoryListFragmentArgs) object;
        // Key presence is compared before the values, since an absent key and a null value both
        // read as null through the getter.
        if (values.containsKey("blackFridayCategoriesWithNodeUI") != that.values.containsKey("blackFridayCategoriesWithNodeUI")) {
            return false;
        }
        if (getBlackFridayCategoriesWithNodeUI() != null ? !getBlackFridayCategoriesWithNodeUI().equals(that.getBlackFridayCategoriesWithNodeUI()) : that.getBlackFridayCategoriesWithNodeUI() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one value the result is 31 + its hash, or 31 when null; a hash of 10 gives 41.
        int __result = 1;
        __result = 31 * __result + (getBlackFridayCategoriesWithNodeUI() != null ? getBlackFridayCategoriesWithNodeUI().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "BlackFridayCategoryListFragmentArgs{" +
                "blackFridayCategoriesWithNodeUI=" + getBlackFridayCategoriesWithNodeUI() +
                "}";
    }

    public static final class Builder {
        public final HashMap values;

        /**
         * Rejects null before storing, so a builder always holds the one key.
         */
        public Builder(@NonNull BlackFridayCategoriesWithNodeUI blackFridayCategoriesWithNodeUI) {
            this.values = new HashMap<String, Object>();
            if (blackFridayCategoriesWithNodeUI == null) {
                throw new IllegalArgumentException("Argument \"blackFridayCategoriesWithNodeUI\" is marked as non-null but was passed a null value.");
            }
            this.values.put("blackFridayCategoriesWithNodeUI", blackFridayCategoriesWithNodeUI);
        }

        @NonNull
        public BlackFridayCategoryListFragmentArgs build() {
            BlackFridayCategoryListFragmentArgs __result = new BlackFridayCategoryListFragmentArgs(values);
            return __result;
        }
    }
}
