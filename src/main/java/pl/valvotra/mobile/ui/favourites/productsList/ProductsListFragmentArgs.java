/*
 * Holds the arguments for a products-list screen: an optional OwnStylizationModel and a
 * selectNewestList flag. They are kept in a string-keyed map and converted to and from an Android
 * Bundle. fromBundle fills an absent model with null and an absent flag with false, so its result
 * always holds both keys. toBundle writes both keys back, using the same defaults for any key
 * missing from the map. Builder collects values in its own map, and build copies them into a new
 * instance. equals and hashCode compare key presence as well as values.
 */
package pl.valvotra.mobile.ui.favourites.productsList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.OwnStylizationModel;

public class ProductsListFragmentArgs {
  /**
   * Keys are the same names used in the Bundle; the flag is stored boxed as a Boolean.
   */
  public final HashMap arguments = new HashMap();

  public ProductsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ProductsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ProductsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductsListFragmentArgs __result = new ProductsListFragmentArgs();
    // Sets the Bundle's class loader to the one that loaded this class, so an app-defined
    // Parcelable or Serializable model can be unmarshalled.
    bundle.setClassLoader(ProductsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ownStylizationModel")) {
      OwnStylizationModel ownStylizationModel;
      // The test is on the class, not the value, so every call takes the same branch; it throws
      // only if OwnStylizationModel implements neither interface.
      if (Parcelable.class.isAssignableFrom(OwnStylizationModel.class) || Serializable.class.isAssignableFrom(OwnStylizationModel.class)) {
        ownStylizationModel = (OwnStylizationModel) bundle.get("ownStylizationModel");
      } else {
        throw new UnsupportedOperationException(OwnStylizationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ownStylizationModel", ownStylizationModel);
    } else {
      // An absent key is stored as an explicit null, so containsKey is true and equals treats the
      // key as set.
      __result.arguments.put("ownStylizationModel", null);
    }
    if (bundle.containsKey("selectNewestList")) {
      boolean selectNewestList;
      selectNewestList = bundle.getBoolean("selectNewestList");
      __result.arguments.put("selectNewestList", selectNewestList);
    } else {
      __result.arguments.put("selectNewestList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OwnStylizationModel getOwnStylizationModel() {
    // Returns null both when the key is absent and when it maps to null.
    return (OwnStylizationModel) arguments.get("ownStylizationModel");
  }

  @SuppressWarnings("unchecked")
  public boolean getSelectNewestList() {
    // The key must be present: an absent key gives null, and the unboxing cast then throws
    // NullPointerException. fromBundle always sets the key, but Builder sets it only through
    // setSelectNewestList.
    return (boolean) arguments.get("selectNewestList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // A map without the key, such as one from the no-argument constructor, still produces a Bundle
    // that holds the key with a null value.
    if (arguments.containsKey("ownStylizationModel")) {
      OwnStylizationModel ownStylizationModel = (OwnStylizationModel) arguments.get("ownStylizationModel");
      // A null model takes this branch whatever the class implements, because
      // Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(OwnStylizationModel.class) || ownStylizationModel == null) {
        __outBundle.putParcelable("ownStylizationModel", (Parcelable) Parcelable.class.cast(ownStylizationModel));
      } else if (Serializable.class.isAssignableFrom(OwnStylizationModel.class)) {
        __outBundle.putSerializable("ownStylizationModel", (Serializable) Serializable.class.cast(ownStylizationModel));
      } else {
        throw new UnsupportedOperationException(OwnStylizationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("ownStylizationModel", null);
    }
    if (arguments.containsKey("selectNewestList")) {
      boolean selectNewestList = (boolean) arguments.get("selectNewestList");
      __outBundle.putBoolean("selectNewestList", selectNewestList);
    } else {
      __outBundle.putBoolean("selectNewestList", false);
    }
    return __outBundle;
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
    ProductsListFragmentArgs that = (ProductsListFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key differs from one mapping it to
    // null, even though both getters return null.
    if (arguments.containsKey("ownStylizationModel") != that.arguments.containsKey("ownStylizationModel")) {
      return false;
    }
    if (getOwnStylizationModel() != null ? !getOwnStylizationModel().equals(that.getOwnStylizationModel()) : that.getOwnStylizationModel() != null) {
      return false;
    }
    if (arguments.containsKey("selectNewestList") != that.arguments.containsKey("selectNewestList")) {
      return false;
    }
    if (getSelectNewestList() != that.getSelectNewestList()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a null model and a true flag give 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getOwnStylizationModel() != null ? getOwnStylizationModel().hashCode() : 0);
    result = 31 * result + (getSelectNewestList() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ProductsListFragmentArgs{"
        + "ownStylizationModel=" + getOwnStylizationModel()
        + ", selectNewestList=" + getSelectNewestList()
        + "}";
  }

  /**
   * No argument is required here; a key never set stays absent from the built instance's map.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public ProductsListFragmentArgs build() {
      // The constructor copies the entries with putAll, so later setter calls on this Builder do
      // not change an instance already built.
      ProductsListFragmentArgs result = new ProductsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOwnStylizationModel(@Nullable OwnStylizationModel ownStylizationModel) {
      this.arguments.put("ownStylizationModel", ownStylizationModel);
      return this;
    }

    @NonNull
    public Builder setSelectNewestList(boolean selectNewestList) {
      this.arguments.put("selectNewestList", selectNewestList);
      return this;
    }
  }
}
