/*
 * Carries two required text arguments for a screen, a title and a content string, in one
 * string-keyed map. fromBundle reads and checks them from a Bundle, toBundle writes them back, and
 * the Builder makes a checked instance directly. The getters, equals, hashCode and toString all
 * read that same map. Both fromBundle and the Builder reject a missing or null value with
 * IllegalArgumentException, so instances they create start out holding both keys.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class BannerRegulationFragmentArgs {
    /**
     * Keyed by the names "title" and "content". The map-taking constructor copies the given
     * entries into a fresh map rather than keeping the caller's map.
     */
    public final HashMap values;

    public BannerRegulationFragmentArgs() {
        this.values = new HashMap<String, Object>();
    }

    public BannerRegulationFragmentArgs(HashMap map) {
        this.values = new HashMap<String, Object>();
        this.values.putAll(map);
    }

    /**
     * Stops at the first failure, so a missing "title" is reported before "content" is looked at.
     * Bundle.getString also yields null when the stored value is not a String, so a wrongly typed
     * entry fails the non-null check here instead of a cast.
     */
    @NonNull
    public static BannerRegulationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BannerRegulationFragmentArgs __result = new BannerRegulationFragmentArgs();
        bundle.setClassLoader(BannerRegulationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("content")) {
            String content;
            content = bundle.getString("content");
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("content", content);
        } else {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getContent() {
        return (String) values.get("content");
    }

    @NonNull
    public String getTitle() {
        return (String) values.get("title");
    }

    /**
     * Writes only the keys present in the map, so an instance from the no-argument constructor
     * gives an empty Bundle. One from fromBundle or the Builder gives a bundle that fromBundle
     * accepts again.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
        }
        if (values.containsKey("content")) {
            String content = (String) values.get("content");
            __result.putString("content", content);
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
        BannerRegulationFragmentArgs that = (BannerRegulationFragmentArgs) object;
        // An absent key and a key mapped to null read the same through the getter, so presence is
        // compared before the values.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("content") != that.values.containsKey("content")) {
            return false;
        }
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the values in field order with multiplier 31, counting null as 0; title "a" (hash
        // 97) with null content gives 31 * (31 + 97) = 3968.
        int __result = 1;
        __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
        __result = 31 * __result + (getContent() != null ? getContent().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "BannerRegulationFragmentArgs{" +
                "title=" + getTitle() +
                ", content=" + getContent() +
                "}";
    }

    public static final class Builder {
        public final HashMap values;

        /**
         * Title is checked before content is looked at, so when both are null the error names
         * title.
         */
        public Builder(@NonNull String title, @NonNull String content) {
            this.values = new HashMap<String, Object>();
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.values.put("title", title);
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            this.values.put("content", content);
        }

        @NonNull
        public BannerRegulationFragmentArgs build() {
            BannerRegulationFragmentArgs __result = new BannerRegulationFragmentArgs(values);
            return __result;
        }
    }
}
