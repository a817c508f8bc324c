/*
 * Holds the navigation arguments of the filter overview screen in a string-keyed map and converts
 * them to and from an Android Bundle. Six values are required (filterModel, scopeId,
 * parentCategoryId, categoriesNumber, currentCategoryPosition and topCategory), while
 * immutableFilters, isDefaultFilter, defaultCategoryName and topCategoryId are optional, with
 * defaults of null, false, null and null. Builder takes the required values in its constructor and
 * the optional ones through chained setters, then hands its map to the map constructor. fromBundle
 * fills the map from a Bundle, applying the defaults, and toBundle writes it back; equals,
 * hashCode and toString all go through the typed getters.
 */
package pl.valvotra.mobile.ui.filter.overview;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.filter.FilterModel;
import pl.valvotra.mobile.data.filter.ImmutableFilters;
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;

public class FilterFragmentArgs {
  /**
   * Raw map keyed by argument name; primitive arguments are kept boxed as Boolean and Integer and
   * unboxed by their getters.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public String toString() {
    return "FilterFragmentArgs{filterModel=" + this.getFilterModel() + ", immutableFilters=" + this.getImmutableFilters()
        + ", scopeId=" + this.getScopeId() + ", parentCategoryId=" + this.getParentCategoryId() + ", isDefaultFilter="
        + this.getIsDefaultFilter() + ", categoriesNumber=" + this.getCategoriesNumber() + ", currentCategoryPosition="
        + this.getCurrentCategoryPosition() + ", defaultCategoryName=" + this.getDefaultCategoryName() + ", topCategory="
        + this.getTopCategory() + ", topCategoryId=" + this.getTopCategoryId() + "}";
  }

  @Override
  public int hashCode() {
    // Combines fields in getter order with the multiplier 31, using 0 for a null object; with
    // filterModel and immutableFilters both null this line gives 31*(31+0)+0 = 961, and each later
    // line multiplies the running result by 31 before adding the next field's hash.
    int result = 31 * (31 + (this.getFilterModel() != null ? this.getFilterModel().hashCode() : 0)) + (this.getImmutableFilters() != null ? this.getImmutableFilters().hashCode() : 0);
    result = 31 * result + (this.getScopeId() != null ? this.getScopeId().hashCode() : 0);
    result = 31 * result + (this.getParentCategoryId() != null ? this.getParentCategoryId().hashCode() : 0);
    // A true flag adds 1 and false adds 0; the two int fields below are added as they are, so a
    // categoriesNumber of 3 adds 3.
    result = 31 * result + (this.getIsDefaultFilter() ? 1 : 0);
    result = 31 * result + this.getCategoriesNumber();
    result = 31 * result + this.getCurrentCategoryPosition();
    result = 31 * result + (this.getDefaultCategoryName() != null ? this.getDefaultCategoryName().hashCode() : 0);
    result = 31 * result + (this.getTopCategory() != null ? this.getTopCategory().hashCode() : 0);
    result = 31 * result + (this.getTopCategoryId() != null ? this.getTopCategoryId().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      FilterFragmentArgs that = (FilterFragmentArgs)object;
      // Each key is compared first for presence and then for value, in the same order as hashCode;
      // primitive values are compared with != after unboxing, object values with equals.
      if (this.arguments.containsKey("filterModel") != that.arguments.containsKey("filterModel")) {
        return false;
      } else if (this.getFilterModel() != null ? !this.getFilterModel().equals(that.getFilterModel()) : that.getFilterModel() != null) {
        return false;
      } else if (this.arguments.containsKey("immutableFilters") != that.arguments.containsKey("immutableFilters")) {
        return false;
      } else if (this.getImmutableFilters() != null ? !this.getImmutableFilters().equals(that.getImmutableFilters()) : that.getImmutableFilters() != null) {
        return false;
      } else if (this.arguments.containsKey("scopeId") != that.arguments.containsKey("scopeId")) {
        return false;
      } else if (this.getScopeId() != null ? !this.getScopeId().equals(that.getScopeId()) : that.getScopeId() != null) {
        return false;
      } else if (this.arguments.containsKey("parentCategoryId") != that.arguments.containsKey("parentCategoryId")) {
        return false;
      } else if (this.getParentCategoryId() != null ? !this.getParentCategoryId().equals(that.getParentCategoryId()) : that.getParentCategoryId() != null) {
        return false;
      } else if (this.arguments.containsKey("isDefaultFilter") != that.arguments.containsKey("isDefaultFilter")) {
        return false;
      } else if (this.getIsDefaultFilter() != that.getIsDefaultFilter()) {
        return false;
      } else if (this.arguments.containsKey("categoriesNumber") != that.arguments.containsKey("categoriesNumber")) {
        return false;
      } else if (this.getCategoriesNumber() != that.getCategoriesNumber()) {
        return false;
      } else if (this.arguments.containsKey("currentCategoryPosition") != that.arguments.containsKey("currentCategoryPosition")) {
        return false;
      } else if (this.getCurrentCategoryPosition() != that.getCurrentCategoryPosition()) {
        return false;
      } else if (this.arguments.containsKey("defaultCategoryName") != that.arguments.containsKey("defaultCategoryName")) {
        return false;
      } else if (this.getDefaultCategoryName() != null ? !this.getDefaultCategoryName().equals(that.getDefaultCategoryName()) : that.getDefaultCategoryName() != null) {
        return false;
      } else if (this.arguments.containsKey("topCategory") != that.arguments.containsKey("topCategory")) {
        return false;
      } else if (this.getTopCategory() != null ? !this.getTopCategory().equals(that.getTopCategory()) : that.getTopCategory() != null) {
        return false;
      } else if (this.arguments.containsKey("topCategoryId") != that.arguments.containsKey("topCategoryId")) {
        // topCategoryId is the last key; once its presence matches, the result is simply whether
        // the two values are equal, with two nulls counting as equal.
        return false;
      } else {
        return this.getTopCategoryId() != null ? this.getTopCategoryId().equals(that.getTopCategoryId()) : that.getTopCategoryId() == null;
      }
    } else {
      return false;
    }
  }

  /**
   * Each getter returns the map entry under its key, cast to the declared type; the object getters
   * return null for an absent key.
   */
  public FilterModel getFilterModel() {
    return (FilterModel)this.arguments.get("filterModel");
  }

