/*
 * Moves three gallery navigation arguments between a Bundle and a typed map: a required productId
 * string, plus an optional MainPhotoModel and an optional SearchModelParcelable. fromBundle
 * validates productId and stores null for either optional value that is absent. The Builder takes
 * productId in its constructor and the optional values through setters, then build() copies its
 * map. toBundle writes the map back, and equals, hashCode and toString compare or print the same
 * three entries through the getters.
 */
package pl.valvotra.mobile.ui.product.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.product.MainPhotoModel;
import pl.valvotra.mobile.data.product.SearchModelParcelable;

public class ProductGalleryFragmentArgs {
  /**
   * Holds entries keyed by argument name. A key mapped to null still counts as present in equals
   * and toBundle.
   */
  public final HashMap values;

  public ProductGalleryFragmentArgs() {
    values = new HashMap();
  }

  public ProductGalleryFragmentArgs(HashMap argumentsMap) {
    values = new HashMap();
    values.putAll(argumentsMap);
  }

  /**
   * Reads in a fixed order with productId first, so a missing or null productId throws
   * IllegalArgumentException before the optional values are touched.
   */
  @SuppressWarnings("unchecked")
  public static ProductGalleryFragmentArgs fromBundle(Bundle bundle) {
    ProductGalleryFragmentArgs __result = new ProductGalleryFragmentArgs();
    bundle.setClassLoader(ProductGalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    // Unlike productId, a present key holding null is accepted and stored as null.
    if (bundle.containsKey("mainPhotoModel")) {
      if (Parcelable.class.isAssignableFrom(MainPhotoModel.class) || Serializable.class.isAssignableFrom(MainPhotoModel.class)) {
        // Bundle.get returns whatever object was stored, so the cast throws ClassCastException if
        // the key holds another type.
        MainPhotoModel mainPhotoModel = (MainPhotoModel)bundle.get("mainPhotoModel");
        __result.values.put("mainPhotoModel", mainPhotoModel);
      } else {
        throw new UnsupportedOperationException(MainPhotoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing an explicit null makes the key present, so a parsed instance differs in equals
      // from a Builder instance whose setter was never called.
      __result.values.put("mainPhotoModel", null);
    }
    if (bundle.containsKey("searchModel")) {
      if (Parcelable.class.isAssignableFrom(SearchModelParcelable.class) || Serializable.class.isAssignableFrom(SearchModelParcelable.class)) {
        SearchModelParcelable searchModel = (SearchModelParcelable)bundle.get("searchModel");
        __result.values.put("searchModel", searchModel);
      } else {
        throw new UnsupportedOperationException(SearchModelParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("searchModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MainPhotoModel getMainPhotoModel() {
    return (MainPhotoModel) values.get("mainPhotoModel");
  }

  @SuppressWarnings("unchecked")
  public String getProductId() {
    return (String) values.get("productId");
  }

  @SuppressWarnings("unchecked")
  public SearchModelParcelable getSearchModel() {
    return (SearchModelParcelable) values.get("searchModel");
  }

  /**
   * The output always contains the mainPhotoModel and searchModel keys, possibly with null values,
   * and contains productId only when the map has it.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("productId")) {
      String productId = (String) values.get("productId");
      __result.putString("productId", productId);
    }
    if (values.containsKey("mainPhotoModel")) {
      MainPhotoModel mainPhotoModel = (MainPhotoModel) values.get("mainPhotoModel");
      // Null is routed to putParcelable so the key is written with a null value. A non-null value
      // uses putParcelable when the type is Parcelable and putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(MainPhotoModel.class) || mainPhotoModel == null) {
        __result.putParcelable("mainPhotoModel", Parcelable.class.cast(mainPhotoModel));
      } else if (Serializable.class.isAssignableFrom(MainPhotoModel.class)) {
        __result.putSerializable("mainPhotoModel", Serializable.class.cast(mainPhotoModel));
      } else {
        throw new UnsupportedOperationException(MainPhotoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent entry is still written as a null key, so fromBundle on the result reads null
      // rather than a default.
      __result.putSerializable("mainPhotoModel", null);
    }
    if (values.containsKey("searchModel")) {
      SearchModelParcelable searchModel = (SearchModelParcelable) values.get("searchModel");
      if (Parcelable.class.isAssignableFrom(SearchModelParcelable.class) || searchModel == null) {
        __result.putParcelable("searchModel", Parcelable.class.cast(searchModel));
      } else if (Serializable.class.isAssignableFrom(SearchModelParcelable.class)) {
        __result.putSerializable("searchModel", Serializable.class.cast(searchModel));
      } else {
        throw new UnsupportedOperationException(SearchModelParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("searchModel", null);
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
    ProductGalleryFragmentArgs that = (ProductGalleryFragmentArgs) object;
    if (values.containsKey("productId") != that.values.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    // Key presence is compared before the value. So a Builder instance holding only productId "p"
    // is not equal to one parsed from a Bundle with the same productId, since parsing adds null
    // optionals.
    if (values.containsKey("mainPhotoModel") != that.values.containsKey("mainPhotoModel")) {
      return false;
    }
    if (getMainPhotoModel() != null ? !getMainPhotoModel().equals(that.getMainPhotoModel()) : that.getMainPhotoModel() != null) {
      return false;
    }
    if (values.containsKey("searchModel") != that.values.containsKey("searchModel")) {
      return false;
    }
    if (getSearchModel() != null ? !getSearchModel().equals(that.getSearchModel()) : that.getSearchModel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each entry folds in as 31 * result + hash, with null counting as 0. With all three null the
   * result is 31 * (31 * (31 * 1)) = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getMainPhotoModel() != null ? getMainPhotoModel().hashCode() : 0);
    result = 31 * result + (getSearchModel() != null ? getSearchModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductGalleryFragmentArgs{"
        + "productId=" + getProductId()
        + ", mainPhotoModel=" + getMainPhotoModel()
        + ", searchModel=" + getSearchModel()
        + "}";
  }

  /**
   * Starts with only productId in its map. Optional keys appear only after their setter runs, even
   * when set to null.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("productId", productId);
    }

    @SuppressWarnings("unchecked")
    public ProductGalleryFragmentArgs build() {
      return new ProductGalleryFragmentArgs(values);
    }

    @SuppressWarnings("unchecked")
    public Builder setMainPhotoModel(MainPhotoModel mainPhotoModel) {
      // Null is allowed and stored as a present key, unlike productId.
      this.values.put("mainPhotoModel", mainPhotoModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setSearchModel(SearchModelParcelable searchModel) {
      this.values.put("searchModel", searchModel);
      return this;
    }
  }
}
