/*
 * Carries two required arguments for a screen, a CurrentTopCategory object and a title string, in
 * one string-keyed map. fromBundle reads them from a Bundle and rejects a missing or null value;
 * it also requires the category type to be storable as Parcelable or Serializable. toBundle writes
 * the present entries back, picking Parcelable or Serializable storage for the category. The
 * Builder makes a checked instance directly, and the getters, equals, hashCode and toString all
 * read the shared map.
 */
package pl.valvotra.mobile.ui.bf;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;

public class BlackFridayCategoryFragmentArgs {
    /**
     * Keyed by "currentTopCategory" and "title". The map-taking constructor copies entries into a
     * fresh map.
     */
    public final HashMap values;

    public BlackFridayCategoryFragmentArgs() {
        this.values = new HashMap<String, Object>();
    }

    public BlackFridayCategoryFragmentArgs(HashMap map) {
        this.values = new HashMap<String, Object>();
        this.values.putAll(map);
    }

    /**
     * Checks the category first, so when both arguments are missing the error names
     * currentTopCategory.
     */
    @NonNull
    public static BlackFridayCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BlackFridayCategoryFragmentArgs __result = new BlackFridayCategoryFragmentArgs();
        // Set before any read so that a parcelled category is rebuilt with this app's class
        // loader.
        bundle.setClassLoader(BlackFridayCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentTopCategory")) {
            CurrentTopCategory currentTopCategory;
            // The check looks at the declared class, not the stored object. It therefore passes
            // for every bundle or fails for every bundle with UnsupportedOperationException. The
            // cast then throws ClassCastException if the stored object is some other type.
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                currentTopCategory = (CurrentTopCategory) bundle.get("currentTopCategory");
            } else {
                throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Catches a key that is present but mapped to null, which containsKey alone lets
            // through.
            if (currentTopCategory == null) {
                throw new IllegalArgumentException("Argument \"currentTopCategory\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("currentTopCategory", currentTopCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"currentTopCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            // getString also returns null for a non-String value, so such an entry fails the null
            // check below.
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public CurrentTopCategory getCurrentTopCategory() {
        return (CurrentTopCategory) values.get("currentTopCategory");
    }

    @NonNull
    public String getTitle() {
        return (String) values.get("title");
    }

    /**
     * Keys absent from the map are skipped, so an empty instance yields an empty Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("currentTopCategory")) {
            CurrentTopCategory currentTopCategory = (CurrentTopCategory) values.get("currentTopCategory");
            // Parcelable is tried first, so a type implementing both interfaces is stored with
            // putParcelable. A null value also takes this branch, because Class.cast passes null
            // through, and it is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || currentTopCategory == null) {
                __result.putParcelable("currentTopCategory", (Parcelable) Parcelable.class.cast(currentTopCategory));
            } else if (Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                __result.putSerializable("currentTopCategory", (Serializable) Serializable.class.cast(currentTopCategory));
            } else {
                throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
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
        BlackFridayCategoryFragmentArgs that = (BlackFridayCategoryFragmentArgs) object;
        // An absent key and a key mapped to null read the same through the getters, so presence is
        // compared first.
        if (values.containsKey("currentTopCategory") != that.values.containsKey("currentTopCategory")) {
            return false;
        }
        if (getCurrentTopCategory() != null ? !getCurrentTopCategory().equals(that.getCurrentTopCategory()) : that.getCurrentTopCategory() != null) {
            return false;
        }
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds category then title with multiplier 31, null counting as 0; a category hash of 5
        // and title "a" (97) give 31 * (31 + 5) + 97 = 1213.
        int __result = 1;
        __result = 31 * __result + (getCurrentTopCategory() != null ? getCurrentTopCategory().hashCode() : 0);
        __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "BlackFridayCategoryFragmentArgs{" +
                "currentTopCategory=" + getCurrentTopCategory() +
                ", title=" + getTitle() +
                "}";
    }

    public static final class Builder {
        public final HashMap values;

        /**
         * The category is checked and stored before the title is examined, so a null category is
         * reported even when the title is also null.
         */
        public Builder(@NonNull CurrentTopCategory currentTopCategory, @NonNull String title) {
            this.values = new HashMap<String, Object>();
            if (currentTopCategory == null) {
                throw new IllegalArgumentException("Argument \"currentTopCategory\" is marked as non-null but was passed a null value.");
            }
            this.values.put("currentTopCategory", currentTopCategory);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.values.put("title", title);
        }

        @NonNull
        public BlackFridayCategoryFragmentArgs build() {
            BlackFridayCategoryFragmentArgs __result = new BlackFridayCategoryFragmentArgs(values);
            return __result;
        }
    }
}
