/*
 * Contract for a theme: an implementation supplies six token groups, for content, colors,
 * typography, shapes, surfaces and iconography.
 */
package theme.contract;

import tokens.ColorTokens;
import tokens.ContentTokens;
import tokens.IconTokens;
import tokens.ShapeTokens;
import tokens.SurfaceTokens;
import tokens.TypographyTokens;

public interface ThemeContract {
    ContentTokens getContent();

    ColorTokens getColors();

    TypographyTokens getTypography();

    ShapeTokens getShapes();

    SurfaceTokens getSurface();

    IconTokens getIconography();
}
