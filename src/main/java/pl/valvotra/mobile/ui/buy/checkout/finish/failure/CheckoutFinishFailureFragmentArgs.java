/*
 * Wraps the failure data for the checkout failure screen in a typed object backed by a raw HashMap
 * and converts it to and from a Bundle. Builder rejects null data and produces an instance,
 * toBundle writes the entry into a new Bundle, and fromBundle reads it back, requiring the key and
 * a non-null value. equals, hashCode and toString are all based on that one entry.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.failure;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.CheckoutFailureDataParcel;

public class CheckoutFinishFailureFragmentArgs {
  /**
   * Holds at most the "checkoutFailureData" entry; the no-argument constructor leaves it empty, so
   * the getter returns null and toBundle returns an empty Bundle.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public CheckoutFinishFailureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public CheckoutFinishFailureFragmentArgs(HashMap argumentsMap) {
    // Copies the given map's entries, so later changes to a Builder's map do not reach this
    // instance, though the parcel object itself is shared.
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CheckoutFinishFailureFragmentArgs fromBundle(Bundle bundle) {
    CheckoutFinishFailureFragmentArgs __result = new CheckoutFinishFailureFragmentArgs();
    // Sets this class's loader on the Bundle so the stored parcel can be unmarshalled as
    // CheckoutFailureDataParcel.
    bundle.setClassLoader(CheckoutFinishFailureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("checkoutFailureData")) {
      CheckoutFailureDataParcel checkoutFailureData;
      // The test depends only on the declared type, so it gives the same result on every call.
      if (Parcelable.class.isAssignableFrom(CheckoutFailureDataParcel.class) || Serializable.class.isAssignableFrom(CheckoutFailureDataParcel.class)) {
        // A value of another type under this key fails the cast with ClassCastException.
        checkoutFailureData = (CheckoutFailureDataParcel) bundle.get("checkoutFailureData");
      } else {
        throw new UnsupportedOperationException(CheckoutFailureDataParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Present but null is rejected here; a missing key is rejected in the else branch below.
      if (checkoutFailureData == null) {
        throw new IllegalArgumentException("Argument \"checkoutFailureData\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("checkoutFailureData", checkoutFailureData);
    } else {
      throw new IllegalArgumentException("Required argument \"checkoutFailureData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CheckoutFailureDataParcel getCheckoutFailureData() {
    return (CheckoutFailureDataParcel) values.get("checkoutFailureData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the entry yields an empty Bundle, which fromBundle would then reject as
    // missing the argument.
    if (values.containsKey("checkoutFailureData")) {
      CheckoutFailureDataParcel checkoutFailureData = (CheckoutFailureDataParcel) values.get("checkoutFailureData");
      // A null value takes this branch whatever the type, and Parcelable.class.cast(null) returns
      // null, so a null entry is written as null.
      if (Parcelable.class.isAssignableFrom(CheckoutFailureDataParcel.class) || checkoutFailureData == null) {
        __result.putParcelable("checkoutFailureData", Parcelable.class.cast(checkoutFailureData));
      } else if (Serializable.class.isAssignableFrom(CheckoutFailureDataParcel.class)) {
        __result.putSerializable("checkoutFailureData", Serializable.class.cast(checkoutFailureData));
      } else {
        throw new UnsupportedOperationException(CheckoutFailureDataParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CheckoutFinishFailureFragmentArgs that = (CheckoutFinishFailureFragmentArgs) object;
    // An absent key and a key mapped to null both make the getter return null, so this check is
    // what tells those two instances apart.
    if (values.containsKey("checkoutFailureData") != that.values.containsKey("checkoutFailureData")) {
      return false;
    }
    if (getCheckoutFailureData() != null ? !getCheckoutFailureData().equals(that.getCheckoutFailureData()) : that.getCheckoutFailureData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no data the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the parcel's hash.
    result = 31 * result + (getCheckoutFailureData() != null ? getCheckoutFailureData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutFinishFailureFragmentArgs{"
        + "checkoutFailureData=" + getCheckoutFailureData()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CheckoutFailureDataParcel checkoutFailureData) {
      // Rejecting null here means instances built through Builder produce Bundles that fromBundle
      // accepts.
      if (checkoutFailureData == null) {
        throw new IllegalArgumentException("Argument \"checkoutFailureData\" is marked as non-null but was passed a null value.");
      }
      this.values.put("checkoutFailureData", checkoutFailureData);
    }

    @SuppressWarnings("unchecked")
    public CheckoutFinishFailureFragmentArgs build() {
      // The constructor copies this map, so the returned instance is unaffected by later changes
      // to the Builder.
      return new CheckoutFinishFailureFragmentArgs(values);
    }
  }
}
