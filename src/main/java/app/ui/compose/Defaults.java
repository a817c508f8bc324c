/*
 * Holds one shared l3_2, created at class initialization from DefaultProvider(1).
 */
package app.ui.compose;

import androidx.compose.runtime.l3_2;

import common.DefaultProvider;

public abstract class Defaults {
    public static final l3_2 DefaultCache = new l3_2(new DefaultProvider(1));
}
