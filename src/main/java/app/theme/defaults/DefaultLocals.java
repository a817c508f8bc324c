/*
 * Exposes a static l3_2 whose provider throws IllegalStateException when invoked.
 */
package app.theme.defaults;

import androidx.compose.runtime.l3_2;

public abstract class DefaultLocals {
    public static final l3_2 localDefault;

    static {
        localDefault = new l3_2(new MissingDefaultProvider(0));
    }
}
