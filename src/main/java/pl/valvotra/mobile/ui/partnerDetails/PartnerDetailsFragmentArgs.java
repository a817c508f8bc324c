/*
 * Converts the single required storeId string between a Bundle and a typed map for navigating to
 * partner details. fromBundle rejects a Bundle that lacks storeId or holds null for it, and the
 * Builder demands storeId in its constructor, so instances made through either path hold a
 * non-null storeId. toBundle, equals, hashCode and toString read that same map.
 */
package pl.valvotra.mobile.ui.partnerDetails;

import android.os.Bundle;

import java.util.HashMap;

public class PartnerDetailsFragmentArgs {
  public final HashMap values;

  public PartnerDetailsFragmentArgs() {
    values = new HashMap();
  }

  public PartnerDetailsFragmentArgs(HashMap argumentsMap) {
    values = new HashMap();
    values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PartnerDetailsFragmentArgs fromBundle(Bundle bundle) {
    PartnerDetailsFragmentArgs __result = new PartnerDetailsFragmentArgs();
    bundle.setClassLoader(PartnerDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storeId")) {
      String storeId;
      storeId = bundle.getString("storeId");
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("storeId", storeId);
    } else {
      // Unlike the other argument classes here with defaults, a missing key throws rather than
      // producing null.
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStoreId() {
    return (String) values.get("storeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is simply omitted, so the resulting Bundle would then fail fromBundle.
    if (values.containsKey("storeId")) {
      String storeId = (String) values.get("storeId");
      __result.putString("storeId", storeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PartnerDetailsFragmentArgs that = (PartnerDetailsFragmentArgs) object;
    // Two instances differ if only one holds the key, even when both getters would return null.
    if (values.containsKey("storeId") != that.values.containsKey("storeId")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For storeId "a" (hashCode 97) this yields 31 * 1 + 97 = 128.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerDetailsFragmentArgs{"
        + "storeId=" + getStoreId()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    /**
     * Null is rejected here, before build(), so the failure surfaces at the call site.
     */
    public Builder(String storeId) {
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("storeId", storeId);
    }

    @SuppressWarnings("unchecked")
    public PartnerDetailsFragmentArgs build() {
      PartnerDetailsFragmentArgs result = new PartnerDetailsFragmentArgs(values);
      return result;
    }
  }
}
