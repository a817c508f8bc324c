/*
 * Carries one navigation argument, a HomeSourceScreen, between a Bundle and a typed map.
 * fromBundle parses an incoming Bundle into values, while the Builder fills values directly before
 * build() copies them, and toBundle writes values back out. getSourceScreen, equals, hashCode and
 * toString all read the same map. When the key is missing, both fromBundle and toBundle substitute
 * HomeSourceScreen.UNKNOWN, so the argument acts as optional with a default.
 */
package pl.valvotra.mobile.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentArgs {
  /**
   * Keyed by argument name. A key mapped to null counts as present for equals, unlike an absent
   * key.
   */
  public final HashMap values;

  public HomeFragmentArgs() {
    values = new HashMap();
  }

  public HomeFragmentArgs(HashMap argumentsMap) {
    values = new HashMap();
    values.putAll(argumentsMap);
  }

  /**
   * Expects a non-null bundle. A present key holding null throws IllegalArgumentException, while
   * an absent key yields UNKNOWN.
   */
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Lets Bundle resolve the app's own Parcelable classes when it unparcels values during the
    // reads below.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceScreen")) {
      if (Parcelable.class.isAssignableFrom(HomeSourceScreen.class) || Serializable.class.isAssignableFrom(HomeSourceScreen.class)) {
        HomeSourceScreen sourceScreen = (HomeSourceScreen)bundle.get("sourceScreen");
        if (sourceScreen == null) {
          throw new IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("sourceScreen", sourceScreen);
      } else {
        throw new UnsupportedOperationException(HomeSourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("sourceScreen", HomeSourceScreen.UNKNOWN);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public HomeSourceScreen getSourceScreen() {
    return (HomeSourceScreen) values.get("sourceScreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("sourceScreen")) {
      HomeSourceScreen sourceScreen = (HomeSourceScreen) values.get("sourceScreen");
      // Null takes the putParcelable branch, so the key is still written with a null value. A
      // non-null value goes through putParcelable only if the type is Parcelable, and otherwise
      // through putSerializable.
      if (Parcelable.class.isAssignableFrom(HomeSourceScreen.class) || sourceScreen == null) {
        __result.putParcelable("sourceScreen", Parcelable.class.cast(sourceScreen));
      } else if (Serializable.class.isAssignableFrom(HomeSourceScreen.class)) {
        __result.putSerializable("sourceScreen", Serializable.class.cast(sourceScreen));
      } else {
        throw new UnsupportedOperationException(HomeSourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance built without setSourceScreen has no key, so getSourceScreen returns null
      // while the Bundle written here carries UNKNOWN.
      __result.putSerializable("sourceScreen", HomeSourceScreen.UNKNOWN);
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
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    if (values.containsKey("sourceScreen") != that.values.containsKey("sourceScreen")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no source screen this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "sourceScreen=" + getSourceScreen()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();


    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public HomeFragmentArgs build() {
      return new HomeFragmentArgs(values);
    }

    @SuppressWarnings("unchecked")
    public Builder setSourceScreen(HomeSourceScreen sourceScreen) {
      if (sourceScreen == null) {
        throw new IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.");
      }
      this.values.put("sourceScreen", sourceScreen);
      return this;
    }
  }
}
