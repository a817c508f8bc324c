/*
 * Builds a fresh SurfaceSpec on each create call, with the spec's theme reads placed between an X
 * call and q(false).
 */
package surface;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

public final class SurfaceSpecProvider {

    public static final SurfaceSpecProvider instance = new SurfaceSpecProvider();

    public SurfaceSpec create(o_2 composer) {
        ((v_2) composer).X(769081478);
        SurfaceSpec spec = new SurfaceSpec(composer);
        ((v_2) composer).q(false);
        return spec;
    }
}
