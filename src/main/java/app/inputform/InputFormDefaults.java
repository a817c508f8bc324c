/*
 * Exposes one shared static style holder, built once at class load from MissingDefaultProvider(6).
 */
package app.inputform;

import androidx.compose.runtime.l3_2;

import app.theme.defaults.MissingDefaultProvider;

public abstract class InputFormDefaults {

    public static final l3_2 DefaultStyle;

    static {
        l3_2 local = new l3_2(new MissingDefaultProvider(6));
        DefaultStyle = local;
    }
}
