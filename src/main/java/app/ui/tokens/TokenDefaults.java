/*
 * Holds the static size of 170 that both button token classes read as container size.
 */
package app.ui.tokens;

import palette.DpDurations;

public final class TokenDefaults implements DpDurations {
    public static final TokenDefaults INSTANCE = new TokenDefaults();
    public static final float defaultSize;

    static {
        defaultSize = 170;
    }
}
