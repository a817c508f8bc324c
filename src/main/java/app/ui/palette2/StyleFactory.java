/*
 * Builds the container color set and the content tint for a style, each resolved through the given
 * composer.
 */
package app.ui.palette2;

import androidx.compose.runtime.o_2;

import app.ui.palette.SurfaceColors;
import app.ui.palette.TintColor;

public interface StyleFactory {
    SurfaceColors createContainerColors(o_2 composer);

    TintColor createContentColors(o_2 composer);
}
