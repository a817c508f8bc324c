/*
 * Holds the arguments for a category-filter container screen: an optional topCategoryId string,
 * plus a filterScopeId string and a CurrentTopCategory that must both be non-null. fromBundle
 * stores null for a missing topCategoryId. It throws IllegalArgumentException when either required
 * key is missing or null. The Builder constructor applies the same null checks to the required
 * values, and setTopCategoryId adds the optional one. toBundle always writes topCategoryId, but
 * writes the required keys only if the map holds them.
 */
package pl.valvotra.mobile.ui.filter.category.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;

public class FilterCategoryContainerFragmentArgs {
  public final HashMap arguments = new HashMap();

  public FilterCategoryContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public FilterCategoryContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FilterCategoryContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterCategoryContainerFragmentArgs __result = new FilterCategoryContainerFragmentArgs();
    // Lets the Bundle unmarshal CurrentTopCategory with the app's class loader.
    bundle.setClassLoader(FilterCategoryContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topCategoryId")) {
      String topCategoryId;
      topCategoryId = bundle.getString("topCategoryId");
      __result.arguments.put("topCategoryId", topCategoryId);
    } else {
      // The optional id defaults to null, keeping the key present for equals.
      __result.arguments.put("topCategoryId", null);
    }
    if (bundle.containsKey("filterScopeId")) {
      String filterScopeId;
      filterScopeId = bundle.getString("filterScopeId");
      // A key that is present but maps to null is rejected just like a missing one.
      if (filterScopeId == null) {
        throw new IllegalArgumentException("Argument \"filterScopeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterScopeId", filterScopeId);
    } else {
      // filterScopeId has no fallback value, so a Bundle without it cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"filterScopeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("topCategory")) {
      CurrentTopCategory topCategory;
      // This class-level check takes the same branch on every call; a failure here means
      // CurrentTopCategory implements neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
        topCategory = (CurrentTopCategory) bundle.get("topCategory");
      } else {
        throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The null check runs after the cast, so a stored null is rejected here rather than by the
      // interface test.
      if (topCategory == null) {
        throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topCategory", topCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"topCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilterScopeId() {
    // Non-null for instances from fromBundle or Builder, both of which reject null; an instance
    // built from an arbitrary map may return null.
    return (String) arguments.get("filterScopeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CurrentTopCategory getTopCategory() {
    return (CurrentTopCategory) arguments.get("topCategory");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTopCategoryId() {
    return (String) arguments.get("topCategoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("topCategoryId")) {
      String topCategoryId = (String) arguments.get("topCategoryId");
      __outBundle.putString("topCategoryId", topCategoryId);
    } else {
      // A missing id is written as null, so fromBundle on the result stores null without error.
      __outBundle.putString("topCategoryId", null);
    }
    // There is no else branch: a required key missing from the map is left out of the Bundle, and
    // fromBundle on that Bundle would throw.
    if (arguments.containsKey("filterScopeId")) {
      String filterScopeId = (String) arguments.get("filterScopeId");
      __outBundle.putString("filterScopeId", filterScopeId);
    }
    if (arguments.containsKey("topCategory")) {
      CurrentTopCategory topCategory = (CurrentTopCategory) arguments.get("topCategory");
      // A null category takes the Parcelable branch, since casting null never fails.
      if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || topCategory == null) {
        __outBundle.putParcelable("topCategory", (Parcelable) Parcelable.class.cast(topCategory));
      } else if (Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
        __outBundle.putSerializable("topCategory", (Serializable) Serializable.class.cast(topCategory));
      } else {
        throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FilterCategoryContainerFragmentArgs that = (FilterCategoryContainerFragmentArgs) object;
    // Each key is checked for presence before its value, in the order topCategoryId,
    // filterScopeId, topCategory; the first mismatch returns false.
    if (arguments.containsKey("topCategoryId") != that.arguments.containsKey("topCategoryId")) {
      return false;
    }
    if (getTopCategoryId() != null ? !getTopCategoryId().equals(that.getTopCategoryId()) : that.getTopCategoryId() != null) {
      return false;
    }
    if (arguments.containsKey("filterScopeId") != that.arguments.containsKey("filterScopeId")) {
      return false;
    }
    if (getFilterScopeId() != null ? !getFilterScopeId().equals(that.getFilterScopeId()) : that.getFilterScopeId() != null) {
      return false;
    }
    if (arguments.containsKey("topCategory") != that.arguments.containsKey("topCategory")) {
      return false;
    }
    if (getTopCategory() != null ? !getTopCategory().equals(that.getTopCategory()) : that.getTopCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The fields are mixed in order, with int overflow wrapping. With a null id and hashes a and b
    // for the other two: 31, then 961+a, then 29791+31a+b.
    result = 31 * result + (getTopCategoryId() != null ? getTopCategoryId().hashCode() : 0);
    result = 31 * result + (getFilterScopeId() != null ? getFilterScopeId().hashCode() : 0);
    result = 31 * result + (getTopCategory() != null ? getTopCategory().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FilterCategoryContainerFragmentArgs{"
        + "topCategoryId=" + getTopCategoryId()
        + ", filterScopeId=" + getFilterScopeId()
        + ", topCategory=" + getTopCategory()
        + "}";
  }

  /**
   * The required values are taken in the constructor, so every built instance has both non-null
   * keys.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull String filterScopeId, @NonNull CurrentTopCategory topCategory) {
      // The check runs before anything is stored, so a null filterScopeId throws with the map
      // still empty.
      if (filterScopeId == null) {
        throw new IllegalArgumentException("Argument \"filterScopeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterScopeId", filterScopeId);
      // If topCategory is null the constructor throws after filterScopeId was stored, and no
      // Builder is returned.
      if (topCategory == null) {
        throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topCategory", topCategory);
    }

    @NonNull
    public FilterCategoryContainerFragmentArgs build() {
      FilterCategoryContainerFragmentArgs result = new FilterCategoryContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTopCategoryId(@Nullable String topCategoryId) {
      // Left unset, topCategoryId is absent from the map and toBundle writes null for it.
      this.arguments.put("topCategoryId", topCategoryId);
      return this;
    }
  }
}
