/*
 * Carries the two model arguments a screen is opened with, a ratings-info model and a click-event
 * model, in one untyped HashMap keyed by argument name. fromBundle reads both from a Bundle and
 * requires both keys to exist. toBundle writes whichever keys the map holds. The nested Builder
 * takes both values in its constructor, and build copies them into a new instance. Getters,
 * equals, hashCode and toString all read from that shared map.
 */
package pl.valvotra.mobile.ui.product.rating.dialog.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel;
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsInfoModel;

public class AddProductOpinionFragmentArgs {
    /**
     * Keys match the Bundle keys; the reference is final but its entries stay mutable by any
     * caller.
     */
    public final HashMap arguments = new HashMap();

    public AddProductOpinionFragmentArgs() {
    }

    /**
     * Copies the entries with putAll, so the Builder's map and this instance do not share later
     * changes.
     */
    @SuppressWarnings("unchecked")
    public AddProductOpinionFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Both keys must be present or IllegalArgumentException is thrown. The ratings-info model must
     * also be non-null. A click-event key that is present with a null value is stored as null, and
     * its getter then returns null.
     */
    @NonNull
    public static AddProductOpinionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddProductOpinionFragmentArgs __result = new AddProductOpinionFragmentArgs();
        // Makes unparcelling resolve the model classes through this app's class loader rather than
        // the framework's.
        bundle.setClassLoader(AddProductOpinionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productRatingsInfoModel")) {
            ProductRatingsInfoModel productRatingsInfoModel;
            // The check depends only on the declared class, so it gives the same answer on every
            // call; the throw runs only for a type that is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(ProductRatingsInfoModel.class) || Serializable.class.isAssignableFrom(ProductRatingsInfoModel.class)) {
                productRatingsInfoModel = (ProductRatingsInfoModel) bundle.get("productRatingsInfoModel");
            } else {
                throw new UnsupportedOperationException(ProductRatingsInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (productRatingsInfoModel == null) {
                throw new IllegalArgumentException("Argument \"productRatingsInfoModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productRatingsInfoModel", productRatingsInfoModel);
        } else {
            throw new IllegalArgumentException("Required argument \"productRatingsInfoModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productClickEventBundleModel")) {
            ProductClickEventBundleModel productClickEventBundleModel;
            if (Parcelable.class.isAssignableFrom(ProductClickEventBundleModel.class) || Serializable.class.isAssignableFrom(ProductClickEventBundleModel.class)) {
                productClickEventBundleModel = (ProductClickEventBundleModel) bundle.get("productClickEventBundleModel");
            } else {
                throw new UnsupportedOperationException(ProductClickEventBundleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // No null check here, so a stored null is kept as the value.
            __result.arguments.put("productClickEventBundleModel", productClickEventBundleModel);
        } else {
            throw new IllegalArgumentException("Required argument \"productClickEventBundleModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductClickEventBundleModel getProductClickEventBundleModel() {
        return (ProductClickEventBundleModel) arguments.get("productClickEventBundleModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductRatingsInfoModel getProductRatingsInfoModel() {
        return (ProductRatingsInfoModel) arguments.get("productRatingsInfoModel");
    }

    /**
     * Writes only the keys present in the map, so an instance from the no-argument constructor
     * yields an empty Bundle, which fromBundle rejects. Instances from fromBundle or the Builder
     * always hold both keys, so both are written.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("productRatingsInfoModel")) {
            ProductRatingsInfoModel productRatingsInfoModel = (ProductRatingsInfoModel) arguments.get("productRatingsInfoModel");
            // A null value takes this branch for any type, since casting null succeeds; the key is
            // then present with a null value.
            if (Parcelable.class.isAssignableFrom(ProductRatingsInfoModel.class) || productRatingsInfoModel == null) {
                __result.putParcelable("productRatingsInfoModel", Parcelable.class.cast(productRatingsInfoModel));
            } else if (Serializable.class.isAssignableFrom(ProductRatingsInfoModel.class)) {
                __result.putSerializable("productRatingsInfoModel", Serializable.class.cast(productRatingsInfoModel));
            } else {
                throw new UnsupportedOperationException(ProductRatingsInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("productClickEventBundleModel")) {
            ProductClickEventBundleModel productClickEventBundleModel = (ProductClickEventBundleModel) arguments.get("productClickEventBundleModel");
            if (Parcelable.class.isAssignableFrom(ProductClickEventBundleModel.class) || productClickEventBundleModel == null) {
                __result.putParcelable("productClickEventBundleModel", Parcelable.class.cast(productClickEventBundleModel));
            } else if (Serializable.class.isAssignableFrom(ProductClickEventBundleModel.class)) {
                __result.putSerializable("productClickEventBundleModel", Serializable.class.cast(productClickEventBundleModel));
            } else {
                throw new UnsupportedOperationException(ProductClickEventBundleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Checks key presence before values. Instances from fromBundle and the Builder always contain
     * both keys, so for them equality depends only on the two values, compared null-safely.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddProductOpinionFragmentArgs that = (AddProductOpinionFragmentArgs) object;
        if (arguments.containsKey("productRatingsInfoModel") != that.arguments.containsKey("productRatingsInfoModel")) {
            return false;
        }
        if (getProductRatingsInfoModel() != null ? !getProductRatingsInfoModel().equals(that.getProductRatingsInfoModel()) : that.getProductRatingsInfoModel() != null) {
            return false;
        }
        if (arguments.containsKey("productClickEventBundleModel") != that.arguments.containsKey("productClickEventBundleModel")) {
            return false;
        }
        if (getProductClickEventBundleModel() != null ? !getProductClickEventBundleModel().equals(that.getProductClickEventBundleModel()) : that.getProductClickEventBundleModel() != null) {
            return false;
        }
        return true;
    }

    /**
     * With a as the ratings-info hash and b as the click-event hash (0 for null), the result is 31
     * * (31 + a) + b = 961 + 31a + b, wrapping on overflow; for example a = 2 and b = 0 give 1023.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getProductRatingsInfoModel() != null ? getProductRatingsInfoModel().hashCode() : 0);
        result = 31 * result + (getProductClickEventBundleModel() != null ? getProductClickEventBundleModel().hashCode() : 0);
        return result;
    }

    /**
     * Values are printed through the getters, so an absent key and a null value both show as null.
     */
    @Override
    public String toString() {
        return "AddProductOpinionFragmentArgs{"
                + "productRatingsInfoModel=" + getProductRatingsInfoModel()
                + ", productClickEventBundleModel=" + getProductClickEventBundleModel()
                + "}";
    }

    /**
     * Takes both arguments up front and has no setters, so its map content is fixed after
     * construction and each build copies the same two entries.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Only the ratings-info model is checked; the click-event model is stored even when null,
         * so both keys are always present.
         */
        public Builder(@NonNull ProductRatingsInfoModel productRatingsInfoModel, @Nullable ProductClickEventBundleModel productClickEventBundleModel) {
            if (productRatingsInfoModel == null) {
                throw new IllegalArgumentException("Argument \"productRatingsInfoModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("productRatingsInfoModel", productRatingsInfoModel);
            arguments.put("productClickEventBundleModel", productClickEventBundleModel);
        }

        /**
         * Returns a fresh instance on each call, holding a copy of the two entries.
         */
        @NonNull
        public AddProductOpinionFragmentArgs build() {
            return new AddProductOpinionFragmentArgs(arguments);
        }
    }
}
