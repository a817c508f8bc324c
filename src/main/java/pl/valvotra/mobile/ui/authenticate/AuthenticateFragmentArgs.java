/*
 * Carries the arguments of an authentication screen between a Bundle and typed getters, using one
 * string-keyed HashMap as the store. fromBundle and toBundle translate in each direction and fill
 * the same defaults for absent keys: tabPosition 0, navigateBack true, buyAsGuest false and
 * sourceAction null. The nested Builder collects values into its own map, and build copies that
 * map into a new instance. Getters, equals, hashCode and toString all read through the map, so
 * they expect every key to be present.
 */
package pl.valvotra.mobile.ui.authenticate;

import android.os.Bundle;
import android.os.Parcelable;

import authmarker.DefaultConstructorMarker2;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.analytics.EventValueParcel;

public class AuthenticateFragmentArgs {
    /**
     * Values are boxed Integer, Boolean or EventValueParcel; the getters cast by key, so a value
     * of another type under a key fails only when it is read.
     */
    public final HashMap arguments;

    public AuthenticateFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries with putAll instead of keeping the caller's map, so later edits to the
     * source map, such as a reused Builder's, do not reach this instance.
     */
    public AuthenticateFragmentArgs(HashMap map) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        arguments.putAll(map);
    }

    // The marker argument is ignored; it only selects this overload.
    public AuthenticateFragmentArgs(HashMap map, DefaultConstructorMarker2 marker) {
        this(map);
    }

    /**
     * The returned instance always holds all four keys, each taken from the bundle when present
     * and otherwise set to its default.
     */
    public static AuthenticateFragmentArgs fromBundle(Bundle bundle) {
        int tabPosition;
        EventValueParcel eventValueParcel;
        AuthenticateFragmentArgs authenticateFragmentArgs = new AuthenticateFragmentArgs();
        // Set before any read so that a Parcelable or Serializable sourceAction is unmarshalled
        // with this class's loader.
        bundle.setClassLoader(AuthenticateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tabPosition")) {
            tabPosition = bundle.getInt("tabPosition");
            authenticateFragmentArgs.arguments.put("tabPosition", Integer.valueOf(tabPosition));
        } else {
            authenticateFragmentArgs.arguments.put("tabPosition", 0);
        }
        if (bundle.containsKey("navigateBack")) {
            boolean navigateBack = bundle.getBoolean("navigateBack");
            authenticateFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(navigateBack));
        } else {
            authenticateFragmentArgs.arguments.put("navigateBack", Boolean.valueOf(true));
        }
        if (bundle.containsKey("buyAsGuest")) {
            boolean buyAsGuest = bundle.getBoolean("buyAsGuest");
            authenticateFragmentArgs.arguments.put("buyAsGuest", Boolean.valueOf(buyAsGuest));
        } else {
            authenticateFragmentArgs.arguments.put("buyAsGuest", Boolean.FALSE);
        }
        if (bundle.containsKey("sourceAction")) {
            // If EventValueParcel were neither Parcelable nor Serializable, a bundle could not
            // carry it, so the method throws rather than cast.
            if (Parcelable.class.isAssignableFrom(EventValueParcel.class) || Serializable.class.isAssignableFrom(EventValueParcel.class)) {
                eventValueParcel = (EventValueParcel) bundle.get("sourceAction");
            } else {
                throw new UnsupportedOperationException(EventValueParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            authenticateFragmentArgs.arguments.put("sourceAction", eventValueParcel);
        } else {
            // Storing an explicit null means an absent sourceAction and one passed as null give
            // equal maps, and the key still counts as present in equals and toBundle.
            authenticateFragmentArgs.arguments.put("sourceAction", null);
        }
        return authenticateFragmentArgs;
    }

    /**
     * Unboxes the stored Boolean; if the key was never set, as with the no-argument constructor or
     * a Builder that skipped setBuyAsGuest, unboxing null throws NullPointerException.
     */
    public boolean getBuyAsGuest() {
        return (boolean) this.arguments.get("buyAsGuest");
    }

    public boolean getNavigateBack() {
        return (boolean) this.arguments.get("navigateBack");
    }

    public EventValueParcel getSourceAction() {
        return (EventValueParcel) this.arguments.get("sourceAction");
    }

    public int getTabPosition() {
        return (int) this.arguments.get("tabPosition");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthenticateFragmentArgs authenticateFragmentArgs = (AuthenticateFragmentArgs) obj;
        // Two instances differ if one holds a key the other lacks or if a primitive value differs;
        // sourceAction is compared separately below because it may be null.
        if (this.arguments.containsKey("tabPosition") != authenticateFragmentArgs.arguments.containsKey("tabPosition") || getTabPosition() != authenticateFragmentArgs.getTabPosition() || this.arguments.containsKey("navigateBack") != authenticateFragmentArgs.arguments.containsKey("navigateBack") || getNavigateBack() != authenticateFragmentArgs.getNavigateBack() || this.arguments.containsKey("buyAsGuest") != authenticateFragmentArgs.arguments.containsKey("buyAsGuest") || getBuyAsGuest() != authenticateFragmentArgs.getBuyAsGuest() || this.arguments.containsKey("sourceAction") != authenticateFragmentArgs.arguments.containsKey("sourceAction")) {
            return false;
        }
        if (getSourceAction() == null ? authenticateFragmentArgs.getSourceAction() == null : getSourceAction().equals(authenticateFragmentArgs.getSourceAction())) {
            return true;
        }
        return false;
    }

    /**
     * Writes all four keys, using the same defaults as fromBundle for absent ones, so a later
     * fromBundle read of the result finds every key.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tabPosition")) {
            bundle.putInt("tabPosition", ((Integer) this.arguments.get("tabPosition")).intValue());
        } else {
            bundle.putInt("tabPosition", 0);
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
        if (this.arguments.containsKey("sourceAction")) {
            EventValueParcel eventValueParcel = (EventValueParcel) this.arguments.get("sourceAction");
            // A null value takes the Parcelable branch because casting null always succeeds; a
            // non-null value goes through putParcelable when EventValueParcel is Parcelable and
            // through putSerializable otherwise.
            if (Parcelable.class.isAssignableFrom(EventValueParcel.class) || eventValueParcel == null) {
                bundle.putParcelable("sourceAction", (Parcelable) Parcelable.class.cast(eventValueParcel));
            } else if (Serializable.class.isAssignableFrom(EventValueParcel.class)) {
                bundle.putSerializable("sourceAction", (Serializable) Serializable.class.cast(eventValueParcel));
            } else {
                throw new UnsupportedOperationException(EventValueParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent value is still written as a null entry, so the receiving side stores null
            // under the key instead of leaving it missing.
            bundle.putSerializable("sourceAction", null);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31; for example tabPosition 2, navigateBack true, buyAsGuest
        // false and a null sourceAction give ((2+31)*31+1)*31*31 = 1024*961 = 984064.
        return ((((((getTabPosition() + 31) * 31) + (getNavigateBack() ? 1 : 0)) * 31) + (getBuyAsGuest() ? 1 : 0)) * 31) + (getSourceAction() != null ? getSourceAction().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthenticateFragmentArgs{tabPosition=" + getTabPosition() + ", navigateBack=" + getNavigateBack() + ", buyAsGuest=" + getBuyAsGuest() + ", sourceAction=" + getSourceAction() + "}";
    }

    /**
     * Has no required arguments, and build adds no defaults, so keys that were never set stay
     * absent and the getters for tabPosition or the booleans then throw on unboxing.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public AuthenticateFragmentArgs build() {
            return new AuthenticateFragmentArgs(this.arguments, null);
        }

        public Builder setBuyAsGuest(boolean buyAsGuest) {
            this.arguments.put("buyAsGuest", Boolean.valueOf(buyAsGuest));
            return this;
        }

        public Builder setNavigateBack(boolean navigateBack) {
            this.arguments.put("navigateBack", Boolean.valueOf(navigateBack));
            return this;
        }

        public Builder setSourceAction(EventValueParcel eventValueParcel) {
            this.arguments.put("sourceAction", eventValueParcel);
            return this;
        }

        public Builder setTabPosition(int tabPosition) {
            this.arguments.put("tabPosition", Integer.valueOf(tabPosition));
            return this;
        }

        public Builder() {
        }
    }
}
