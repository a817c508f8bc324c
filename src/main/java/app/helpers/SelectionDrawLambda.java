/*
 * Draw-cache callback that builds a handle image sized from the cache target. It draws the image
 * through a LazyContentBlock together with onDraw, enabled and a TintFilter of the stored color.
 */
package app.helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.valvotra.ui.LazyContentBlock;
import drawing.DrawCacheScope;
import graphics.RasterImage;
import graphics.TintFilter;

public final class SelectionDrawLambda implements Function1 {
    public final long color;
    public final boolean enabled;
    public final Function0 onDraw;

    public SelectionDrawLambda(long color, Function0 onDraw, boolean enabled) {
        this.color = color;
        this.onDraw = onDraw;
        this.enabled = enabled;
    }

    public final Object invoke(Object value) {
        DrawCacheScope scope = (DrawCacheScope) value;
        // The second argument is half the float held in the upper 32 bits of scope.target.size();
        // if those bits hold 48.0f, buildHandleImage gets 24.0f.
        RasterImage image = GetCmsSimplePageContinuation.buildHandleImage(scope, Float.intBitsToFloat((int) (scope.target.size() >> 32)) / 2.0f);
        TintFilter filter = new TintFilter(this.color, 5);
        return scope.drawWith(new LazyContentBlock(this.onDraw, this.enabled, image, filter));
    }
}