  public ImmutableFilters getImmutableFilters() {
    return (ImmutableFilters)this.arguments.get("immutableFilters");
  }

  public String getScopeId() {
    return (String)this.arguments.get("scopeId");
  }

  public String getParentCategoryId() {
    return (String)this.arguments.get("parentCategoryId");
  }

  /**
   * Unboxes the stored Boolean, so it relies on the key holding a value; args built by fromBundle
   * always have one.
   */
  public boolean getIsDefaultFilter() {
    return (Boolean)this.arguments.get("isDefaultFilter");
  }

  /**
   * Unboxes the stored Integer; fromBundle and a completed Builder constructor both put this key.
   */
  public int getCategoriesNumber() {
    return (Integer)this.arguments.get("categoriesNumber");
  }

  public int getCurrentCategoryPosition() {
    return (Integer)this.arguments.get("currentCategoryPosition");
  }

  public String getDefaultCategoryName() {
    return (String)this.arguments.get("defaultCategoryName");
  }

  public CurrentTopCategory getTopCategory() {
    return (CurrentTopCategory)this.arguments.get("topCategory");
  }

  public String getTopCategoryId() {
    return (String)this.arguments.get("topCategoryId");
  }

  /**
   * Reads each key in declaration order and throws IllegalArgumentException at the first required
   * key that is missing or holds null; optional object keys take their default when absent and are
   * stored even if present with a null value.
   */
  public static FilterFragmentArgs fromBundle(Bundle bundle) {
    FilterFragmentArgs result = new FilterFragmentArgs();
    // Sets the class loader so the Bundle can recreate this package's model classes when their
    // entries are read.
    bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
    FilterModel filterModel;
    String stringValue;
    if (bundle.containsKey("filterModel")) {
      // Tests the declared class, not the value, so once the key is present it either passes on
      // every call or throws on every call.
      if (!Parcelable.class.isAssignableFrom(FilterModel.class) && !Serializable.class.isAssignableFrom(FilterModel.class)) {
        throw new UnsupportedOperationException(FilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      filterModel = (FilterModel)bundle.get("filterModel");
      if (filterModel == null) {
        throw new IllegalArgumentException("Argument \"filterModel\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("filterModel", filterModel);
    } else {
      throw new IllegalArgumentException("Required argument \"filterModel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("immutableFilters")) {
      if (!Parcelable.class.isAssignableFrom(ImmutableFilters.class) && !Serializable.class.isAssignableFrom(ImmutableFilters.class)) {
        throw new UnsupportedOperationException(ImmutableFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // Unlike the required keys, a present but null immutableFilters is accepted and stored as
      // null.
      ImmutableFilters immutableFilters = (ImmutableFilters)bundle.get("immutableFilters");
      result.arguments.put("immutableFilters", immutableFilters);
    } else {
      // Stores an explicit null so the key counts as present in equals and toBundle.
      result.arguments.put("immutableFilters", null);
    }
    if (bundle.containsKey("scopeId")) {
      stringValue = bundle.getString("scopeId");
      if (stringValue == null) {
        throw new IllegalArgumentException("Argument \"scopeId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("scopeId", stringValue);
    } else {
      throw new IllegalArgumentException("Required argument \"scopeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parentCategoryId")) {
      stringValue = bundle.getString("parentCategoryId");
      if (stringValue == null) {
        throw new IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("parentCategoryId", stringValue);
    } else {
      throw new IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue");
    }
    boolean isDefaultFilter;
    if (bundle.containsKey("isDefaultFilter")) {
      isDefaultFilter = bundle.getBoolean("isDefaultFilter");
      result.arguments.put("isDefaultFilter", isDefaultFilter);
    } else {
      // An absent key becomes Boolean false.
      result.arguments.put("isDefaultFilter", Boolean.valueOf(false));
    }
    int intValue;
    if (bundle.containsKey("categoriesNumber")) {
      // No range check: any int, including 0 or a negative value, is accepted for categoriesNumber
      // and currentCategoryPosition.
      intValue = bundle.getInt("categoriesNumber");
      result.arguments.put("categoriesNumber", intValue);
    } else {
      throw new IllegalArgumentException("Required argument \"categoriesNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentCategoryPosition")) {
      intValue = bundle.getInt("currentCategoryPosition");
      result.arguments.put("currentCategoryPosition", intValue);
    } else {
      throw new IllegalArgumentException("Required argument \"currentCategoryPosition\" is missing and does not have an android:defaultValue");
    }
    // Optional string with no null check; an absent key and a key present with null both end up as
    // a null entry.
    if (bundle.containsKey("defaultCategoryName")) {
      stringValue = bundle.getString("defaultCategoryName");
      result.arguments.put("defaultCategoryName", stringValue);
    } else {
      result.arguments.put("defaultCategoryName", null);
    }
    CurrentTopCategory topCategory;
    // topCategory is required and non-null even though it comes after several optional keys, so a
    // Bundle missing it fails only after the earlier keys have been read.
    if (bundle.containsKey("topCategory")) {
      if (!Parcelable.class.isAssignableFrom(CurrentTopCategory.class) && !Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
        throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      topCategory = (CurrentTopCategory)bundle.get("topCategory");
      if (topCategory == null) {
        throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("topCategory", topCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"topCategory\" is missing and does not have an android:defaultValue");
    }
    // Last key; handled like defaultCategoryName, defaulting to null.
    if (bundle.containsKey("topCategoryId")) {
      stringValue = bundle.getString("topCategoryId");
      result.arguments.put("topCategoryId", stringValue);
    } else {
      result.arguments.put("topCategoryId", null);
    }
    return result;
  }

  /**
   * Required keys are written only when present, while each optional key is always written, with
   * its default when the map lacks it, so fromBundle on the result never fails over an optional
   * key.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("filterModel")) {
      FilterModel filterModel = (FilterModel)this.arguments.get("filterModel");
      // stored as Parcelable when possible, otherwise as Serializable
      if (!Parcelable.class.isAssignableFrom(FilterModel.class) && filterModel != null) {
        // Reached only for a non-null value whose type is not Parcelable.
        if (!Serializable.class.isAssignableFrom(FilterModel.class)) {
          throw new UnsupportedOperationException(FilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("filterModel", (Serializable)Serializable.class.cast(filterModel));
      } else {
        // Taken when FilterModel is Parcelable or the value is null.
        bundle.putParcelable("filterModel", (Parcelable)Parcelable.class.cast(filterModel));
      }
    }
    if (this.arguments.containsKey("immutableFilters")) {
      ImmutableFilters immutableFilters = (ImmutableFilters)this.arguments.get("immutableFilters");
      // A null immutableFilters, which setImmutableFilters and fromBundle both allow, falls to the
      // putParcelable branch below and is written as a null entry.
      if (!Parcelable.class.isAssignableFrom(ImmutableFilters.class) && immutableFilters != null) {
        if (!Serializable.class.isAssignableFrom(ImmutableFilters.class)) {
          throw new UnsupportedOperationException(ImmutableFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("immutableFilters", (Serializable)Serializable.class.cast(immutableFilters));
      } else {
        bundle.putParcelable("immutableFilters", (Parcelable)Parcelable.class.cast(immutableFilters));
      }
    } else {
      // An absent key still produces a null entry, matching the null default that fromBundle
      // applies.
      bundle.putSerializable("immutableFilters", null);
    }
    if (this.arguments.containsKey("scopeId")) {
      bundle.putString("scopeId", (String)this.arguments.get("scopeId"));
    }
    if (this.arguments.containsKey("parentCategoryId")) {
      bundle.putString("parentCategoryId", (String)this.arguments.get("parentCategoryId"));
    }
    if (this.arguments.containsKey("isDefaultFilter")) {
      bundle.putBoolean("isDefaultFilter", (Boolean)this.arguments.get("isDefaultFilter"));
    } else {
      // A missing flag is written as false, the same default that fromBundle uses.
      bundle.putBoolean("isDefaultFilter", false);
    }
    // categoriesNumber and currentCategoryPosition have no default, so they are written only when
    // present in the map.
    if (this.arguments.containsKey("categoriesNumber")) {
      bundle.putInt("categoriesNumber", (Integer)this.arguments.get("categoriesNumber"));
    }
    if (this.arguments.containsKey("currentCategoryPosition")) {
      bundle.putInt("currentCategoryPosition", (Integer)this.arguments.get("currentCategoryPosition"));
    }
    if (this.arguments.containsKey("defaultCategoryName")) {
      bundle.putString("defaultCategoryName", (String)this.arguments.get("defaultCategoryName"));
    } else {
      bundle.putString("defaultCategoryName", null);
    }
    // Same Parcelable-first choice as for filterModel.
    if (this.arguments.containsKey("topCategory")) {
      CurrentTopCategory topCategory = (CurrentTopCategory)this.arguments.get("topCategory");
      if (!Parcelable.class.isAssignableFrom(CurrentTopCategory.class) && topCategory != null) {
        if (!Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
          throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("topCategory", (Serializable)Serializable.class.cast(topCategory));
      } else {
        bundle.putParcelable("topCategory", (Parcelable)Parcelable.class.cast(topCategory));
      }
    }
    if (this.arguments.containsKey("topCategoryId")) {
      bundle.putString("topCategoryId", (String)this.arguments.get("topCategoryId"));
    } else {
      bundle.putString("topCategoryId", null);
    }
    return bundle;
  }

  /**
   * Copies the given map's entries, so changes made to a Builder after build do not reach the args
   * object already built.
   */
  public FilterFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  /**
   * Starts empty; fromBundle uses it and then fills every key.
   */
  public FilterFragmentArgs() {
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Checks and stores the required values in parameter order, throwing IllegalArgumentException
     * at the first null object; the two int positions cannot be null and are stored unchecked.
     * Optional keys stay absent until a setter puts them.
     */
    public Builder(FilterModel filterModel, String scopeId, String parentCategoryId, int categoriesNumber, int currentCategoryPosition, CurrentTopCategory topCategory) {
      if (filterModel == null) {
        throw new IllegalArgumentException("Argument \"filterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterModel", filterModel);
      if (scopeId == null) {
        throw new IllegalArgumentException("Argument \"scopeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scopeId", scopeId);
      if (parentCategoryId == null) {
        throw new IllegalArgumentException("Argument \"parentCategoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentCategoryId", parentCategoryId);
      this.arguments.put("categoriesNumber", categoriesNumber);
      this.arguments.put("currentCategoryPosition", currentCategoryPosition);
      if (topCategory == null) {
        throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topCategory", topCategory);
    }

    /**
     * No null check: a null immutableFilters is stored and later written by toBundle as a null
     * entry.
     */
    public Builder setImmutableFilters(ImmutableFilters immutableFilters) {
      this.arguments.put("immutableFilters", immutableFilters);
      return this;
    }

    /**
     * Stores the flag boxed, the form that getIsDefaultFilter unboxes.
     */
    public Builder setIsDefaultFilter(boolean isDefaultFilter) {
      this.arguments.put("isDefaultFilter", Boolean.valueOf(isDefaultFilter));
      return this;
    }

    /**
     * Accepts null, which matches the default that fromBundle uses.
     */
    public Builder setDefaultCategoryName(String defaultCategoryName) {
      this.arguments.put("defaultCategoryName", defaultCategoryName);
      return this;
    }

    /**
     * Accepts null like the other optional setters; calling a setter again replaces the earlier
     * value.
     */
    public Builder setTopCategoryId(String topCategoryId) {
      this.arguments.put("topCategoryId", topCategoryId);
      return this;
    }

    /**
     * Each call creates a new args object from a copy of the current map.
     */
    public FilterFragmentArgs build() {
      return new FilterFragmentArgs(this.arguments);
    }
  }
}
