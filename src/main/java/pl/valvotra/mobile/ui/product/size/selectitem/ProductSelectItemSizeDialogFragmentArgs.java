/*
 * Wraps the single navigation argument of the item size selection dialog, a
 * ProductSelectItemSizeParameters object, in a HashMap under the key
 * productSelectItemSizeParameters. fromBundle extracts and checks it from a Bundle, Builder checks
 * it when it is supplied in code, and toBundle stores it back as a Parcelable or a Serializable
 * depending on which interface the parameters class implements. equals, hashCode and toString
 * defer to the parameters object's own implementations.
 */
package pl.valvotra.mobile.ui.product.size.selectitem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class ProductSelectItemSizeDialogFragmentArgs {
    /**
     * Single store for the argument; the map constructor copies entries into it rather than
     * keeping the caller's map.
     */
    public final HashMap arguments = new HashMap();

    public ProductSelectItemSizeDialogFragmentArgs() {
    }

    /**
     * Copies entries without validation; a map without the key makes the getter return null.
     */
    public ProductSelectItemSizeDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ProductSelectItemSizeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductSelectItemSizeDialogFragmentArgs productSelectItemSizeDialogFragmentArgs = new ProductSelectItemSizeDialogFragmentArgs();
        // Must precede bundle.get so a parcelled parameters object can be recreated with a class
        // loader that knows app classes.
        bundle.setClassLoader(ProductSelectItemSizeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productSelectItemSizeParameters")) {
            // Tests the parameters class, not the value; if it implemented neither interface a
            // bundle could not carry it, so UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ProductSelectItemSizeParameters.class) || Serializable.class.isAssignableFrom(ProductSelectItemSizeParameters.class)) {
                // get returns the stored object however it was put; a different type under this
                // key fails the cast with ClassCastException.
                ProductSelectItemSizeParameters productSelectItemSizeParameters = (ProductSelectItemSizeParameters) bundle.get("productSelectItemSizeParameters");
                // A key present but mapped to null is rejected just like a missing key, with
                // IllegalArgumentException.
                if (productSelectItemSizeParameters != null) {
                    productSelectItemSizeDialogFragmentArgs.arguments.put("productSelectItemSizeParameters", productSelectItemSizeParameters);
                    return productSelectItemSizeDialogFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"productSelectItemSizeParameters\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ProductSelectItemSizeParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"productSelectItemSizeParameters\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ProductSelectItemSizeParameters getProductSelectItemSizeParameters() {
        return (ProductSelectItemSizeParameters) this.arguments.get("productSelectItemSizeParameters");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Without the key, as after the no-argument constructor, the bundle comes back empty and
        // fromBundle would reject it.
        if (this.arguments.containsKey("productSelectItemSizeParameters")) {
            ProductSelectItemSizeParameters productSelectItemSizeParameters = (ProductSelectItemSizeParameters) this.arguments.get("productSelectItemSizeParameters");
            // Parcelable is preferred when the class implements both; a null value also goes here,
            // since Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(ProductSelectItemSizeParameters.class) || productSelectItemSizeParameters == null) {
                bundle.putParcelable("productSelectItemSizeParameters", Parcelable.class.cast(productSelectItemSizeParameters));
            } else if (Serializable.class.isAssignableFrom(ProductSelectItemSizeParameters.class)) {
                // Reached only for a non-null value whose class is Serializable but not
                // Parcelable.
                bundle.putSerializable("productSelectItemSizeParameters", Serializable.class.cast(productSelectItemSizeParameters));
            } else {
                throw new UnsupportedOperationException(ProductSelectItemSizeParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ProductSelectItemSizeDialogFragmentArgs productSelectItemSizeDialogFragmentArgs = (ProductSelectItemSizeDialogFragmentArgs) obj;
        if (this.arguments.containsKey("productSelectItemSizeParameters") != productSelectItemSizeDialogFragmentArgs.arguments.containsKey("productSelectItemSizeParameters")) {
            return false;
        }
        // Once key presence matches, the result is the parameters' own equals; two instances both
        // holding null, or both lacking the key, are equal.
        if (getProductSelectItemSizeParameters() != null) {
            return getProductSelectItemSizeParameters().equals(productSelectItemSizeDialogFragmentArgs.getProductSelectItemSizeParameters());
        }
        if (productSelectItemSizeDialogFragmentArgs.getProductSelectItemSizeParameters() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 31 plus the parameters' hash: a hash of 7 gives 38, and an absent value gives 31.
        return 31 + (getProductSelectItemSizeParameters() != null ? getProductSelectItemSizeParameters().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductSelectItemSizeDialogFragmentArgs{productSelectItemSizeParameters=" + getProductSelectItemSizeParameters() + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null at once, so build always yields an instance holding the parameters.
         */
        public Builder(@NonNull ProductSelectItemSizeParameters productSelectItemSizeParameters) {
            if (productSelectItemSizeParameters != null) {
                this.arguments.put("productSelectItemSizeParameters", productSelectItemSizeParameters);
                return;
            }
            throw new IllegalArgumentException("Argument \"productSelectItemSizeParameters\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ProductSelectItemSizeDialogFragmentArgs build() {
            // Copies the builder's map, so repeated builds give independent instances.
            return new ProductSelectItemSizeDialogFragmentArgs(this.arguments);
        }
    }
}
