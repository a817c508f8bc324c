/*
 * Holds the three navigation arguments of the product size selection dialog, a SizeTypeModel, a
 * product SKU and a repeat-showing-dialog flag, in one HashMap keyed by argument name. fromBundle
 * validates them in that order when the dialog is opened from a Bundle, Builder validates them
 * when they are assembled in code, and toBundle writes them back under the same keys. The
 * SizeTypeModel goes into the bundle as a Parcelable or a Serializable, chosen at run time by
 * which interface its class implements. Getters, equals, hashCode and toString all read from the
 * shared map.
 */
package pl.valvotra.mobile.ui.product.size.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.size.SizeTypeModel;

public class ProductSelectSizeDialogFragmentArgs {
    /**
     * Shared by all accessors; the map constructor copies into it, so instances do not share
     * entries with the Builder that made them.
     */
    public final HashMap arguments = new HashMap();

    public ProductSelectSizeDialogFragmentArgs() {
    }

    /**
     * Copies entries without validation; missing keys surface only when a getter is called.
     */
    public ProductSelectSizeDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ProductSelectSizeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductSelectSizeDialogFragmentArgs productSelectSizeDialogFragmentArgs = new ProductSelectSizeDialogFragmentArgs();
        // Must precede bundle.get so a parcelled SizeTypeModel can be recreated with a class
        // loader that knows app classes.
        bundle.setClassLoader(ProductSelectSizeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sizeTypeModel")) {
            // Tests the class, not the value: if SizeTypeModel implemented neither interface, a
            // bundle could not carry it, and UnsupportedOperationException is thrown even though
            // the key exists.
            if (Parcelable.class.isAssignableFrom(SizeTypeModel.class) || Serializable.class.isAssignableFrom(SizeTypeModel.class)) {
                // get returns the object however it was stored; a different type under this key
                // fails the cast with ClassCastException.
                SizeTypeModel sizeTypeModel = (SizeTypeModel) bundle.get("sizeTypeModel");
                if (sizeTypeModel == null) {
                    throw new IllegalArgumentException("Argument \"sizeTypeModel\" is marked as non-null but was passed a null value.");
                }
                productSelectSizeDialogFragmentArgs.arguments.put("sizeTypeModel", sizeTypeModel);
                // After the model come the SKU and then the flag, each missing or null value
                // throwing IllegalArgumentException; a bundle holding only sizeTypeModel and
                // productSku fails on repeatShowingDialog.
                if (bundle.containsKey("productSku")) {
                    String productSku = bundle.getString("productSku");
                    if (productSku != null) {
                        productSelectSizeDialogFragmentArgs.arguments.put("productSku", productSku);
                        if (bundle.containsKey("repeatShowingDialog")) {
                            productSelectSizeDialogFragmentArgs.arguments.put("repeatShowingDialog", Boolean.valueOf(bundle.getBoolean("repeatShowingDialog")));
                            return productSelectSizeDialogFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"repeatShowingDialog\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"productSku\" is missing and does not have an android:defaultValue");
            } else {
                throw new UnsupportedOperationException(SizeTypeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sizeTypeModel\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public String getProductSku() {
        return (String) this.arguments.get("productSku");
    }

    public boolean getRepeatShowingDialog() {
        // Unboxes the stored flag; a map without it throws NullPointerException here.
        return ((Boolean) this.arguments.get("repeatShowingDialog")).booleanValue();
    }

    @NonNull
    public SizeTypeModel getSizeTypeModel() {
        return (SizeTypeModel) this.arguments.get("sizeTypeModel");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sizeTypeModel")) {
            SizeTypeModel sizeTypeModel = (SizeTypeModel) this.arguments.get("sizeTypeModel");
            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable; a null value also takes this branch, since Parcelable.class.cast(null)
            // returns null.
            if (Parcelable.class.isAssignableFrom(SizeTypeModel.class) || sizeTypeModel == null) {
                bundle.putParcelable("sizeTypeModel", Parcelable.class.cast(sizeTypeModel));
            } else if (Serializable.class.isAssignableFrom(SizeTypeModel.class)) {
                // Reached only for a non-null model whose class is Serializable but not
                // Parcelable.
                bundle.putSerializable("sizeTypeModel", Serializable.class.cast(sizeTypeModel));
            } else {
                throw new UnsupportedOperationException(SizeTypeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("productSku")) {
            bundle.putString("productSku", (String) this.arguments.get("productSku"));
        }
        if (this.arguments.containsKey("repeatShowingDialog")) {
            bundle.putBoolean("repeatShowingDialog", ((Boolean) this.arguments.get("repeatShowingDialog")).booleanValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProductSelectSizeDialogFragmentArgs productSelectSizeDialogFragmentArgs = (ProductSelectSizeDialogFragmentArgs) obj;
        // Each argument's presence is compared before its value, model first, then SKU, then flag;
        // the first difference returns false.
        if (this.arguments.containsKey("sizeTypeModel") != productSelectSizeDialogFragmentArgs.arguments.containsKey("sizeTypeModel")) {
            return false;
        }
        if (getSizeTypeModel() != null ? !getSizeTypeModel().equals(productSelectSizeDialogFragmentArgs.getSizeTypeModel()) : productSelectSizeDialogFragmentArgs.getSizeTypeModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("productSku") != productSelectSizeDialogFragmentArgs.arguments.containsKey("productSku")) {
            return false;
        }
        if (getProductSku() != null ? !getProductSku().equals(productSelectSizeDialogFragmentArgs.getProductSku()) : productSelectSizeDialogFragmentArgs.getProductSku() != null) {
            return false;
        }
        return this.arguments.containsKey("repeatShowingDialog") == productSelectSizeDialogFragmentArgs.arguments.containsKey("repeatShowingDialog") && getRepeatShowingDialog() == productSelectSizeDialogFragmentArgs.getRepeatShowingDialog();
    }

    @Override
    public int hashCode() {
        // Folds model, SKU and flag with multiplier 31 from seed 1; with hashes 2 and 5 and flag
        // true: ((31 + 2) * 31 + 5) * 31 + 1 = 31869.
        return (((31 + (getSizeTypeModel() != null ? getSizeTypeModel().hashCode() : 0)) * 31) + (getProductSku() != null ? getProductSku().hashCode() : 0)) * 31 + (getRepeatShowingDialog() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProductSelectSizeDialogFragmentArgs{sizeTypeModel=" + getSizeTypeModel() + ", productSku=" + getProductSku() + ", repeatShowingDialog=" + getRepeatShowingDialog() + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * The model is checked before the SKU, so with both null the model's error is thrown; on
         * success all three keys are set, so build always yields a complete instance.
         */
        public Builder(@NonNull SizeTypeModel sizeTypeModel, @NonNull String str, boolean z) {
            if (sizeTypeModel != null) {
                this.arguments.put("sizeTypeModel", sizeTypeModel);
                if (str != null) {
                    this.arguments.put("productSku", str);
                    this.arguments.put("repeatShowingDialog", Boolean.valueOf(z));
                    return;
                }
                throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sizeTypeModel\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ProductSelectSizeDialogFragmentArgs build() {
            // Each call copies the builder's current map, so instances built from one builder
            // share no map.
            return new ProductSelectSizeDialogFragmentArgs(this.arguments);
        }
    }
}
