/*
 * Holds one shared l3_2 instance built from DefinitionSupplier with argument 29.
 */
package ui.digit;

import androidx.compose.runtime.l3_2;

import app.checkbox.compose.DefinitionSupplier;

public abstract class ThemeHolder {

    public static final l3_2 LOCAL = new l3_2(new DefinitionSupplier(29));
}
