/*
 * Holds one l3_2, built once when the class loads, from MissingDefaultProvider(21).
 */
package ui.widgets;

import androidx.compose.runtime.l3_2;

import app.theme.defaults.MissingDefaultProvider;

public abstract class StateDefaults {

    public static final l3_2 defaultState = new l3_2(new MissingDefaultProvider(21));

}
