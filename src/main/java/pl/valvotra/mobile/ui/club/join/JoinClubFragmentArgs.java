/*
 * Carries three boolean flags for the join-club screen: afterRegister and buyAsGuest default to
 * false, navigateBack to true. fromBundle fills every flag, taking the default for any absent key,
 * and toBundle writes every flag, using the same defaults for keys missing from the map, so a
 * bundle produced here always has all three. Builder sets only the flags it is told to and relies
 * on those defaults for the rest.
 */
package pl.valvotra.mobile.ui.club.join;

import android.os.Bundle;

import java.util.HashMap;

public class JoinClubFragmentArgs {
    /**
     * Boxed Boolean values keyed by flag name.
     */
    public final HashMap arguments = new HashMap();

    public JoinClubFragmentArgs() {
    }

    public JoinClubFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Never throws for a missing key; each absent flag gets its default, in order false for
     * afterRegister, true for navigateBack and false for buyAsGuest.
     */
    public static JoinClubFragmentArgs fromBundle(Bundle bundle) {
        JoinClubFragmentArgs joinClubFragmentArgs = new JoinClubFragmentArgs();
        bundle.setClassLoader(JoinClubFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("afterRegister")) {
            joinClubFragmentArgs.arguments.put("afterRegister", Boolean.valueOf(bundle.getBoolean("afterRegister")));
        } else {
            joinClubFragmentArgs.arguments.put("afterRegister", Boolean.valueOf(false));
        }
        if (bundle.containsKey("navigateBack")) {
            joinClubFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(bundle.getBoolean("navigateBack")));
        } else {
            joinClubFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(true));
        }
        if (bundle.containsKey("buyAsGuest")) {
            joinClubFragmentArgs.arguments.put("buyAsGuest", Boolean.valueOf(bundle.getBoolean("buyAsGuest")));
        } else {
            joinClubFragmentArgs.arguments.put("buyAsGuest", Boolean.valueOf(false));
        }
        return joinClubFragmentArgs;
    }

    /**
     * Unboxes the stored Boolean, so it needs the key in the map, as fromBundle guarantees; an
     * instance from a Builder whose setter for this flag was never called has no entry for it.
     */
    public boolean getAfterRegister() {
        return ((Boolean) this.arguments.get("afterRegister")).booleanValue();
    }

    public boolean getBuyAsGuest() {
        return ((Boolean) this.arguments.get("buyAsGuest")).booleanValue();
    }

    public boolean getNavigateBack() {
        return ((Boolean) this.arguments.get("navigateBack")).booleanValue();
    }

    /**
     * The bundle written here is always complete: a flag absent from the map falls back to the
     * same default fromBundle would use.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("afterRegister")) {
            bundle.putBoolean("afterRegister", ((Boolean) this.arguments.get("afterRegister")).booleanValue());
        } else {
            bundle.putBoolean("afterRegister", false);
        }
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
        return bundle;
    }

    /**
     * Compares presence and then value for each flag in turn and stops at the first difference;
     * the getters unbox, so the comparison needs every flag's key present in both instances.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JoinClubFragmentArgs joinClubFragmentArgs = (JoinClubFragmentArgs) obj;
        return this.arguments.containsKey("afterRegister") == joinClubFragmentArgs.arguments.containsKey("afterRegister") && getAfterRegister() == joinClubFragmentArgs.getAfterRegister() && this.arguments.containsKey("navigateBack") == joinClubFragmentArgs.arguments.containsKey("navigateBack") && getNavigateBack() == joinClubFragmentArgs.getNavigateBack() && this.arguments.containsKey("buyAsGuest") == joinClubFragmentArgs.arguments.containsKey("buyAsGuest") && getBuyAsGuest() == joinClubFragmentArgs.getBuyAsGuest();
    }

    /**
     * Each flag adds 1 or 0 to a 31-based polynomial; for the defaults false, true, false it gives
     * ((31 + 0) * 31 + 1) * 31 + 0 = 29822.
     */
    public int hashCode() {
        return (((((1 * 31) + (getAfterRegister() ? 1 : 0)) * 31) + (getNavigateBack() ? 1 : 0)) * 31) + (getBuyAsGuest() ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JoinClubFragmentArgs{afterRegister=");
        sb.append(getAfterRegister());
        sb.append(", navigateBack=");
        sb.append(getNavigateBack());
        sb.append(", buyAsGuest=");
        sb.append(getBuyAsGuest());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Starts empty, since no flag is required.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * The map is copied into the new instance, so later setter calls on this Builder do not
         * change it.
         */
        public JoinClubFragmentArgs build() {
            return new JoinClubFragmentArgs(this.arguments);
        }

        /**
         * Each setter overwrites any earlier value for the same flag and returns the Builder for
         * chaining.
         */
        public Builder setAfterRegister(boolean z) {
            this.arguments.put("afterRegister", Boolean.valueOf(z));
            return this;
        }

        public Builder setBuyAsGuest(boolean z) {
            this.arguments.put("buyAsGuest", Boolean.valueOf(z));
            return this;
        }

        public Builder setNavigateBack(boolean z) {
            this.arguments.put("navigateBack", Boolean.valueOf(z));
            return this;
        }
    }
}
