/*
 * Builds ordinal-indexed tables sized to the Mode and Category enums and sets chosen slots to
 * small case numbers. Only the Mode table is published in a static field.
 */
package app.mapping;

import modes.Mode;

import types.Category;

// Switch lookup tables indexed by enum ordinal.
public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$modes$Mode;

    static {
        int[] modeMap = new int[Mode.values().length];
        try {
            // Only ordinal 8 maps to case 1 and every other slot stays 0. If Mode had fewer than
            // nine constants, this index would throw during class initialisation.
            modeMap[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$modes$Mode = modeMap;
        int[] categoryMap = new int[Category.values().length];
        try {
            categoryMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Category category = Category.UNKNOWN;
            categoryMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Category category = Category.UNKNOWN;
            categoryMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
