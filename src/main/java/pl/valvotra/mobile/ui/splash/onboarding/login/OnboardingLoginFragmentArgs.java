package pl.valvotra.mobile.ui.splash.onboarding.login;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.splash.SplashCategory;

/**
 * Arguments of the onboarding login screen, keyed by name in a raw map: the category chosen on
 * the onboarding screen before it, required.
 */
public class OnboardingLoginFragmentArgs {

    public final HashMap argumentValues = new HashMap();

    private OnboardingLoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OnboardingLoginFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static OnboardingLoginFragmentArgs fromBundle(Bundle bundle) {
        OnboardingLoginFragmentArgs __result = new OnboardingLoginFragmentArgs();
        bundle.setClassLoader(OnboardingLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("splashCategory")) {
            SplashCategory splashCategory;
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

    public SplashCategory getSplashCategory() {
        return (SplashCategory) argumentValues.get("splashCategory");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("splashCategory")) {
            SplashCategory splashCategory = (SplashCategory) argumentValues.get("splashCategory");
            // An enum is Serializable, but this one is also Parcelable, which is checked first.
            if (Parcelable.class.isAssignableFrom(SplashCategory.class) || splashCategory == null) {
                __result.putParcelable("splashCategory", Parcelable.class.cast(splashCategory));
            } else {
                __result.putSerializable("splashCategory", Serializable.class.cast(splashCategory));
            }
        }
        return __result;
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
