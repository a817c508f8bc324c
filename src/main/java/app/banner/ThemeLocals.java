/*
 * Holds one shared l3_2 built from a DefaultStateFactory created with argument 24.
 */
package app.banner;

import androidx.compose.runtime.l3_2;

import themes.DefaultStateFactory;

public abstract class ThemeLocals {
    public static final l3_2 LocalTheme = new l3_2(new DefaultStateFactory(24));
}
