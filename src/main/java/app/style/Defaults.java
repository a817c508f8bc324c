/*
 * Holds one static l3_2 built from a DefinitionSupplier constructed with argument 2.
 */
package app.style;

import androidx.compose.runtime.l3_2;

import app.checkbox.compose.DefinitionSupplier;

public abstract class Defaults {

    public static final l3_2 defaultState = new l3_2(
            new DefinitionSupplier(2)
    );
}
