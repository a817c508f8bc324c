/*
 * Holds one shared l3_2 instance built from DefinitionSupplier with argument 28.
 */
package ui.items;

import androidx.compose.runtime.l3_2;

import app.checkbox.compose.DefinitionSupplier;

public abstract class SharedStateHolder {

    public static final l3_2 LOCAL = new l3_2(new DefinitionSupplier(28));
}
