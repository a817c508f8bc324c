package app.scroll;

import androidx.compose.runtime.h0_2;

import defaults.ValueSupplier;

public abstract class ScrollableDefaultsHolder {

    // Composition local whose default value comes from the supplier.
    public static final h0_2 compositionLocal = new h0_2(new ValueSupplier(20));

    /**
     * Shared default scroll behaviour, created once when the class loads.
     */
    public static final DefaultScrollBehavior defaultBehavior = new DefaultScrollBehavior();
}
