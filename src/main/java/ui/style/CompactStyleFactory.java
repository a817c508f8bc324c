/*
 * Shared stateless factory for the compact typography and icon styles; each create method places
 * construction between X with a fixed integer and q(false) on the composer cast to v_2.
 */
package ui.style;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import ui.items.IconSpec;
import ui.items.StyleFactory;
import ui.items.TypographySpec;

public final class CompactStyleFactory implements StyleFactory {
    public static final CompactStyleFactory INSTANCE = new CompactStyleFactory();

    @Override
    public final TypographySpec createTypography(o_2 i) {
        v_2 composerImpl = (v_2) i;
        composerImpl.X(941017380);
        CompactTypographyStyle style = new CompactTypographyStyle(composerImpl);
        // Called after the constructor, so every read the style makes falls between X and q.
        composerImpl.q(false);
        return style;
    }

    @Override
    public final IconSpec createIcon(o_2 i) {
        v_2 composerImpl = (v_2) i;
        composerImpl.X(1096630992);
        CompactIconStyle style = new CompactIconStyle(composerImpl);
        composerImpl.q(false);
        return style;
    }
}
