/*
 * Holds the single optional OwnStylizationModel argument for a view-resolver screen in a
 * string-keyed map, and converts it to and from an Android Bundle. fromBundle stores null when the
 * key is absent, so its result always contains the key. toBundle writes the key even when the map
 * lacks it. Builder fills its own map, and build copies that map into a new instance.
 */
package pl.valvotra.mobile.ui.favourites.viewResolver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.OwnStylizationModel;

public class ViewResolverFragmentArgs {
  public final HashMap arguments = new HashMap();

  public ViewResolverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ViewResolverFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ViewResolverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewResolverFragmentArgs __result = new ViewResolverFragmentArgs();
    // Uses this class's loader so an app-defined model type can be unmarshalled from the Bundle.
    bundle.setClassLoader(ViewResolverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ownStylizationModel")) {
      OwnStylizationModel ownStylizationModel;
      // The interface check depends only on the class, so it passes or fails the same way on every
      // call; bundle.get returns the value whether it was put as Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(OwnStylizationModel.class) || Serializable.class.isAssignableFrom(OwnStylizationModel.class)) {
        ownStylizationModel = (OwnStylizationModel) bundle.get("ownStylizationModel");
      } else {
        throw new UnsupportedOperationException(OwnStylizationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ownStylizationModel", ownStylizationModel);
    } else {
      // An explicit null keeps containsKey true, which matters for equals.
      __result.arguments.put("ownStylizationModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OwnStylizationModel getOwnStylizationModel() {
    // Returns null for both an absent key and a stored null.
    return (OwnStylizationModel) arguments.get("ownStylizationModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ownStylizationModel")) {
      OwnStylizationModel ownStylizationModel = (OwnStylizationModel) arguments.get("ownStylizationModel");
      // Null always goes through putParcelable, since casting null succeeds for any class.
      if (Parcelable.class.isAssignableFrom(OwnStylizationModel.class) || ownStylizationModel == null) {
        __outBundle.putParcelable("ownStylizationModel", (Parcelable) Parcelable.class.cast(ownStylizationModel));
      } else if (Serializable.class.isAssignableFrom(OwnStylizationModel.class)) {
        __outBundle.putSerializable("ownStylizationModel", (Serializable) Serializable.class.cast(ownStylizationModel));
      } else {
        throw new UnsupportedOperationException(OwnStylizationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Written as null so a later fromBundle finds the key and stores null rather than skipping
      // it.
      __outBundle.putSerializable("ownStylizationModel", null);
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
    ViewResolverFragmentArgs that = (ViewResolverFragmentArgs) object;
    // An instance without the key and one mapping it to null have equal getter results, but this
    // presence check still makes them unequal.
    if (arguments.containsKey("ownStylizationModel") != that.arguments.containsKey("ownStylizationModel")) {
      return false;
    }
    if (getOwnStylizationModel() != null ? !getOwnStylizationModel().equals(that.getOwnStylizationModel()) : that.getOwnStylizationModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A null model hashes to 31*1+0 = 31.
    result = 31 * result + (getOwnStylizationModel() != null ? getOwnStylizationModel().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ViewResolverFragmentArgs{"
        + "ownStylizationModel=" + getOwnStylizationModel()
        + "}";
  }

  /**
   * Setting nothing leaves the key out of the map; toBundle then still writes a null entry.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public ViewResolverFragmentArgs build() {
      ViewResolverFragmentArgs result = new ViewResolverFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOwnStylizationModel(@Nullable OwnStylizationModel ownStylizationModel) {
      this.arguments.put("ownStylizationModel", ownStylizationModel);
      return this;
    }
  }
}
