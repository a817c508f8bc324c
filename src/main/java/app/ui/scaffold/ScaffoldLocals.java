package app.ui.scaffold;

import androidx.compose.runtime.h0_2;

import app.checkbox.compose.DefinitionSupplier;

/**
 * Holds the composition local that provides a ScaffoldConfiguration to descendant composables.
 */
public abstract class ScaffoldLocals {
    // Composition local whose default value comes from the supplier.
    public static final h0_2<ScaffoldConfiguration> scaffoldLocal = new h0_2<>(new DefinitionSupplier(17));
}
