/*
 * Moves a required email and two flags, navigateBack and buyAsGuest, between an Android Bundle and
 * a typed object whose values sit in a HashMap keyed by argument name. When reading a Bundle, a
 * missing navigateBack becomes true and a missing buyAsGuest becomes false, and toBundle writes
 * the same defaults back. The email must be present and non-null. Builder starts from the email,
 * and optional setters add flags, before build copies the map into an instance. Getters, equals,
 * hashCode and toString read that map and unbox the flags, so each flag has to be stored.
 */
package pl.valvotra.mobile.ui.authenticate.register;

import android.os.Bundle;

import java.util.HashMap;

public class RegisterFragmentArgs {

    /**
     * Public, mutable map holding the argument values by name. The getters cast its entries
     * without checking them.
     */
    public final HashMap argumentValues = new HashMap();

    public RegisterFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public RegisterFragmentArgs(HashMap argumentValues) {
        // Copies the given entries, so the new instance does not see later changes to the source
        // map.
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        // The class loader is set before reading so that unparcelling the Bundle can resolve this
        // app's classes.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("navigateBack")) {
            boolean navigateBack;
            // A non-boolean value stored under this key reads as false.
            navigateBack = bundle.getBoolean("navigateBack");
            __result.argumentValues.put("navigateBack", navigateBack);
        } else {
            // Same default as toBundle writes, so a Bundle missing the flag and one holding true
            // give equal objects.
            __result.argumentValues.put("navigateBack", true);
        }
        if (bundle.containsKey("buyAsGuest")) {
            boolean buyAsGuest;
            buyAsGuest = bundle.getBoolean("buyAsGuest");
            __result.argumentValues.put("buyAsGuest", buyAsGuest);
        } else {
            __result.argumentValues.put("buyAsGuest", false);
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            // getString yields null for both a stored null and a wrongly typed value, and either
            // one is refused.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("email", email);
        } else {
            // Email has no fallback, so a Bundle without it cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getBuyAsGuest() {
        return (boolean) argumentValues.get("buyAsGuest");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) argumentValues.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigateBack() {
        // Casting null to boolean throws, so this requires navigateBack to be in the map. That
        // holds after fromBundle, but not after build unless setNavigateBack was called.
        return (boolean) argumentValues.get("navigateBack");
    }

    /**
     * Each flag is written with its value or its default, so the resulting Bundle always carries
     * both flags. Email is written only if present.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("navigateBack")) {
            boolean navigateBack;
            navigateBack = (boolean) argumentValues.get("navigateBack");
            __result.putBoolean("navigateBack", navigateBack);
        } else {
            __result.putBoolean("navigateBack", true);
        }
        if (argumentValues.containsKey("buyAsGuest")) {
            boolean buyAsGuest;
            buyAsGuest = (boolean) argumentValues.get("buyAsGuest");
            __result.putBoolean("buyAsGuest", buyAsGuest);
        } else {
            __result.putBoolean("buyAsGuest", false);
        }
        if (argumentValues.containsKey("email")) {
            String email;
            email = (String) argumentValues.get("email");
            __result.putString("email", email);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegisterFragmentArgs that = (RegisterFragmentArgs) object;
        if (argumentValues.containsKey("navigateBack") != that.argumentValues.containsKey("navigateBack")) {
            return false;
        }
        // Unboxes both flags. If both maps lack navigateBack, the presence check above passes and
        // this line throws.
        if (getNavigateBack() != that.getNavigateBack()) {
            return false;
        }
        if (argumentValues.containsKey("buyAsGuest") != that.argumentValues.containsKey("buyAsGuest")) {
            return false;
        }
        if (getBuyAsGuest() != that.getBuyAsGuest()) {
            return false;
        }
        if (argumentValues.containsKey("email") != that.argumentValues.containsKey("email")) {
            return false;
        }
        // Null-safe string comparison. Two null emails are equal, and a null email never equals a
        // non-null one.
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: both flags false and email null give 31 * (31 * 31) = 29791.
        result = 31 * result + (getNavigateBack() ? 1 : 0);
        result = 31 * result + (getBuyAsGuest() ? 1 : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "RegisterFragmentArgs{"
                + "navigateBack=" + getNavigateBack()
                + ", buyAsGuest=" + getBuyAsGuest()
                + ", email=" + getEmail()
                + "}";
    }

    public static final class Builder {

        /**
         * Holds the email from the constructor, plus any flag whose setter has been called.
         */
        public final HashMap argumentValues = new HashMap();

        public Builder(String email) {
            // Refuses null, matching fromBundle, so a built instance starts with a non-null email.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("email", email);
        }

        public RegisterFragmentArgs build() {
            RegisterFragmentArgs result = new RegisterFragmentArgs(argumentValues);
            return result;
        }

        /**
         * Overwrites any earlier value and returns this for chaining.
         */
        public Builder setBuyAsGuest(boolean buyAsGuest) {
            this.argumentValues.put("buyAsGuest", buyAsGuest);
            return this;
        }

        public Builder setNavigateBack(boolean navigateBack) {
            this.argumentValues.put("navigateBack", navigateBack);
            return this;
        }
    }
}
