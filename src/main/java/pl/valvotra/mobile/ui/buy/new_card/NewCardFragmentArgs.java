/*
 * Holds one screen's navigation arguments as a name-to-value map with a single "posId" string
 * entry, and converts that map to and from an Android Bundle. fromBundle fills the map from an
 * incoming bundle, toBundle writes it back, and Builder fills it from code; the getter, equals,
 * hashCode and toString all read the entry through getPosId.
 */
package pl.valvotra.mobile.ui.buy.new_card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class NewCardFragmentArgs {

    /**
     * A key can be present with a null value, and equals treats that differently from an absent
     * key.
     */
    public final HashMap arguments = new HashMap();

    public NewCardFragmentArgs() {
    }

    public NewCardFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static NewCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewCardFragmentArgs __result = new NewCardFragmentArgs();
        bundle.setClassLoader(NewCardFragmentArgs.class.getClassLoader());
        // Only the key's presence is required; a null string stored under "posId" is accepted and
        // kept as null.
        if (bundle.containsKey("posId")) {
            String posId;
            posId = bundle.getString("posId");
            __result.arguments.put("posId", posId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"posId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPosId() {
        return (String) arguments.get("posId");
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
        NewCardFragmentArgs that = (NewCardFragmentArgs) object;
        if (arguments.containsKey("posId") != that.arguments.containsKey("posId")) {
            return false;
        }
        if (getPosId() != null ? !getPosId().equals(that.getPosId())
                : that.getPosId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the string's hash, or exactly 31 when posId is
        // null or absent.
        result = 31 * result + (getPosId() != null ? getPosId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewCardFragmentArgs{"
                + "posId=" + getPosId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key is left out of the bundle, so passing the result back to fromBundle would
        // throw.
        if (arguments.containsKey("posId")) {
            String posId = (String) arguments.get("posId");
            __result.putString("posId", posId);
        }
        return __result;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * A null posId is stored as a present key with a null value rather than rejected.
         */
        public Builder(@Nullable String posId) {
            this.arguments.put("posId", posId);
        }

        @NonNull
        public NewCardFragmentArgs build() {
            return new NewCardFragmentArgs(arguments);
        }
    }
}
