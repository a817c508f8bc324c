/*
 * Holds a required email plus two flags, navigateBack and buyAsGuest, and converts them between an
 * Android Bundle and a typed object backed by a HashMap keyed by argument name. fromBundle and
 * toBundle both supply the same defaults for a missing flag: true for navigateBack and false for
 * buyAsGuest. Email has no default and must be non-null. Builder takes the email up front and the
 * flags through chainable setters, and build copies its map into a new instance. The flag getters
 * unbox map values, so they require each flag to be in the map.
 */
package pl.valvotra.mobile.ui.authenticate.login;

import android.os.Bundle;

import java.util.HashMap;

public class LoginFragmentArgs {

    /**
     * Argument map shared by every getter and by toBundle. It is public, so its entries can change
     * after construction.
     */
    public final HashMap argumentValues = new HashMap();

    public LoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public LoginFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // Sets the loader that the Bundle uses to unparcel its contents, before any key is read.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("navigateBack")) {
            boolean navigateBack;
            // getBoolean returns false when the key holds a value of another type.
            navigateBack = bundle.getBoolean("navigateBack");
            __result.argumentValues.put("navigateBack", navigateBack);
        } else {
            // A missing flag falls back to true, the same default that toBundle writes, so a round
            // trip keeps the value.
            __result.argumentValues.put("navigateBack", true);
        }
        if (bundle.containsKey("buyAsGuest")) {
            boolean buyAsGuest;
            buyAsGuest = bundle.getBoolean("buyAsGuest");
            __result.argumentValues.put("buyAsGuest", buyAsGuest);
        } else {
            // buyAsGuest defaults to false, matching toBundle.
            __result.argumentValues.put("buyAsGuest", false);
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            // A null here comes from a stored null or a non-string value under this key; both are
            // refused.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getBuyAsGuest() {
        // Unboxes the stored value. Throws NullPointerException if buyAsGuest is not in the map,
        // which is the case for an instance built without calling setBuyAsGuest.
        return (boolean) argumentValues.get("buyAsGuest");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) argumentValues.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigateBack() {
        return (boolean) argumentValues.get("navigateBack");
    }

    /**
     * Unlike the getters, this writes each missing flag with its default instead of failing. A
     * missing email is left out.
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
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        // Presence is checked first, so a map lacking the key never equals one that holds it.
        if (argumentValues.containsKey("navigateBack") != that.argumentValues.containsKey("navigateBack")) {
            return false;
        }
        // Both getters unbox here, so if neither map has navigateBack this line throws.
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
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: navigateBack true, buyAsGuest false and email null give 31 * (31 * (31 +
        // 1) + 0) + 0 = 30752.
        result = 31 * result + (getNavigateBack() ? 1 : 0);
        result = 31 * result + (getBuyAsGuest() ? 1 : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "LoginFragmentArgs{"
                + "navigateBack=" + getNavigateBack()
                + ", buyAsGuest=" + getBuyAsGuest()
                + ", email=" + getEmail()
                + "}";
    }

    public static final class Builder {

        public final HashMap argumentValues = new HashMap();

        /**
         * Stores only the email. A flag enters the map only when its setter is called, so the flag
         * getters of the built instance throw for any setter not used.
         */
        public Builder(String email) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("email", email);
        }

        public LoginFragmentArgs build() {
            LoginFragmentArgs result = new LoginFragmentArgs(argumentValues);
            return result;
        }

        /**
         * Returns this so calls can be chained before build.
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
