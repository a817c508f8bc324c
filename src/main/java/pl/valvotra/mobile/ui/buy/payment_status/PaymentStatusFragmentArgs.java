/*
 * Carries one required argument, a PaymentStatusScreenArgumentsParcel stored under
 * "argumentsParcel", between screens through an Android Bundle. fromBundle validates the bundle
 * and unpacks it into the arguments map. toBundle packs the map back, choosing Parcelable or
 * Serializable storage by the declared class, and Builder creates the map from code while
 * rejecting null. The getter, equals, hashCode and toString read only that one entry.
 */
package pl.valvotra.mobile.ui.buy.payment_status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentStatusFragmentArgs {

    public final HashMap arguments = new HashMap();

    public PaymentStatusFragmentArgs() {
    }

    public PaymentStatusFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static PaymentStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentStatusFragmentArgs __result = new PaymentStatusFragmentArgs();
        // The class loader is set before reading so that the app's own Parcelable classes stored
        // in the bundle can be recreated.
        bundle.setClassLoader(PaymentStatusFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("argumentsParcel")) {
            PaymentStatusScreenArgumentsParcel argumentsParcel;
            // This test looks only at the declared class, so it gives the same answer on every
            // call; a class implementing neither interface would make every read throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PaymentStatusScreenArgumentsParcel.class) || Serializable.class.isAssignableFrom(PaymentStatusScreenArgumentsParcel.class)) {
                argumentsParcel = (PaymentStatusScreenArgumentsParcel) bundle.get("argumentsParcel");
            } else {
                throw new UnsupportedOperationException(PaymentStatusScreenArgumentsParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected, so an instance made by fromBundle
            // never holds a null parcel.
            if (argumentsParcel == null) {
                throw new IllegalArgumentException("Argument \"argumentsParcel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("argumentsParcel", argumentsParcel);
        } else {
            throw new IllegalArgumentException("Required argument \"argumentsParcel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PaymentStatusScreenArgumentsParcel getArgumentsParcel() {
        return (PaymentStatusScreenArgumentsParcel) arguments.get("argumentsParcel");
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
        PaymentStatusFragmentArgs that = (PaymentStatusFragmentArgs) object;
        // Key presence is compared before the values, so an instance lacking the key never equals
        // one that maps it to null, even though both hash to 31.
        if (arguments.containsKey("argumentsParcel") != that.arguments.containsKey("argumentsParcel")) {
            return false;
        }
        if (getArgumentsParcel() != null ? !getArgumentsParcel().equals(that.getArgumentsParcel()) : that.getArgumentsParcel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 plus the parcel's hash, or 31 when it is null or absent, which keeps
        // equal instances at equal hashes.
        result = 31 * result + (getArgumentsParcel() != null ? getArgumentsParcel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentStatusFragmentArgs{"
            + "argumentsParcel=" + getArgumentsParcel()
            + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("argumentsParcel")) {
            PaymentStatusScreenArgumentsParcel argumentsParcel = (PaymentStatusScreenArgumentsParcel) arguments.get("argumentsParcel");
            // A null value takes the Parcelable branch, where casting null succeeds and the bundle
            // stores a null entry under the key.
            if (Parcelable.class.isAssignableFrom(PaymentStatusScreenArgumentsParcel.class) || argumentsParcel == null) {
                __result.putParcelable("argumentsParcel", Parcelable.class.cast(argumentsParcel));
            } else if (Serializable.class.isAssignableFrom(PaymentStatusScreenArgumentsParcel.class)) {
                __result.putSerializable("argumentsParcel", Serializable.class.cast(argumentsParcel));
            } else {
                throw new UnsupportedOperationException(PaymentStatusScreenArgumentsParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@Nullable PaymentStatusScreenArgumentsParcel argumentsParcel) {
            // The check runs before anything is stored, so a builder that was constructed always
            // holds a non-null parcel.
            if (argumentsParcel == null) {
                throw new IllegalArgumentException("Argument \"argumentsParcel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argumentsParcel", argumentsParcel);
        }

        @NonNull
        public PaymentStatusFragmentArgs build() {
            // build copies the builder's entries into a new instance, so later changes to the
            // builder's public map do not reach arguments already built.
            return new PaymentStatusFragmentArgs(arguments);
        }
    }
}
