/*
 * Exposes the compact factory and the full and compact StyleKind instances as static fields,
 * copied from the shared instances of their own classes when StyleRegistry is initialized.
 */
package ui.style;

import ui.items.StyleRegistryBase;

public final class StyleRegistry implements StyleRegistryBase {
    public static final StyleRegistry INSTANCE = new StyleRegistry();
    public static final CompactStyleFactory compactFactory;
    public static final StyleKind fullKind;
    public static final StyleKind compactKind;

    static {
        CompactStyleFactory compactStyleFactory = CompactStyleFactory.INSTANCE;
        compactFactory = compactStyleFactory;
        StyleKind styleKind = StyleKind.fullKind;
        fullKind = styleKind;
        StyleKind styleKind2 = StyleKind.compactKind;
        compactKind = styleKind2;
    }
}
