/*
 * Carries the two navigation arguments of the product size overview screen, a product SKU string
 * and a repeat-showing-dialog flag, in a raw HashMap keyed by argument name. fromBundle reads and
 * checks them from an Android Bundle, Builder checks them when they are assembled in code, and
 * toBundle writes them back under the same keys, so a Builder or fromBundle result passes through
 * toBundle and fromBundle unchanged. The getters, equals, hashCode and toString all read from that
 * one map and expect both keys to be present.
 */
package pl.valvotra.mobile.ui.product.size.overview;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ProductSizeOverviewFragmentArgs {
    /**
     * Single store read by every accessor; the map constructor copies entries into it, so later
     * changes to a Builder's map are not seen by instances already built.
     */
    public final HashMap arguments = new HashMap();

    public ProductSizeOverviewFragmentArgs() {
    }

    /**
     * Copies the given entries without checking them; a map lacking the flag makes
     * getRepeatShowingDialog throw NullPointerException later.
     */
    public ProductSizeOverviewFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ProductSizeOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductSizeOverviewFragmentArgs productSizeOverviewFragmentArgs = new ProductSizeOverviewFragmentArgs();
        // Set before any value is read so that unparcelling the bundle's contents resolves classes
        // with this app's class loader.
        bundle.setClassLoader(ProductSizeOverviewFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: a missing productSku, a null productSku, then a missing
        // repeatShowingDialog each throw IllegalArgumentException, so only the first problem found
        // is reported.
        if (bundle.containsKey("productSku")) {
            String productSku = bundle.getString("productSku");
            if (productSku != null) {
                productSizeOverviewFragmentArgs.arguments.put("productSku", productSku);
                if (bundle.containsKey("repeatShowingDialog")) {
                    // Only the key's presence is checked above; getBoolean yields false if the
                    // stored value is not a boolean.
                    productSizeOverviewFragmentArgs.arguments.put("repeatShowingDialog", Boolean.valueOf(bundle.getBoolean("repeatShowingDialog")));
                    return productSizeOverviewFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"repeatShowingDialog\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"productSku\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getProductSku() {
        return (String) this.arguments.get("productSku");
    }

    public boolean getRepeatShowingDialog() {
        // Unboxes the stored Boolean, so it throws NullPointerException when the map has no flag,
        // as with the no-argument constructor.
        return ((Boolean) this.arguments.get("repeatShowingDialog")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Absent keys are left out of the bundle, so an empty instance gives an empty bundle that
        // fromBundle would reject.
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
        ProductSizeOverviewFragmentArgs productSizeOverviewFragmentArgs = (ProductSizeOverviewFragmentArgs) obj;
        // Key presence is compared before the value, so an absent key and a key mapped to null are
        // not equal.
        if (this.arguments.containsKey("productSku") != productSizeOverviewFragmentArgs.arguments.containsKey("productSku")) {
            return false;
        }
        if (getProductSku() != null ? !getProductSku().equals(productSizeOverviewFragmentArgs.getProductSku()) : productSizeOverviewFragmentArgs.getProductSku() != null) {
            return false;
        }
        return this.arguments.containsKey("repeatShowingDialog") == productSizeOverviewFragmentArgs.arguments.containsKey("repeatShowingDialog") && getRepeatShowingDialog() == productSizeOverviewFragmentArgs.getRepeatShowingDialog();
    }

    @Override
    public int hashCode() {
        int repeatShowingDialogHash = 0;
        // Folds the SKU hash and the flag with multiplier 31 from seed 1; a null SKU with flag
        // true gives (31 + 0) * 31 + 1 = 962.
        int hashCode = (31 + (getProductSku() != null ? getProductSku().hashCode() : 0)) * 31;
        if (getRepeatShowingDialog()) {
            repeatShowingDialogHash = 1;
        }
        return hashCode + repeatShowingDialogHash;
    }

    @Override
    public String toString() {
        return "ProductSizeOverviewFragmentArgs{productSku=" + getProductSku() + ", repeatShowingDialog=" + getRepeatShowingDialog() + "}";
    }

    /**
     * The constructor rejects a null SKU at once and otherwise sets both keys, so build always
     * yields an instance with both arguments present.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull String str, boolean z) {
            if (str != null) {
                this.arguments.put("productSku", str);
                this.arguments.put("repeatShowingDialog", Boolean.valueOf(z));
                return;
            }
            throw new IllegalArgumentException("Argument \"productSku\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ProductSizeOverviewFragmentArgs build() {
            return new ProductSizeOverviewFragmentArgs(this.arguments);
        }
    }
}
