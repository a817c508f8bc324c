/*
 * Reads the optional startBarCode flag of the shop screen from a Bundle into a string-keyed map,
 * defaulting to false when the key is missing. Only fromBundle fills the map; getStartBarCode,
 * equals, hashCode and toString all read back from it.
 */
package pl.valvotra.mobile.ui.shop;

import android.os.Bundle;

import java.util.HashMap;

public class ShopFragmentArgs {
    public final HashMap arguments;

    public ShopFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ShopFragmentArgs fromBundle(Bundle bundle) {
        ShopFragmentArgs shopFragmentArgs = new ShopFragmentArgs();
        // Set before reading, as the other argument classes do.
        bundle.setClassLoader(ShopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("startBarCode")) {
            shopFragmentArgs.arguments.put("startBarCode", Boolean.valueOf(bundle.getBoolean("startBarCode")));
        } else {
            // Stored boxed, so every instance from fromBundle holds the key.
            shopFragmentArgs.arguments.put("startBarCode", Boolean.FALSE);
        }
        return shopFragmentArgs;
    }

    /**
     * Unboxes without a null check, so the key must be set, as fromBundle always ensures.
     */
    public boolean getStartBarCode() {
        return ((Boolean) this.arguments.get("startBarCode")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShopFragmentArgs shopFragmentArgs = (ShopFragmentArgs) obj;
        return this.arguments.containsKey("startBarCode") == shopFragmentArgs.arguments.containsKey("startBarCode") && getStartBarCode() == shopFragmentArgs.getStartBarCode();
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getStartBarCode() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ShopFragmentArgs{startBarCode=" + getStartBarCode() + "}";
    }
}
