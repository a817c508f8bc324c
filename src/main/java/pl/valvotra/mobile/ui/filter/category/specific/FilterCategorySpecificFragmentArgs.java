/*
 * Holds the four navigation arguments for the specific category filter screen (categoryId,
 * categoryHeader, categories and filterScopeId) in a string-keyed map and converts them to and
 * from an Android Bundle. Builder checks that each value is non-null and hands its map to the map
 * constructor. fromBundle rebuilds the map from a Bundle with the same checks, and toBundle writes
 * back whichever keys the map holds. equals, hashCode and toString read through the typed getters,
 * which cast the map entries.
 */
package pl.valvotra.mobile.ui.filter.category.specific;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.filter.CategoryFilterModel;
import pl.valvotra.mobile.data.filter.FilterHeaderModel;

public class FilterCategorySpecificFragmentArgs {
  /**
   * Raw map keyed by argument name; the getters cast its values, so storing a value of the wrong
   * type under a key makes the matching getter throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public String toString() {
    return "FilterCategorySpecificFragmentArgs{categoryId=" + this.getCategoryId() + ", categoryHeader="
        + this.getCategoryHeader() + ", categories=" + this.getCategories() + ", filterScopeId="
        + this.getFilterScopeId() + "}";
  }

  @Override
  public int hashCode() {
    // Folds the four values in key order with the multiplier 31, using 0 for null; with every
    // value null this line gives 31*(31*(31+0)+0)+0 = 29791 and the next gives 31*29791+0 =
    // 923521.
    int result = 31 * (31 * (31 + (this.getCategoryId() != null ? this.getCategoryId().hashCode() : 0)) + (this.getCategoryHeader() != null ? this.getCategoryHeader().hashCode() : 0)) + (this.getCategories() != null ? this.getCategories().hashCode() : 0);
    result = 31 * result + (this.getFilterScopeId() != null ? this.getFilterScopeId().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      FilterCategorySpecificFragmentArgs that = (FilterCategorySpecificFragmentArgs)object;
      // Each key is compared twice, first for presence and then for value, so an args object
      // missing a key differs from one holding that key with a null value, although both getters
      // return null.
      if (this.arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      } else if (this.getCategoryId() != null ? !this.getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      } else if (this.arguments.containsKey("categoryHeader") != that.arguments.containsKey("categoryHeader")) {
        return false;
      } else if (this.getCategoryHeader() != null ? !this.getCategoryHeader().equals(that.getCategoryHeader()) : that.getCategoryHeader() != null) {
        return false;
      } else if (this.arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      } else if (this.getCategories() != null ? !this.getCategories().equals(that.getCategories()) : that.getCategories() != null) {
        return false;
      } else if (this.arguments.containsKey("filterScopeId") != that.arguments.containsKey("filterScopeId")) {
        return false;
      } else {
        return this.getFilterScopeId() != null ? this.getFilterScopeId().equals(that.getFilterScopeId()) : that.getFilterScopeId() == null;
      }
    } else {
      return false;
    }
  }

  public String getCategoryId() {
    return (String)this.arguments.get("categoryId");
  }

  public FilterHeaderModel getCategoryHeader() {
    return (FilterHeaderModel)this.arguments.get("categoryHeader");
  }

  public CategoryFilterModel getCategories() {
    return (CategoryFilterModel)this.arguments.get("categories");
  }

  public String getFilterScopeId() {
    return (String)this.arguments.get("filterScopeId");
  }

  /**
   * Every key is required and must be non-null; checks run in the order categoryId,
   * categoryHeader, categories, filterScopeId, and the first failure throws
   * IllegalArgumentException.
   */
  public static FilterCategorySpecificFragmentArgs fromBundle(Bundle bundle) {
    FilterCategorySpecificFragmentArgs result = new FilterCategorySpecificFragmentArgs();
    // Sets the class loader so the Bundle can recreate this package's Parcelable or Serializable
    // model classes when their entries are read.
    bundle.setClassLoader(FilterCategorySpecificFragmentArgs.class.getClassLoader());
    String stringValue;
    if (bundle.containsKey("categoryId")) {
      stringValue = bundle.getString("categoryId");
      if (stringValue == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("categoryId", stringValue);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    FilterHeaderModel categoryHeader;
    if (bundle.containsKey("categoryHeader")) {
      // A check on the declared type, not the value: it gives the same answer on each call and
      // throws only if FilterHeaderModel implements neither interface.
      if (!Parcelable.class.isAssignableFrom(FilterHeaderModel.class) && !Serializable.class.isAssignableFrom(FilterHeaderModel.class)) {
        throw new UnsupportedOperationException(FilterHeaderModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // Reads the entry through the untyped get and casts it, so the same line works whether the
      // value was stored as Parcelable or as Serializable.
      categoryHeader = (FilterHeaderModel)bundle.get("categoryHeader");
      if (categoryHeader == null) {
        throw new IllegalArgumentException("Argument \"categoryHeader\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("categoryHeader", categoryHeader);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryHeader\" is missing and does not have an android:defaultValue");
    }
    CategoryFilterModel categories;
    if (bundle.containsKey("categories")) {
      if (!Parcelable.class.isAssignableFrom(CategoryFilterModel.class) && !Serializable.class.isAssignableFrom(CategoryFilterModel.class)) {
        throw new UnsupportedOperationException(CategoryFilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      categories = (CategoryFilterModel)bundle.get("categories");
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("categories", categories);
    } else {
      throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filterScopeId")) {
      stringValue = bundle.getString("filterScopeId");
      if (stringValue == null) {
        throw new IllegalArgumentException("Argument \"filterScopeId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("filterScopeId", stringValue);
    } else {
      throw new IllegalArgumentException("Required argument \"filterScopeId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  /**
   * Writes only the keys present in the map and skips absent ones without error, so fromBundle on
   * the result throws for any key that was never set.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("categoryId")) {
      bundle.putString("categoryId", (String)this.arguments.get("categoryId"));
    }
    if (this.arguments.containsKey("categoryHeader")) {
      FilterHeaderModel categoryHeader = (FilterHeaderModel)this.arguments.get("categoryHeader");
      // stored as Parcelable when possible, otherwise as Serializable
      if (!Parcelable.class.isAssignableFrom(FilterHeaderModel.class) && categoryHeader != null) {
        // Reached only for a non-null value whose type is not Parcelable; that type then has to be
        // Serializable.
        if (!Serializable.class.isAssignableFrom(FilterHeaderModel.class)) {
          throw new UnsupportedOperationException(FilterHeaderModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("categoryHeader", (Serializable)Serializable.class.cast(categoryHeader));
      } else {
        // Taken when the type is Parcelable or the value is null; a null value is stored as a null
        // Parcelable entry, which fromBundle would then reject.
        bundle.putParcelable("categoryHeader", (Parcelable)Parcelable.class.cast(categoryHeader));
      }
    }
    if (this.arguments.containsKey("categories")) {
      CategoryFilterModel categories = (CategoryFilterModel)this.arguments.get("categories");
      // Same Parcelable-first choice as for categoryHeader.
      if (!Parcelable.class.isAssignableFrom(CategoryFilterModel.class) && categories != null) {
        if (!Serializable.class.isAssignableFrom(CategoryFilterModel.class)) {
          throw new UnsupportedOperationException(CategoryFilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("categories", (Serializable)Serializable.class.cast(categories));
      } else {
        bundle.putParcelable("categories", (Parcelable)Parcelable.class.cast(categories));
      }
    }
    if (this.arguments.containsKey("filterScopeId")) {
      bundle.putString("filterScopeId", (String)this.arguments.get("filterScopeId"));
    }
    return bundle;
  }

  /**
   * Copies the entries of the given map into this object's own map, so later changes to the source
   * map do not reach this object.
   */
  public FilterCategorySpecificFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  /**
   * Leaves the map empty; fromBundle fills it key by key.
   */
  public FilterCategorySpecificFragmentArgs() {
  }

  /**
   * Collects all four arguments up front; it has no setters because none of them is optional.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Each value is checked and stored in turn, so a null argument throws IllegalArgumentException
     * naming the first null parameter in declaration order.
     */
    public Builder(String categoryId, FilterHeaderModel categoryHeader, CategoryFilterModel categories, String filterScopeId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryHeader == null) {
        throw new IllegalArgumentException("Argument \"categoryHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryHeader", categoryHeader);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      if (filterScopeId == null) {
        throw new IllegalArgumentException("Argument \"filterScopeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterScopeId", filterScopeId);
    }

    /**
     * The constructor copies the map, so one Builder can build several independent args objects.
     */
    public FilterCategorySpecificFragmentArgs build() {
      return new FilterCategorySpecificFragmentArgs(this.arguments);
    }

  }
}
