/*
 * Converts the arguments of a registration consent screen between a Bundle and a string-keyed
 * HashMap, with typed getters over that map. Two booleans are optional, with navigateBack
 * defaulting to true and buyAsGuest to false, while email, token and socialType are required and
 * must be non-null. Both fromBundle and the Builder constructor throw IllegalArgumentException
 * when a required value is missing or null, so instances made through them always hold the three
 * required keys. toBundle writes the map back out, and equals, hashCode and toString read every
 * key through the getters.
 */
package pl.valvotra.mobile.ui.authenticate.consent;

import android.os.Bundle;
import android.os.Parcelable;

import authmarker.DefaultConstructorMarker2;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.domain.model.SocialLoginType;

public class RegisterConsentFragmentArgs {
    /**
     * Holds Boolean, String and SocialLoginType values keyed by argument name; each getter casts
     * its key's value to the expected type.
     */
    public final HashMap arguments;

    public RegisterConsentFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given entries so a Builder's map can keep changing after build without affecting
     * this instance.
     */
    public RegisterConsentFragmentArgs(HashMap map) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        arguments.putAll(map);
    }

    // The marker argument is ignored; it only selects this overload.
    public RegisterConsentFragmentArgs(HashMap map, DefaultConstructorMarker2 marker) {
        this(map);
    }

    /**
     * Reads keys in a fixed order: the optional booleans get defaults first, then email, token and
     * socialType each throw if absent or null, so the first bad required key in that order is the
     * one reported.
     */
    public static RegisterConsentFragmentArgs fromBundle(Bundle bundle) {
        RegisterConsentFragmentArgs registerConsentFragmentArgs = new RegisterConsentFragmentArgs();
        // Set before reading so that socialType is unmarshalled with this class's loader.
        bundle.setClassLoader(RegisterConsentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("navigateBack")) {
            boolean navigateBack = bundle.getBoolean("navigateBack");
            registerConsentFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(navigateBack));
        } else {
            registerConsentFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(true));
        }
        if (bundle.containsKey("buyAsGuest")) {
            boolean buyAsGuest = bundle.getBoolean("buyAsGuest");
            registerConsentFragmentArgs.arguments.put("buyAsGuest", Boolean.valueOf(buyAsGuest));
        } else {
            registerConsentFragmentArgs.arguments.put("buyAsGuest", Boolean.FALSE);
        }
        // Missing and null get different messages, so a bundle holding an explicit null email is
        // told apart from one with no email entry.
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email != null) {
                registerConsentFragmentArgs.arguments.put("email", email);
            } else {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("token")) {
            String token = bundle.getString("token");
            if (token != null) {
                registerConsentFragmentArgs.arguments.put("token", token);
            } else {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
        // Checks at runtime that SocialLoginType can travel in a Bundle at all; if not, the method
        // throws UnsupportedOperationException instead of casting whatever bundle.get returns.
        if (bundle.containsKey("socialType")) {
            if (Parcelable.class.isAssignableFrom(SocialLoginType.class) || Serializable.class.isAssignableFrom(SocialLoginType.class)) {
                SocialLoginType socialLoginType = (SocialLoginType) bundle.get("socialType");
                if (socialLoginType != null) {
                    registerConsentFragmentArgs.arguments.put("socialType", socialLoginType);
                } else {
                    throw new IllegalArgumentException("Argument \"socialType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SocialLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"socialType\" is missing and does not have an android:defaultValue");
        }
        return registerConsentFragmentArgs;
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException when the key is absent, as
     * after the no-argument constructor, which leaves the map empty.
     */
    public boolean getBuyAsGuest() {
        return (boolean) this.arguments.get("buyAsGuest");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public boolean getNavigateBack() {
        return (boolean) this.arguments.get("navigateBack");
    }

    public SocialLoginType getSocialType() {
        return (SocialLoginType) this.arguments.get("socialType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RegisterConsentFragmentArgs registerConsentFragmentArgs = (RegisterConsentFragmentArgs) obj;
        // Each key is compared first for presence and then by value; strings and socialType use
        // null-aware equality, so two instances holding null under the same key still match.
        if (this.arguments.containsKey("navigateBack") != registerConsentFragmentArgs.arguments.containsKey("navigateBack") || getNavigateBack() != registerConsentFragmentArgs.getNavigateBack() || this.arguments.containsKey("buyAsGuest") != registerConsentFragmentArgs.arguments.containsKey("buyAsGuest") || getBuyAsGuest() != registerConsentFragmentArgs.getBuyAsGuest() || this.arguments.containsKey("email") != registerConsentFragmentArgs.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? registerConsentFragmentArgs.getEmail() != null : !getEmail().equals(registerConsentFragmentArgs.getEmail())) {
            return false;
        }
        if (this.arguments.containsKey("token") != registerConsentFragmentArgs.arguments.containsKey("token")) {
            return false;
        }
        if (getToken() == null ? registerConsentFragmentArgs.getToken() != null : !getToken().equals(registerConsentFragmentArgs.getToken())) {
            return false;
        }
        if (this.arguments.containsKey("socialType") != registerConsentFragmentArgs.arguments.containsKey("socialType")) {
            return false;
        }
        if (getSocialType() == null ? registerConsentFragmentArgs.getSocialType() != null : !getSocialType().equals(registerConsentFragmentArgs.getSocialType())) {
            return false;
        }
        return true;
    }

    public String getToken() {
        return (String) this.arguments.get("token");
    }

    /**
     * The booleans are always written, with defaults if absent, but email, token and socialType
     * are written only when present, so fromBundle on the result throws if any of them was missing
     * from the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("navigateBack")) {
            bundle.putBoolean("navigateBack", ((Boolean) this.arguments.get("navigateBack")).booleanValue());
        } else {
            bundle.putBoolean("navigateBack", true);
        }
        if (this.arguments.containsKey("buyAsGuest")) {
            bundle.putBoolean("buyAsGuest", ((Boolean) this.arguments.get("buyAsGuest")).booleanValue());
        } else {
            bundle.putBoolean("buyAsGuest", false);
        }
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        if (this.arguments.containsKey("token")) {
            bundle.putString("token", (String) this.arguments.get("token"));
        }
        if (this.arguments.containsKey("socialType")) {
            SocialLoginType socialLoginType = (SocialLoginType) this.arguments.get("socialType");
            // Null goes through putParcelable because casting null succeeds for any class; a
            // non-null value uses putParcelable when SocialLoginType is Parcelable and
            // putSerializable otherwise.
            if (Parcelable.class.isAssignableFrom(SocialLoginType.class) || socialLoginType == null) {
                bundle.putParcelable("socialType", (Parcelable) Parcelable.class.cast(socialLoginType));
            } else if (Serializable.class.isAssignableFrom(SocialLoginType.class)) {
                bundle.putSerializable("socialType", (Serializable) Serializable.class.cast(socialLoginType));
            } else {
                throw new UnsupportedOperationException(SocialLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31; for example navigateBack true and buyAsGuest true give
        // (1+31)*31+1 = 993, and each later field multiplies the running total by 31 before adding
        // its own hash, with null counting as 0.
        return (((((((((getNavigateBack() ? 1 : 0) + 31) * 31) + (getBuyAsGuest() ? 1 : 0)) * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + (getToken() != null ? getToken().hashCode() : 0)) * 31) + (getSocialType() != null ? getSocialType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegisterConsentFragmentArgs{navigateBack=" + getNavigateBack() + ", buyAsGuest=" + getBuyAsGuest() + ", email=" + getEmail() + ", token=" + getToken() + ", socialType=" + getSocialType() + "}";
    }

    /**
     * Takes the three required values up front and leaves the booleans optional; unset booleans
     * stay absent from the map, so toBundle writes their defaults, but getNavigateBack and
     * getBuyAsGuest throw on unboxing.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Checks run in the order email, token, socialType, and each value is stored before the
         * next is checked; the exception names the first null argument, so a null token together
         * with a null socialType reports token.
         */
        public Builder(String email, String token, SocialLoginType socialLoginType) {
            if (email != null) {
                this.arguments.put("email", email);
                if (token != null) {
                    this.arguments.put("token", token);
                    if (socialLoginType != null) {
                        this.arguments.put("socialType", socialLoginType);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"socialType\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        /**
         * Passes null for the unused marker, and the constructor copies the map, so the same
         * Builder can go on to produce further instances with different booleans.
         */
        public RegisterConsentFragmentArgs build() {
            return new RegisterConsentFragmentArgs(this.arguments, null);
        }

        public Builder setBuyAsGuest(boolean buyAsGuest) {
            this.arguments.put("buyAsGuest", Boolean.valueOf(buyAsGuest));
            return this;
        }

        public Builder setNavigateBack(boolean navigateBack) {
            this.arguments.put("navigateBack", Boolean.valueOf(navigateBack));
            return this;
        }
    }
}
