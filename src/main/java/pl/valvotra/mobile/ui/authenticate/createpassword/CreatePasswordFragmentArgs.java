/*
 * Carries two required arguments between an Android Bundle and a typed object: a reset token
 * string and an integer customer id, both stored in a HashMap keyed by argument name. fromBundle
 * reads and checks a Bundle, Builder creates an instance from values in code, and toBundle writes
 * the map back out. All three use the same keys, so when both keys are set, a Bundle from toBundle
 * passed to fromBundle gives an equal object. Getters, equals, hashCode and toString all read
 * through the map, so they expect both keys to be present.
 */
package pl.valvotra.mobile.ui.authenticate.createpassword;

import android.os.Bundle;

import java.util.HashMap;

public class CreatePasswordFragmentArgs {

    /**
     * Raw map keyed by argument name. It is public, so callers can add, replace or remove entries
     * after construction, and the getters cast whatever they find here.
     */
    public final HashMap argumentValues = new HashMap();

    /**
     * Leaves the map empty, so getCustomerId on such an instance throws, because unboxing a
     * missing value fails.
     */
    public CreatePasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public CreatePasswordFragmentArgs(HashMap argumentValues) {
        // Copies the entries, so later changes to the passed map do not reach this instance. One
        // example is a Builder that is reused after build.
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static CreatePasswordFragmentArgs fromBundle(Bundle bundle) {
        CreatePasswordFragmentArgs __result = new CreatePasswordFragmentArgs();
        // The class loader must be set before any get call, because the Bundle may unparcel its
        // contents on first access.
        bundle.setClassLoader(CreatePasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("resetPasswordToken")) {
            String resetPasswordToken;
            resetPasswordToken = bundle.getString("resetPasswordToken");
            // getString returns null both for a stored null and for a value of another type, so
            // both cases are rejected here.
            if (resetPasswordToken == null) {
                throw new IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("resetPasswordToken", resetPasswordToken);
        } else {
            throw new IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("customerId")) {
            int customerId;
            // getInt returns 0 when the key holds a non-int value, so such a Bundle passes with
            // customerId 0.
            customerId = bundle.getInt("customerId");
            __result.argumentValues.put("customerId", customerId);
        } else {
            throw new IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCustomerId() {
        // Unboxes the stored Integer. Throws NullPointerException if the key is absent or maps to
        // null.
        return (int) argumentValues.get("customerId");
    }

    @SuppressWarnings("unchecked")
    public String getResetPasswordToken() {
        return (String) argumentValues.get("resetPasswordToken");
    }

    /**
     * Only keys present in the map are written. An instance from the no-argument constructor
     * therefore yields an empty Bundle, which fromBundle would reject.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("resetPasswordToken")) {
            String resetPasswordToken;
            resetPasswordToken = (String) argumentValues.get("resetPasswordToken");
            __result.putString("resetPasswordToken", resetPasswordToken);
        }
        if (argumentValues.containsKey("customerId")) {
            int customerId;
            customerId = (int) argumentValues.get("customerId");
            __result.putInt("customerId", customerId);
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
        CreatePasswordFragmentArgs that = (CreatePasswordFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // still count as different.
        if (argumentValues.containsKey("resetPasswordToken") != that.argumentValues.containsKey("resetPasswordToken")) {
            return false;
        }
        if (getResetPasswordToken() != null ? !getResetPasswordToken().equals(that.getResetPasswordToken()) : that.getResetPasswordToken() != null) {
            return false;
        }
        if (argumentValues.containsKey("customerId") != that.argumentValues.containsKey("customerId")) {
            return false;
        }
        // Both sides are unboxed here, so if neither map holds customerId this throws instead of
        // returning true.
        if (getCustomerId() != that.getCustomerId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: token null and customerId 5 give 31 * (31 * 1 + 0) + 5 = 966.
        int result = 1;
        result = 31 * result + (getResetPasswordToken() != null ? getResetPasswordToken().hashCode() : 0);
        result = 31 * result + getCustomerId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CreatePasswordFragmentArgs{"
                + "resetPasswordToken=" + getResetPasswordToken()
                + ", customerId=" + getCustomerId()
                + "}";
    }

    public static final class Builder {

        /**
         * The constructor fills this with both required keys. build copies it, so one Builder can
         * produce several independent instances.
         */
        public final HashMap argumentValues = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(String resetPasswordToken, int customerId) {
            // Null is refused here just as fromBundle refuses it, so this constructor never stores
            // a null token.
            if (resetPasswordToken == null) {
                throw new IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("resetPasswordToken", resetPasswordToken);
            this.argumentValues.put("customerId", customerId);
        }

        public CreatePasswordFragmentArgs build() {
            CreatePasswordFragmentArgs result = new CreatePasswordFragmentArgs(argumentValues);
            return result;
        }
    }
}
