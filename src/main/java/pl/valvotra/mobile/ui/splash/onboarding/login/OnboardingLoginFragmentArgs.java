/*
 * Converts the onboarding login screen's argument between a Bundle and a map. fromBundle validates
 * the value and copies it in, toBundle writes it back, and Builder fills a map from code before
 * build copies it into a new instance. equals, hashCode and toString all read the value through
 * getSplashCategory.
 */
package pl.valvotra.mobile.ui.splash.onboarding.login;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.splash.SplashCategory;

/**
 * Holds the onboarding login screen's argument: the category chosen on the gender screen; the key
 * is required and its value may not be null.
 */
public class OnboardingLoginFragmentArgs {

    /**
     * A raw map keyed by argument name. The map constructor and Builder.build copy entries into
     * it, so later changes to the caller's map do not reach it.
     */
    public final HashMap argumentValues = new HashMap();

    public OnboardingLoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public OnboardingLoginFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static OnboardingLoginFragmentArgs fromBundle(Bundle bundle) {
        OnboardingLoginFragmentArgs __result = new OnboardingLoginFragmentArgs();
        bundle.setClassLoader(OnboardingLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("splashCategory")) {
            SplashCategory splashCategory;
            // The check is on the class, not the value, so it gives the same answer on every call;
            // bundle.get returns the stored object, and the cast makes it a SplashCategory.
            if (Parcelable.class.isAssignableFrom(SplashCategory.class) || Serializable.class.isAssignableFrom(SplashCategory.class)) {
                splashCategory = (SplashCategory) bundle.get("splashCategory");
            } else {
                throw new UnsupportedOperationException(SplashCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (splashCategory == null) {
                throw new IllegalArgumentException("Argument \"splashCategory\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("splashCategory", splashCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"splashCategory\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SplashCategory getSplashCategory() {
        return (SplashCategory) argumentValues.get("splashCategory");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance from the no-argument constructor has an empty map, so its bundle lacks the
        // key and fromBundle on that bundle throws.
        if (argumentValues.containsKey("splashCategory")) {
            SplashCategory splashCategory = (SplashCategory) argumentValues.get("splashCategory");
            // SplashCategory is both an enum and Parcelable: it travels as a Parcelable.
            __result.putParcelable("splashCategory", splashCategory);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OnboardingLoginFragmentArgs that = (OnboardingLoginFragmentArgs) object;
        // Presence of the key is compared first, so an instance without the key and one holding it
        // are unequal before any value is looked at.
        if (argumentValues.containsKey("splashCategory") != that.argumentValues.containsKey("splashCategory")) {
            return false;
        }
        return getSplashCategory() != null ? getSplashCategory().equals(that.getSplashCategory()) : that.getSplashCategory() == null;
    }

    @Override
    public int hashCode() {
        // With no value the hash is 31, otherwise 31 plus the value's hash, so equal instances
        // give equal hashes.
        return 31 + (getSplashCategory() != null ? getSplashCategory().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnboardingLoginFragmentArgs{splashCategory=" + getSplashCategory() + "}";
    }

    public static final class Builder {

        public final HashMap argumentValues = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SplashCategory splashCategory) {
            if (splashCategory == null) {
                throw new IllegalArgumentException("Argument \"splashCategory\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("splashCategory", splashCategory);
        }

        public OnboardingLoginFragmentArgs build() {
            return new OnboardingLoginFragmentArgs(argumentValues);
        }
    }
}
