/*
 * Bundles the shared SurfaceColors, a fixed size of 124, and a theme-derived SurfaceStyle made
 * fresh on each construction.
 */
package surface;

import androidx.compose.runtime.o_2;

public final class SurfaceSpec {
    public final SurfaceColors colorProvider;
    public final float size;
    public final SurfaceStyle style;

    public SurfaceSpec(o_2 composer) {
        this.colorProvider = SurfaceColors.instance;
        this.size = 124;
        this.style = new SurfaceStyle(composer);
    }
}
