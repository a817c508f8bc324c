/*
 * Holds one static l3_2 built from a DefinitionSupplier with argument 14.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.l3_2;

import app.checkbox.compose.DefinitionSupplier;

public abstract class ThemeLocals {
    public static final l3_2 localDefaults = new l3_2(new DefinitionSupplier(14));
}
