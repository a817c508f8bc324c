/*
 * Fills a static int table once at class load. Any slot not written below keeps the default 0.
 */
package thesign.checkout;

import address.AddressType;

// Maps AddressType ordinals to the case numbers used when switching over an address type.
public abstract class ShippingTypeSwitchMap {
    public static final int[] $SwitchMap$address$AddressType;

    static {
        // Sized by the enum's constant count, giving one slot per AddressType ordinal.
        int[] map = new int[AddressType.values().length];
        // Each write has its own try, so a NoSuchFieldError stops only that entry. Ordinal 1 maps
        // to 1, ordinal 0 to 2, and ordinal 2 to 3.
        try {
            AddressType addressType = AddressType.SHIPPING;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AddressType addressType = AddressType.SHIPPING;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AddressType addressType = AddressType.SHIPPING;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$address$AddressType = map;
    }
}
