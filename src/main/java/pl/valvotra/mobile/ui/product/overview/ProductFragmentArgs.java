/*
 * Carries the five arguments a product overview screen is opened with (a required SKU string and
 * pager model, two optional models and a flag) in one untyped HashMap keyed by argument name.
 * fromBundle fills the map from an Android Bundle. It checks that the required keys are present
 * and non-null, and it stores null or false for absent optional ones. toBundle writes the map back
 * out, and the nested Builder fills it from code before build copies it. The typed getters,
 * equals, hashCode and toString all read through that same map, so they reflect exactly which keys
 * were stored.
 */
package pl.valvotra.mobile.ui.product.overview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.product.MainPhotoModel;
import pl.valvotra.mobile.data.product.ProductFilterModel;
import pl.valvotra.mobile.data.product.ProductPagerModel;

public class ProductFragmentArgs {
    /**
     * Values are keyed by the same strings used as Bundle keys; the field is public and final, so
     * the map reference never changes but any caller can add or replace entries.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; fromBundle uses this and then inserts every key itself.
     */
    public ProductFragmentArgs() {
    }

    /**
     * Copies every entry with putAll, so later changes to the given map, such as further Builder
     * setter calls, do not reach this instance.
     */
    @SuppressWarnings("unchecked")
    public ProductFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Reads the arguments in order and fails fast: a missing or null productSku or
     * productPagerModel throws IllegalArgumentException, missing optional models become null
     * entries and a missing flag becomes false, so afterwards all five keys are present in the
     * map.
     */
    @NonNull
    public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductFragmentArgs __result = new ProductFragmentArgs();
        // Lets unparcelling of the model classes resolve them through this app's class loader
        // instead of the framework's, which may not know them.
        bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productSku")) {
            String productSku;
            productSku = bundle.getString("productSku");
            // getString yields null both for a stored null and for a non-String value under this
            // key, and both are rejected here.
            if (productSku == null) {
                throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productSku", productSku);
        } else {
            throw new IllegalArgumentException("Required argument \"productSku\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mainPhotoModel")) {
            MainPhotoModel mainPhotoModel;
            // Both checks look only at the declared class, so their outcome is the same on every
            // call; the throw runs only if the model type implements neither interface.
            if (Parcelable.class.isAssignableFrom(MainPhotoModel.class) || Serializable.class.isAssignableFrom(MainPhotoModel.class)) {
                // The cast fails with ClassCastException if another type was stored under this
                // key; a stored null passes through and is kept, since this argument is optional.
                mainPhotoModel = (MainPhotoModel) bundle.get("mainPhotoModel");
            } else {
                throw new UnsupportedOperationException(MainPhotoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("mainPhotoModel", mainPhotoModel);
        } else {
            // Storing an explicit null makes containsKey true, which equals relies on: an instance
            // with this key absent compares unequal to one holding null here.
            __result.arguments.put("mainPhotoModel", null);
        }
        if (bundle.containsKey("productFilterModel")) {
            ProductFilterModel productFilterModel;
            if (Parcelable.class.isAssignableFrom(ProductFilterModel.class) || Serializable.class.isAssignableFrom(ProductFilterModel.class)) {
                productFilterModel = (ProductFilterModel) bundle.get("productFilterModel");
            } else {
                throw new UnsupportedOperationException(ProductFilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("productFilterModel", productFilterModel);
        } else {
            __result.arguments.put("productFilterModel", null);
        }
        if (bundle.containsKey("productPagerModel")) {
            ProductPagerModel productPagerModel;
            if (Parcelable.class.isAssignableFrom(ProductPagerModel.class) || Serializable.class.isAssignableFrom(ProductPagerModel.class)) {
                productPagerModel = (ProductPagerModel) bundle.get("productPagerModel");
            } else {
                throw new UnsupportedOperationException(ProductPagerModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike the two optional models, a present but null pager model is rejected, matching
            // its non-null getter.
            if (productPagerModel == null) {
                throw new IllegalArgumentException("Argument \"productPagerModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productPagerModel", productPagerModel);
        } else {
            throw new IllegalArgumentException("Required argument \"productPagerModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("navigatedFromProduct")) {
            // getBoolean returns false when the stored value is not a boolean, so a wrong type
            // reads as false rather than throwing.
            boolean navigatedFromProduct = bundle.getBoolean("navigatedFromProduct");
            __result.arguments.put("navigatedFromProduct", navigatedFromProduct);
        } else {
            __result.arguments.put("navigatedFromProduct", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MainPhotoModel getMainPhotoModel() {
        return (MainPhotoModel) arguments.get("mainPhotoModel");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatedFromProduct() {
        return (boolean) arguments.get("navigatedFromProduct");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductFilterModel getProductFilterModel() {
        return (ProductFilterModel) arguments.get("productFilterModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductPagerModel getProductPagerModel() {
        return (ProductPagerModel) arguments.get("productPagerModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductSku() {
        return (String) arguments.get("productSku");
    }

    /**
     * Writes the map back under the same keys so fromBundle can read the result. The two required
     * values are written only if present, so fromBundle throws on a bundle from an instance that
     * lacks them. The optional models are always written, as null when absent, and the flag
     * defaults to false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("productSku")) {
            String productSku = (String) arguments.get("productSku");
            __result.putString("productSku", productSku);
        }
        if (arguments.containsKey("mainPhotoModel")) {
            MainPhotoModel mainPhotoModel = (MainPhotoModel) arguments.get("mainPhotoModel");
            // A null value takes the Parcelable branch whatever the type, because
            // Parcelable.class.cast(null) returns null and putParcelable accepts it, leaving the
            // key present with a null value.
            if (Parcelable.class.isAssignableFrom(MainPhotoModel.class) || mainPhotoModel == null) {
                __result.putParcelable("mainPhotoModel", Parcelable.class.cast(mainPhotoModel));
            } else if (Serializable.class.isAssignableFrom(MainPhotoModel.class)) {
                __result.putSerializable("mainPhotoModel", Serializable.class.cast(mainPhotoModel));
            } else {
                throw new UnsupportedOperationException(MainPhotoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Keeps the key present with a null value, so reading this bundle back yields a null
            // model rather than a missing one.
            __result.putSerializable("mainPhotoModel", null);
        }
        if (arguments.containsKey("productFilterModel")) {
            ProductFilterModel productFilterModel = (ProductFilterModel) arguments.get("productFilterModel");
            if (Parcelable.class.isAssignableFrom(ProductFilterModel.class) || productFilterModel == null) {
                __result.putParcelable("productFilterModel", Parcelable.class.cast(productFilterModel));
            } else if (Serializable.class.isAssignableFrom(ProductFilterModel.class)) {
                __result.putSerializable("productFilterModel", Serializable.class.cast(productFilterModel));
            } else {
                throw new UnsupportedOperationException(ProductFilterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("productFilterModel", null);
        }
        if (arguments.containsKey("productPagerModel")) {
            ProductPagerModel productPagerModel = (ProductPagerModel) arguments.get("productPagerModel");
            if (Parcelable.class.isAssignableFrom(ProductPagerModel.class) || productPagerModel == null) {
                __result.putParcelable("productPagerModel", Parcelable.class.cast(productPagerModel));
            } else if (Serializable.class.isAssignableFrom(ProductPagerModel.class)) {
                __result.putSerializable("productPagerModel", Serializable.class.cast(productPagerModel));
            } else {
                throw new UnsupportedOperationException(ProductPagerModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("navigatedFromProduct")) {
            boolean navigatedFromProduct = (boolean) arguments.get("navigatedFromProduct");
            __result.putBoolean("navigatedFromProduct", navigatedFromProduct);
        } else {
            __result.putBoolean("navigatedFromProduct", false);
        }
        return __result;
    }

    /**
     * Compares argument by argument, first whether each key is present in both maps and then the
     * values with a null-safe equals; so a map lacking mainPhotoModel and one mapping it to null
     * are unequal even though both getters return null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductFragmentArgs that = (ProductFragmentArgs) object;
        if (arguments.containsKey("productSku") != that.arguments.containsKey("productSku")) {
            return false;
        }
        if (getProductSku() != null ? !getProductSku().equals(that.getProductSku()) : that.getProductSku() != null) {
            return false;
        }
        if (arguments.containsKey("mainPhotoModel") != that.arguments.containsKey("mainPhotoModel")) {
            return false;
        }
        if (getMainPhotoModel() != null ? !getMainPhotoModel().equals(that.getMainPhotoModel()) : that.getMainPhotoModel() != null) {
            return false;
        }
        if (arguments.containsKey("productFilterModel") != that.arguments.containsKey("productFilterModel")) {
            return false;
        }
        if (getProductFilterModel() != null ? !getProductFilterModel().equals(that.getProductFilterModel()) : that.getProductFilterModel() != null) {
            return false;
        }
        if (arguments.containsKey("productPagerModel") != that.arguments.containsKey("productPagerModel")) {
            return false;
        }
        if (getProductPagerModel() != null ? !getProductPagerModel().equals(that.getProductPagerModel()) : that.getProductPagerModel() != null) {
            return false;
        }
        if (arguments.containsKey("navigatedFromProduct") != that.arguments.containsKey("navigatedFromProduct")) {
            return false;
        }
        if (getNavigatedFromProduct() != that.getNavigatedFromProduct()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five values with multiplier 31 starting from 1, using 0 for null and 1 or 0 for
     * the flag, with int overflow wrapping. For example, with the SKU and all models null and the
     * flag true the result is 31^5 + 1 = 28629152. Key presence is not hashed, which only lets
     * instances that are unequal share a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getProductSku() != null ? getProductSku().hashCode() : 0);
        result = 31 * result + (getMainPhotoModel() != null ? getMainPhotoModel().hashCode() : 0);
        result = 31 * result + (getProductFilterModel() != null ? getProductFilterModel().hashCode() : 0);
        result = 31 * result + (getProductPagerModel() != null ? getProductPagerModel().hashCode() : 0);
        result = 31 * result + (getNavigatedFromProduct() ? 1 : 0);
        return result;
    }

    /**
     * Prints each value through its getter, so an absent key and a null value both show as null.
     */
    @Override
    public String toString() {
        return "ProductFragmentArgs{"
                + "productSku=" + getProductSku()
                + ", mainPhotoModel=" + getMainPhotoModel()
                + ", productFilterModel=" + getProductFilterModel()
                + ", productPagerModel=" + getProductPagerModel()
                + ", navigatedFromProduct=" + getNavigatedFromProduct()
                + "}";
    }

    /**
     * Collects arguments from code: the constructor demands the two required values, and each
     * setter stores an optional one and returns this so calls can be chained before build.
     * Optional keys that are never set stay absent from the map rather than holding null.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull String productSku, @NonNull ProductPagerModel productPagerModel) {
            // The SKU is checked before the pager model, so when both are null the exception names
            // productSku.
            if (productSku == null) {
                throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
            }
            arguments.put("productSku", productSku);
            if (productPagerModel == null) {
                throw new IllegalArgumentException("Argument \"productPagerModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("productPagerModel", productPagerModel);
        }

        /**
         * Each call makes a new instance holding a copy of the current entries, so one Builder can
         * produce differing instances between setter calls.
         */
        @NonNull
        public ProductFragmentArgs build() {
            return new ProductFragmentArgs(arguments);
        }

        @NonNull
        public Builder setMainPhotoModel(@Nullable MainPhotoModel mainPhotoModel) {
            // Passing null still creates the key, so the result matches a fromBundle instance for
            // which this key was absent.
            arguments.put("mainPhotoModel", mainPhotoModel);
            return this;
        }

        @NonNull
        public Builder setNavigatedFromProduct(boolean navigatedFromProduct) {
            // The value is boxed to Boolean in the raw map, and getNavigatedFromProduct unboxes
            // it.
            arguments.put("navigatedFromProduct", navigatedFromProduct);
            return this;
        }

        @NonNull
        public Builder setProductFilterModel(@Nullable ProductFilterModel productFilterModel) {
            arguments.put("productFilterModel", productFilterModel);
            return this;
        }
    }
}
